/*
 * Implements ScrollableState by handing every raw delta to listener and returning the amount it
 * reports consumed. scroll runs its block through ScrollStateScope inside a new coroutineScope, so
 * it returns only after that work and its children finish. Both scroll directions are always
 * reported as available, and isScrollInProgress mirrors isAnimating.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

internal class ScrollStateHolder(
    private val listener: (Float) -> Float
) : ScrollableState {

    private val transform = ScrollStateTransform(this)

    override val isScrollInProgress: Boolean
        get() = isAnimating.value

    override val canScrollForward: Boolean
        get() = true

    override val canScrollBackward: Boolean
        get() = true

    /**
     * The listener's return value is taken as the consumed part of delta.
     */
    override fun dispatchRawDelta(delta: Float): Float = listener(delta)

    override suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        coroutineScope {
            ScrollStateScope(this@ScrollStateHolder, priority, block).invoke(this)
        }
    }

    private val mutatorMutex = LockedReferenceHolder()
    private val isAnimating: MutableState<Boolean> = mutableStateOf(false)
    private val isPaused: MutableState<Boolean> = mutableStateOf(false)
    private val isDismissed: MutableState<Boolean> = mutableStateOf(false)
}
