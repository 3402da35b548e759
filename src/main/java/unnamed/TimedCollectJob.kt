/*
 * A pointer gesture that waits for a down and then for touch slop. It reports the start position
 * and the slop overshoot, then tracks the drag until it ends.
 */
package unnamed

class TimedCollectJob(
    private val onProgress: (PointerOffset) -> Unit,
    private val onFrame: DragDeltaHandler,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : suspend (PointerAwaitScope) -> Unit {
    override suspend fun invoke(scope: PointerAwaitScope) {
        val down = TapGestures.awaitFirstDown(scope)
        val overSlop = FloatBox()
        val tracker = SlopRecorder(overSlop, 1)
        // Returns without calling any callback if slop is never crossed.
        val breakdown = DragGestures.awaitSlop(scope, down.id, down.type, tracker) ?: return
        onProgress.invoke(PointerOffset(breakdown.position))
        onFrame.invoke(breakdown, overSlop.element)
        val onDrag = DragCallbackAdapter(onFrame, 1)
        val completed = DragGestures.drag(scope, breakdown.id, onDrag) as Boolean
        // The drag result decides whether the success or the failure callback runs.
        if (completed) {
            onSuccess.invoke()
        } else {
            onFailure.invoke()
        }
    }
}
