package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.sync.Mutex

@JvmField
val defaultValue: Int = 0

private val firstDragCallback = DragCallbackLambda(3, null, 0)
private val secondDragCallback = DragCallbackLambda(3, null, 1)

@Composable
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState {
    val onDeltaState = rememberUpdatedState(onDelta)
    // remember has no keys, so the same state is kept across recompositions; it calls the latest
    // onDelta through onDeltaState.
    return remember {
        val state = DefaultDraggableState { onDeltaState.value(it) }
        AtomicReference<Any?>(null)
        Mutex()
        state
    }
}
