// Joins: R8 names of the decompiled Java in androidx.compose.ui.graphics (a = GraphicsLayerModifierKt).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import unnamed.UiModifier
import unnamed.an0
import unnamed.ui
import unnamed.unwrap

/** GraphicsLayerModifierKt. */
object a {
    /**
     * graphicsLayer(block). The decompiled blocks cast their argument to the R8 scope type an0, so each run gets
     * an an0 over the real scope (an an0 is also a GraphicsLayerScope, for blocks written against the real API).
     */
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>): UiModifier =
        modifier.unwrap().graphicsLayer(LayerBlock(block)).ui()

    /** Runs [block] on an an0; equal when the blocks are, so a remembered block keeps the layer modifier equal. */
    private class LayerBlock(private val block: Function1<*, *>) : (GraphicsLayerScope) -> Unit {
        override fun invoke(scope: GraphicsLayerScope) {
            @Suppress("UNCHECKED_CAST")
            (block as Function1<GraphicsLayerScope, Any?>).invoke(an0(scope))
        }

        override fun equals(other: Any?): Boolean = other is LayerBlock && other.block == block

        override fun hashCode(): Int = block.hashCode()
    }
}
