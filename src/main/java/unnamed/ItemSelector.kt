/*
 * Tracks a press across pointer events and stops when the gesture ends or another handler takes
 * it. Each iteration checks the Main-pass event for release, consumption and leaving the bounds,
 * then waits at the Final pass for consumption by other handlers. When the tracked pointer lifts
 * while others stay down, tracking moves to a pressed one, so the press survives multi-finger
 * input.
 */
package unnamed

/**
 * Follows the pressed pointer until all pointers are up, an event is consumed or leaves the
 * bounds, or no pointer stays pressed. [lastDown] tracks the pressed pointer and [lastUp] its
 * latest change.
 */
suspend fun AwaitPointerEventScope.selectStrictRegion(
    lastDown: Ref.ObjectRef<PointerInputChange>,
    lastUp: Ref.ObjectRef<PointerInputChange?>
) {
    var done = false
    while (!done) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUp() }) {
            done = true
        }
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            done = true
        }

        // Another handler may consume the event in the final pass
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            done = true
        }

        // Lifting the tracked pointer ends the loop only when no other pointer is pressed;
        // otherwise lastUp is set to match the new lastDown.
        if (event.isPointerUp(lastDown.element.id)) {
            // Switch to another pointer that is still pressed
            val pressed = event.changes.firstOrNull { it.pressed }
            if (pressed != null) {
                lastDown.element = pressed
                lastUp.element = pressed
            } else {
                done = true
            }
        } else {
            // lastUp becomes null if the tracked pointer is missing from this event.
            lastUp.element = event.changes.firstOrNull { it.id == lastDown.element.id }
        }
    }
}
