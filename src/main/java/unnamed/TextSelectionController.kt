/*
 * Turns drags on selection handles into new selections, runs copy, cut, paste and select all, and
 * keeps the floating toolbar and handle flags in step with the selection. The current EditorValue
 * is read from valueState, but every change is sent only through onValueChange, so value shows the
 * change only after valueState is written. Layout, focus and visibility flags come from
 * textLayoutState, and offsets move between value.text and the laid-out text through
 * layoutOffsetTransformer. A drag is a series of setValue calls whose later steps are compared
 * with previousSelectionLayout, so steps that change nothing are skipped.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.max
import kotlin.math.min

/**
 * Handles logic related to text selection.
 *
 * This includes handling:
 * - selection updates while a handle is dragged
 * - the floating toolbar (copy, paste, cut, select all)
 * - interactions with clipboard manager (copy, paste, cut)
 */
internal class TextSelectionController(
    val owner: UndoHistory?
) {
    /**
     * Source of the layout result, focus and the handle, cursor and toolbar flags. While it is
     * null, setValue returns TextRangeUtil.ZERO, getHandleOffset returns its fallback constant and
     * the flag updates are skipped.
     */
    var textLayoutState: TextFieldLayoutState? = null
    /**
     * Layout built by the last setValue step that changed anything; the next step passes it to
     * shouldRecomputeSelection to decide whether to recompute.
     */
    var previousSelectionLayout: SelectionLayout? = null

    // Deps.
    var clipboardManager: ClipboardAccess? = null
    /**
     * Like clipboardManager, which is cast to AndroidClipboardAccess, this dependency is cast to a
     * concrete class on use (PlatformHapticFeedback here), so any other implementation makes that
     * cast throw.
     */
    var hapticFeedback: HapticFeedbackPerformer? = null
    /**
     * While null, updateSelectionToolbar and hideSelectionToolbar return without effect; when set,
     * it is cast to AndroidTextToolbar.
     */
    var textToolbar: TextToolbar? = null
    /**
     * Used only by enterSelectionMode, to request focus when the field lacks it.
     */
    var focusManager: FocusRequesterRef? = null

    // Cached states & internal properties
    var cachedSelectionStartOffset: Int? = null
    /**
     * Maps offsets of value.text to offsets in the laid-out text and back. Hit tests and handle
     * positions use laid-out offsets, while values sent to onValueChange use value.text offsets.
     */
    var layoutOffsetTransformer: OffsetMapper = OffsetMappers.DEFAULT

    /**
     * Every edit in this class goes through this callback. None of the methods assign value, so
     * until valueState is updated, value still holds the old text and selection.
     */
    var onValueChange: (EditorValue) -> Unit = {}
    /**
     * Backs value; because it is Compose state, a composition that reads value recomposes when it
     * is written.
     */
    val valueState: MutableState<EditorValue> = mutableStateOf(EditorValue())
    /**
     * Only checked for PasswordTransformation, which removes copy and cut from the toolbar.
     */
    var visualTransformation: TextTransformation = TextTransformations.DEFAULT

    // Handles controls
    val handleStartVisible: MutableState<Boolean> = mutableStateOf(true)
    /**
     * isDraggingHandle returns this flag, and updateSelectionToolbar shows nothing while it is
     * false.
     */
    val handleEndVisible: MutableState<Boolean> = mutableStateOf(true)
    var _dragStartOffset: Long = 0L
    var _dragEndOffset: Long = 0L
    val selectionBounds: MutableState<SelectionHandle?> = mutableStateOf(null)
    val dragPositionState: MutableState<ScreenOffset?> = mutableStateOf(null)

    /**
     * Laid-out offset under the pointer at the last setValue step that changed anything. A value
     * of -1 means none yet, and the offset is passed as the previous handle offset only on later
     * steps of a drag.
     */
    var previousDraggedSelectionOffset: Int = -1
    /**
     * Value remembered when selection mode is entered; selectAll also copies its new selection
     * into it.
     */
    var previousValue: EditorValue = EditorValue()

    val selectionMenuListener = SelectionMenuListener(this, 1)
    val clipboardMenuListener = ClipboardMenuListener(this, 9)

    val isDraggingHandle: Boolean
        get() = handleEndVisible.value

    /**
     * handleStartVisible is also read by updateSelectionToolbar, where false removes cut and paste
     * from the menu.
     */
    fun setHandleStartVisible(visible: Boolean) {
        handleStartVisible.value = visible
    }

    fun setHandleEndVisible(visible: Boolean) {
        handleEndVisible.value = visible
    }

    fun getDragPosition(): ScreenOffset? {
        return dragPositionState.value
    }

    var value: EditorValue
        get() = valueState.value
        set(newValue) {
            valueState.value = newValue
        }

    /**
     * Moves the dragged end of the selection to [currentPosition] and returns the new selection,
     * or the unchanged one when nothing moved.
     */
    fun setValue(
        parameterValue: EditorValue,
        currentPosition: Long,
        isStartOfSelection: Boolean,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment,
        isTouchBasedSelection: Boolean
    ): Long {
        // Without a layout there is nothing to hit-test, so the result is TextRangeUtil.ZERO
        // rather than the old selection, and no callback runs.
        val layoutResult = textLayoutState?.layoutResult() ?: return TextRangeUtil.ZERO

        // The selection is adjusted in transformed (laid out) offsets.
        val previousTransformedSelection = RangePacking.of(
            layoutOffsetTransformer.originalToTransformed((parameterValue.selection shr 32).toInt()),
            layoutOffsetTransformer.originalToTransformed((parameterValue.selection and 0xffffffffL).toInt())
        )
        // Selections are read with the start in the high 32 bits and the end in the low 32 bits. A
        // start of 3 and an end of 7 is (3 shl 32) or 7, so shr 32 gives 3 and the mask gives 7.
        val currentOffset = layoutResult.getOffsetForPosition(currentPosition, false)

        // At the start of a selection both raw offsets are the pointer offset; otherwise only the
        // dragged handle moves. For example, laid-out selection 3..7 with the end handle dragged
        // to offset 10 gives raw offsets 3 and 10.
        val rawStartHandleOffset = if (!isStartHandle && !isStartOfSelection) {
            (previousTransformedSelection shr 32).toInt()
        } else {
            currentOffset
        }
        val rawEndHandleOffset = if (isStartHandle && !isStartOfSelection) {
            (previousTransformedSelection and 0xffffffffL).toInt()
        } else {
            currentOffset
        }

        val previousLayout = previousSelectionLayout
        var rawPreviousHandleOffset = -1
        // -1 tells buildTextFieldLayout there is no previous handle offset, which is the case at
        // the start of a selection or before any step has been recorded.
        if (!isStartOfSelection && previousLayout != null && previousDraggedSelectionOffset != -1) {
            rawPreviousHandleOffset = previousDraggedSelectionOffset
        }

        val selectionLayout = SelectionLayouts.buildTextFieldLayout(
            layoutResult.value,
            rawStartHandleOffset,
            rawEndHandleOffset,
            rawPreviousHandleOffset,
            previousTransformedSelection,
            isStartOfSelection,
            isStartHandle
        )
        // A step whose layout needs no recomputation returns the input selection and leaves the
        // remembered state, the callback, haptics and handles untouched.
        if (!selectionLayout.shouldRecomputeSelection(previousLayout)) return parameterValue.selection

        // Remembered only after a step passes the check above, so the next step is compared with
        // the last one that was applied.
        previousSelectionLayout = selectionLayout
        previousDraggedSelectionOffset = currentOffset

        // The adjustment turns the raw layout into the final laid-out selection, which is then
        // mapped back to value.text offsets for the callback.
        val newTransformedSelection = adjustment.adjust(selectionLayout)
        val range = RangePacking.of(
            layoutOffsetTransformer.transformedToOriginal(newTransformedSelection.start.offset),
            layoutOffsetTransformer.transformedToOriginal(newTransformedSelection.end.offset)
        )
        // A result equal to the current selection returns early, after the remembered layout and
        // offset were already updated.
        if (TextRangeUtil.equal(range, parameterValue.selection)) return parameterValue.selection

        // True when the new range is the old one reversed: old 3..7 and new 7..3 differ in
        // direction, and swapping 7..3 gives 3..7.
        val textSelectionStartHandleDragged =
            TextRangeUtil.isReversed(range) != TextRangeUtil.isReversed(parameterValue.selection) &&
                TextRangeUtil.equal(
                    RangePacking.of((range and 0xffffffffL).toInt(), (range shr 32).toInt()),
                    parameterValue.selection
                )

        val textSelectionEndHandleDragged =
            TextRangeUtil.isCollapsed(range) && TextRangeUtil.isCollapsed(parameterValue.selection)

        val plainText = parameterValue.text
        // Haptic feedback is given only for touch selections over non-empty text whose change is
        // neither of the two cases above.
        if (isTouchBasedSelection &&
            plainText.text.isNotEmpty() &&
            !textSelectionStartHandleDragged &&
            !textSelectionEndHandleDragged
        ) {
            hapticFeedback?.let { (it as PlatformHapticFeedback).performTextHandleMove() }
        }
        onValueChange(newTextFieldValue(plainText, range))

        // For non-touch selection the toolbar is shown exactly when the range is non-empty; touch
        // selection leaves the toolbar as it is.
        if (!isTouchBasedSelection) {
            setShowToolbar(!TextRangeUtil.isCollapsed(range))
        }

        textLayoutState?.let {
            it.isInTouchMode.value = isTouchBasedSelection
        }
        // Start and end handles appear only for a non-empty range and the cursor handle only for a
        // collapsed one, and each also requires SelectionHandleVisibility.isInVisibleBound to
        // pass.
        textLayoutState?.let {
            it.showSelectionHandleStart.value =
                !TextRangeUtil.isCollapsed(range) && SelectionHandleVisibility.isInVisibleBound(this, true)
        }
        textLayoutState?.let {
            it.showSelectionHandleEnd.value =
                !TextRangeUtil.isCollapsed(range) && SelectionHandleVisibility.isInVisibleBound(this, false)
        }
        textLayoutState?.let {
            it.showCursorHandle.value =
                TextRangeUtil.isCollapsed(range) && SelectionHandleVisibility.isInVisibleBound(this, true)
        }
        return range
    }

    fun enterSelectionMode(showToolbar: Boolean) {
        // Request focus if the field does not have it yet.
        val state = textLayoutState
        // Focus is requested only when a layout state exists and reports no focus.
        if (state != null && !state.hasFocus()) {
            focusManager?.requestFocus()
        }

        // value is remembered before the toolbar and handle mode change, so previousValue holds
        // the value from when selection mode began.
        previousValue = value
        setShowToolbar(showToolbar)
        setSelectionMode(selectionMode = HandleMode.Selection)
    }

    fun setSelectionMode(selectionMode: HandleMode) {
        // update selection mode changed.
        textLayoutState?.let {
            if (selectionMode != it.currentHandleState()) {
                it.handleState.value = selectionMode
            }
        }
    }

    /**
     * Sets toolbar visibility.
     */
    fun setShowToolbar(showToolbar: Boolean) {
        // showFloatingToolbar is updated even without a textToolbar; only the menu itself depends
        // on one.
        textLayoutState?.let {
            it.showFloatingToolbar.value = showToolbar
        }
        if (showToolbar) {
            updateSelectionToolbar()
        } else {
            hideSelectionToolbar()
        }
    }

    /**
     * Shows the toolbar with the actions that apply to the current value.
     */
    fun updateSelectionToolbar() {
        // These early returns leave any shown menu as it is, neither showing nor hiding it.
        if (!isDraggingHandle) return

        val state = textLayoutState
        // Non-touch sessions get no floating menu; a missing layout state does not stop it.
        if (state != null && !state.isInTouchMode.value) return

        // Password fields offer neither copy nor cut.
        val isPassword = visualTransformation is PasswordTransformation

        val showCopyMenu = !TextRangeUtil.isCollapsed(value.selection) && !isPassword
        val onCopyRequested = if (showCopyMenu) {
            { copy(true) }
        } else {
            null
        }

        // Cut needs a non-empty selection, handleStartVisible and a non-password field; paste
        // needs handleStartVisible and text on the clipboard.
        val showCutMenu = !TextRangeUtil.isCollapsed(value.selection) &&
            handleStartVisible.value &&
            !isPassword
        val onCutRequested = if (showCutMenu) {
            { cut() }
        } else {
            null
        }

        val clipboard = clipboardManager
        val showPasteMenu = handleStartVisible.value &&
            clipboard != null &&
            (clipboard as AndroidClipboardAccess).hasText()
        val onPasteRequested = if (showPasteMenu) {
            { paste() }
        } else {
            null
        }

        // Select all is offered unless the selection already spans the whole text. With all 5
        // characters selected it is hidden, and on empty text it is always hidden, since 0 equals
        // 0.
        val showSelectAllMenu = TextRangeUtil.length(value.selection) != value.text.text.length
        val onSelectAllRequested = if (showSelectAllMenu) {
            { selectAll() }
        } else {
            null
        }

        // Without a toolbar, the menu actions are built but nothing is shown.
        val textToolbar = textToolbar ?: return

        val layout = textLayoutState
        // A missing or stale layout puts the menu at BoundsRect.ZERO.
        val rect = if (layout != null && !layout.isLayoutResultStale) {
            val startOffset = layoutOffsetTransformer.originalToTransformed((value.selection shr 32).toInt())
            val endOffset = layoutOffsetTransformer.originalToTransformed((value.selection and 0xffffffffL).toInt())

            val topLeft = textLayoutState
                ?.layoutCoordinates()
                ?.toWindowOffset(getHandleOffset(isStartHandle = true))
                ?: 0L

            val topRight = textLayoutState
                ?.layoutCoordinates()
                ?.toWindowOffset(getHandleOffset(isStartHandle = false))
                ?: 0L

            val boundsTopLeft = textLayoutState
                ?.layoutCoordinates()
                ?.let { coordinates ->
                    val layoutResult = layout.layoutResult()?.value
                    val startTop = if (layoutResult != null) {
                        layoutResult.getBoundingBox(startOffset).top
                    } else {
                        0f
                    }
                    ScreenOffset.getY(coordinates.toWindowOffset(OffsetPacking.of(0f, startTop)))
                }
                ?: 0f

            val boundsBottomRight = textLayoutState
                ?.layoutCoordinates()
                ?.let { coordinates ->
                    val layoutResult = layout.layoutResult()?.value
                    val endTop = if (layoutResult != null) {
                        layoutResult.getBoundingBox(endOffset).top
                    } else {
                        0f
                    }
                    ScreenOffset.getY(coordinates.toWindowOffset(OffsetPacking.of(0f, endTop)))
                }
                ?: 0f

            // Left and right are the smaller and larger handle x positions in window coordinates,
            // and the top is the higher of the two line tops.
            val x = min(ScreenOffset.getX(topLeft), ScreenOffset.getX(topRight))
            val y = min(boundsTopLeft, boundsBottomRight)
            val right = max(ScreenOffset.getX(topLeft), ScreenOffset.getX(topRight))
            // The bottom lies 25 density units below the lower handle: with density 2 and handles
            // at y 100 and 140, it is 140 + 50 = 190.
            val bottom = layout.textDelegate.density.getDensity() * 25 +
                max(ScreenOffset.getY(topLeft), ScreenOffset.getY(topRight))

            BoundsRect(x, y, right, bottom)
        } else {
            BoundsRect.ZERO
        }

        (textToolbar as AndroidTextToolbar).showMenu(
            rect,
            onCopyRequested,
            onPasteRequested,
            onCutRequested,
            onSelectAllRequested
        )
    }

    fun hideSelectionToolbar() {
        val textToolbar = textToolbar ?: return
        val toolbar = textToolbar as AndroidTextToolbar
        // Only a toolbar with status 1 is switched to 2 and has its action mode finished and
        // dropped; any other status is left untouched.
        if (toolbar.status == 1) {
            toolbar.status = 2
            toolbar.actionMode?.finish()
            toolbar.actionMode = null
        }
    }

    /**
     * A collapsed selection is kept. The mode then becomes Cursor only when a position is given
     * and the text is non-empty, otherwise None, and the toolbar is always hidden.
     */
    fun moveCursorTo(offset: ScreenOffset?) {
        if (!TextRangeUtil.isCollapsed(value.selection)) {
            // A range selection collapses to the given position, or to its end without one.
            val textLayoutResult = textLayoutState?.layoutResult()
            val transformedOffset = if (offset != null && textLayoutResult != null) {
                // The position is hit-tested in the laid-out text and mapped back to a value.text
                // offset before collapsing.
                layoutOffsetTransformer.transformedToOriginal(
                    textLayoutResult.getOffsetForPosition(offset.packedValue, true)
                )
            } else {
                TextRangeUtil.max(value.selection)
            }

            onValueChange(
                value.copy(
                    selection = RangePacking.of(transformedOffset, transformedOffset)
                )
            )
        }

        val selectionMode = if (offset != null && value.text.text.isNotEmpty()) {
            HandleMode.Cursor
        } else {
            HandleMode.None
        }

        setSelectionMode(selectionMode = selectionMode)
        setShowToolbar(false)
    }

    fun getHandleOffset(
        isStartHandle: Boolean
    ): Long {
        // Each missing piece, as well as a layout for other text, yields the same fallback
        // constant instead of a position.
        val state = textLayoutState ?: return 9205357640488583168L
        val layoutResult = state.layoutResult() ?: return 9205357640488583168L
        val pTextLayoutResult = layoutResult.value ?: return 9205357640488583168L

        val text = textLayoutState
            ?.textDelegate
            ?.text
            ?: return 9205357640488583168L
        if (text.text != pTextLayoutResult.layoutInput.text.text) {
            // The layout belongs to other text, so there is no valid offset.
            return 9205357640488583168L
        }

        val selection = value.selection
        // The start handle uses the selection start and the end handle its end, converted to
        // laid-out offsets; whether the selection is reversed is passed along too.
        val offset = if (isStartHandle) {
            (selection shr 32).toInt()
        } else {
            (selection and 0xffffffffL).toInt()
        }
        val transformedOffsetValue = layoutOffsetTransformer.originalToTransformed(offset)
        return HandleCoordinates.compute(
            pTextLayoutResult,
            transformedOffsetValue,
            isStartHandle,
            TextRangeUtil.isReversed(value.selection)
        )
    }

    fun paste() {
        // Without a clipboard or clipboard text, paste does nothing.
        val clipboard = clipboardManager ?: return
        val newText = (clipboard as AndroidClipboardAccess).getText() ?: return

        // The pasted text replaces the current selection.
        val textAfterEndExcluded = EditorValueText.textBeforeSelection(value, value.text.text.length)
        val textWithPaste = StyledTextBuilder(textAfterEndExcluded).apply {
            append(newText)
        }.build()

        val textBeforeBeginExcluded = EditorValueText.textAfterSelection(value, value.text.text.length)
        val combinedText = StyledTextBuilder(textWithPaste).apply {
            append(textBeforeBeginExcluded)
        }.build()

        // The cursor lands after the pasted text: selection 6..11 with 5 pasted characters puts it
        // at 6 + 5 = 11.
        val newCursorOffset = TextRangeUtil.min(value.selection) + newText.text.length

        onValueChange(newTextFieldValue(combinedText, RangePacking.of(newCursorOffset, newCursorOffset)))

        setSelectionMode(selectionMode = HandleMode.None)
        // Only paste and cut set forceNextSnapshot on owner; copy and selectAll keep the text and
        // leave the flag alone.
        owner?.forceNextSnapshot = true
    }

    fun cut() {
        // With a collapsed selection, cut does nothing and the clipboard is left untouched.
        if (TextRangeUtil.isCollapsed(value.selection)) return

        clipboardManager?.let {
            (it as AndroidClipboardAccess).setText(EditorValueText.selectedText(value))
        }

        val textAfterEndExcluded = EditorValueText.textBeforeSelection(value, value.text.text.length)
        val textBeforeBeginExcluded = EditorValueText.textAfterSelection(value, value.text.text.length)
        val newText = StyledTextBuilder(textAfterEndExcluded).apply {
            append(textBeforeBeginExcluded)
        }.build()

        // The cursor lands where the removed range began, so cutting 2..7 leaves it at 2.
        val newCursorOffset = TextRangeUtil.min(value.selection)
        onValueChange(newTextFieldValue(newText, RangePacking.of(newCursorOffset, newCursorOffset)))

        setSelectionMode(selectionMode = HandleMode.None)
        owner?.forceNextSnapshot = true
    }

    fun copy(updateSelection: Boolean) {
        // do nothing if selection is collapsed view.
        if (TextRangeUtil.isCollapsed(value.selection)) return

        clipboardManager?.let {
            (it as AndroidClipboardAccess).setText(EditorValueText.selectedText(value))
        }

        // With updateSelection false, only the clipboard changes. The toolbar's copy passes true,
        // which also collapses the selection to its end.
        if (!updateSelection) return

        val newCursorOffset = TextRangeUtil.max(value.selection)
        onValueChange(newTextFieldValue(value.text, RangePacking.of(newCursorOffset, newCursorOffset)))

        setSelectionMode(selectionMode = HandleMode.None)
    }

    fun selectAll() {
        // Selects from 0 to the text length, for example 0..11 for 11 characters, then shows the
        // toolbar through enterSelectionMode.
        val newValue = newTextFieldValue(value.text, RangePacking.of(0, value.text.text.length))
        onValueChange(newValue)

        previousValue = previousValue.copy(
            selection = newValue.selection
        )
        enterSelectionMode(showToolbar = true)
    }

    companion object {
        @JvmStatic
        fun newTextFieldValue(text: StyledText, selection: Long): EditorValue {
            return EditorValue(text, selection, null)
        }
    }
}
