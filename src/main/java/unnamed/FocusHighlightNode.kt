/*
 * Draws the node's content, then covers the whole canvas with a translucent tint built from the
 * base color. The pressed, hovered and focused flags decide the tint; attaching the node launches
 * a coroutine that passes it to trackInteractions.
 */
package unnamed

import kotlinx.coroutines.launch

class FocusHighlightNode(
    val source: InteractionSource
) : ModifierNodeBase(), DrawInterface {
    var pressed = false
    var hovered = false
    var focused = false

    override fun draw(drawScope: DrawScope) {
        val scopeImpl = drawScope as DrawScopeImpl
        scopeImpl.drawContent()
        val canvasSize = scopeImpl.drawContext
        // Pressed takes priority over hover and focus and gets 0.3 alpha against their 0.1, drawn
        // from offset 0L across the full canvas size.
        if (pressed) {
            DrawScopeHelpers.drawRect(
                scopeImpl,
                ColorValue.withAlpha(0.3f, ColorValue.baseColor),
                0L,
                canvasSize.size(),
                0f, null, 122
            )
        } else if (hovered || focused) {
            DrawScopeHelpers.drawRect(
                scopeImpl,
                ColorValue.withAlpha(0.1f, ColorValue.baseColor),
                0L,
                canvasSize.size(),
                0f, null, 122
            )
        }
    }

    override fun onAttach() {
        coroutineScope.launch {
            trackInteractions(this@FocusHighlightNode)
        }
    }

    override fun onMeasureResultChanged() {
    }
}
