/*
 * Drives a BackGestureHandler kept in the holder Ref from the system's back callbacks. A gesture
 * start cancels any earlier handler and creates one for the current content lambda. Progress
 * events go into that handler's events channel, and a press closes the channel. A press reuses the
 * handler only while its cancelled flag is still true, which is set only at gesture start.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

class BackGestureCallback(
    enabled: Boolean,
    private val holder: Ref.ObjectRef<BackGestureHandler?>,
    private val scope: CoroutineScope,
    private val contentState: State<suspend (Flow<BackEventCompat>) -> Unit>
) : OnBackPressedCallback(enabled) {
    /**
     * contentState is read here, so a content lambda that changes mid-gesture applies only from
     * the next gesture.
     */
    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        super.handleOnBackStarted(backEvent)
        holder.element?.cancel()
        holder.element = BackGestureHandler(
            scope = scope,
            cancelled = true,
            handler = contentState.value
        )
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        super.handleOnBackProgressed(backEvent)
        // trySend never suspends the main-thread callback; an event the channel cannot take is
        // dropped.
        holder.element?.events?.trySend(backEvent)
    }

    override fun handleOnBackPressed() {
        val current = holder.element
        // A handler not yet cancelled is cancelled and replaced by a fresh one with cancelled
        // false. One already cancelled is kept.
        if (holder.element != null && !(current?.cancelled ?: false)) {
            current?.cancel()
            holder.element = null
        }
        if (holder.element == null) {
            val backEvent = contentState.value
            holder.element = BackGestureHandler(
                scope = scope,
                cancelled = false,
                handler = backEvent
            )
        }
        holder.element?.events?.close()
        if (holder.element != null) {
            holder.element?.cancelled = false
        }
    }

    override fun handleOnBackCancelled() {
        super.handleOnBackCancelled()
        // The handler stays in the holder with cancelled false, so a following press takes the
        // branch above and replaces it.
        holder.element?.cancel()
        var bRef = holder.element
        if (bRef != null) {
            bRef.cancelled = false
        }
    }
}
