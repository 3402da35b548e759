package unnamed

// Waits for a press, reports the drag once the touch slop is passed, then follows it
// until the pointer lifts (drag end) or the drag is cancelled.
suspend fun PointerAwaitScope.PlaybackStartContinuation(
    onDragStart: (ScreenOffset) -> Unit,
    onDrag: (PointerChange, Float) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit
) {
    val down = PointerDowns.awaitFirst(this)
    val overSlop = FloatHolder()
    // If the pointer lifts or is cancelled before slop is passed, no callback is invoked.
    val drag = DragDetection.awaitSlop(this, down.id, down.type, SlopCallback(overSlop, 0))
        ?: return

    onDragStart(drag.position)
    // The first drag reports the distance moved beyond the slop.
    onDrag(drag, overSlop.value)

    if (DragDetection.dragUntilUp(this, drag.id, DragCallback(onDrag, 0))) {
        onDragEnd()
    } else {
        onDragCancel()
    }
}
