/*
 * Handles one selection-handle drag. It waits for a matching pointer change, sets the drag
 * position from the text layout's offset at 0, and moves the start or end handle as selectionState
 * says. When a done callback is given, it then polls the pointers until the one that began the
 * drag is inactive, and calls the callback.
 */
package unnamed

class SelectionUpdater(
    private val selectionState: SelectionState,
    private val onDone: DoneCallback?
) {
    suspend fun PointerAwaitScope.update() {

        val triggerChange =
            awaitMatchingMain()
        val downPosition = triggerChange.position

        val isStart = selectionState.isStartHandle
        // A manager of any other type makes this cast throw.
        val controller = selectionState.manager as TextSelectionController
        val layout = controller.textLayout()
        // two packed NaN floats: no position available
        val offset = layout?.offsetAt(0L) ?: 9205357640488583168L
        controller.dragOffset.value = DragPosition(offset)
        controller.updateSelectionHandle(
            proc = if (isStart) SelectionAnchor.SelectionStart
            else SelectionAnchor.SelectionEnd,
            offset = SelectionHandleDefaults.handleOffset(
                controller.handleAnchor(
                    isStart
                )
            )
        )

        val listener = onDone ?: return

        // wait until the pointer that started the drag is no longer pressed
        while (true) {
            val active = ComposeUtils
                .runOnMain(this)
                .pointers
                .any { it.id == triggerChange.id && it.active }
            if (active.not()) break
        }
        listener()
    }
}
