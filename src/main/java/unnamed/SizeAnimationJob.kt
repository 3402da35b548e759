/*
 * Flings the controller's overscroll effect with the drag velocity on its orientation's axis, then
 * writes the directional result into that axis of the settings value.
 */
package unnamed

internal suspend fun animateScrollDelta(
    controller: DraggableScrollController,
    settings: GestureSettings,
    velocity: DragVelocity,
    delta: ScrollDelta,
) {
    val scope = DragDeltaHandler(controller = controller, delta = delta)
    val effect = controller.overscrollEffect
    // The stored value is captured before the suspending call and updated afterwards.
    val start = settings.value
    val consumedDrag =
        if (controller.orientation == DragOrientation.Horizontal) velocity.x else velocity.y
    val forwarded = effect.fling(scope, controller.toDirectionalFloat(consumedDrag))
    // Applies toDirectionalFloat to the fling's result as well, just as it was applied to the
    // velocity.
    val consumedContent = controller.toDirectionalFloat(forwarded)
    settings.value =
        if (controller.orientation == DragOrientation.Horizontal) {
            start.copy(x = consumedContent)
        } else {
            start.copy(y = consumedContent)
        }
}
