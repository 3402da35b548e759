/*
 * Sends a vertical drag delta to the host node's ScrollByOffset semantics action and returns how
 * much was consumed, flipping signs under reverse scrolling.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

internal class ReversibleDragDelta(private val host: DismissHost) {
    suspend fun run(deltaX: Float): Float {
        // Throws IllegalStateException when the node has no ScrollByOffset action.
        val scrollByOffset = checkNotNull(host.owner.unmergedConfig.getOrNull(SemanticsActions.ScrollByOffset))
        val reverse = host.owner.unmergedConfig[SemanticsProperties.VerticalScrollAxisRange].reverseScrolling
        // With reverse scrolling, a delta of 10 is sent as -10, and a consumed -10 is returned as
        // 10.
        val originalDelta = if (reverse) -deltaX else deltaX
        val consumed = scrollByOffset(Offset(0f, originalDelta)).y
        return if (reverse) -consumed else consumed
    }
}
