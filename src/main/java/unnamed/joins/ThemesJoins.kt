package unnamed

/*
 * Joins of the themes panels' pieces (LoadingBarSwipeCoroutine.kt, ThemeCarouselAction.kt) to
 * Compose's pointer input: the compiler's accessors of the carousels' index state and the pointer
 * helpers under the names the decompiled code uses. The invented class names come in as import
 * aliases there: PointerScope (AwaitPointerEventScope), CoroutineScope2 ([CarouselPointerScope]),
 * ComposeUtils/PointerUtils/Builders/DragMath ([CarouselPointer]).
 */

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.Channel

/** The loading bar carousel's `var index by mutableStateOf(..)` read (the compiler's accessor). */
internal fun getLoadingBarStyleIndex(styleIndex: MutableState<Int>): Int = styleIndex.value

/** Compose's positionChangeInternal: the change's move, zero once consumed unless [ignoreConsumed]. */
internal fun positionChangeOf(change: PointerInputChange, ignoreConsumed: Boolean): Offset =
    if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()

/** Density.toPx of [dp] dp in the pointer scope. */
internal fun AwaitPointerEventScope.dpToPx(dp: Int): Float = dp.dp.toPx()

/** The loading theme carousel's `var index by mutableStateOf(..)` read (the compiler's accessor). */
internal fun readIntStateValue(state: MutableState<Int>): Int = state.value

/**
 * The pointer input of the loading theme card as ThemeCarouselAction reads it (its CoroutineScope2):
 * the action is a plain suspend function that takes the scope, where Compose's AwaitPointerEventScope
 * lets only its own extensions await. So one awaitPointerEventScope ([collect]) queues every pointer
 * event of the node, and the action takes them in order ([CarouselPointer]); none is missed between
 * its steps.
 */
class CarouselPointerScope(private val scope: PointerInputScope) : Density by scope {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    /** Queues the node's pointer events for as long as the node takes input. */
    suspend fun collect(): Unit = scope.awaitPointerEventScope {
        while (true) events.trySend(awaitPointerEvent())
    }

    /** The next queued pointer event. */
    suspend fun next(): PointerEvent = events.receive()
}

/** The pointer steps of ThemeCarouselAction on a [CarouselPointerScope]. */
internal object CarouselPointer {
    /** awaitFirstDown(requireUnconsumed = false): the first event where every pointer went down. */
    suspend fun withFrameNanos(scope: CarouselPointerScope): PointerInputChange {
        while (true) {
            val event = scope.next()
            if (event.changes.isNotEmpty() && event.changes.all { it.changedToDownIgnoreConsumed() }) {
                return event.changes[0]
            }
        }
    }

    /** The next pointer event. */
    suspend fun runOnMain(scope: CarouselPointerScope): PointerEvent = scope.next()

    /** [positionChangeOf] under the other name. */
    fun build(change: PointerInputChange, ignoreConsumed: Boolean): Offset = positionChangeOf(change, ignoreConsumed)

    /** The horizontal part of a move. */
    fun toFloat(offset: Offset): Float = offset.x
}

/** The pointers of an event (PointerEvent.changes). */
internal val PointerEvent.pointers: List<PointerInputChange> get() = changes

/** Whether the pointer is still down (PointerInputChange.pressed). */
internal val PointerInputChange.active: Boolean get() = pressed

/** Density.toPx of [dp] dp. */
internal fun CarouselPointerScope.toPx(dp: Int): Float = dp.dp.toPx()
