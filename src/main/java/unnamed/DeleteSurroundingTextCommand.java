/*
 * Edit command that removes up to lengthAfterCursor characters after the selection end and up to
 * lengthBeforeCursor characters before the selection start, leaving the selected text itself in
 * place. Both counts are checked at construction. process applies them to a TextEditBuffer, and
 * equality and hashing depend only on the two counts.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements MicroEditCommand {

    /**
     * The number of characters to be deleted before the selection start.
     */
    public final int lengthBeforeCursor;

    /**
     * The number of characters to be deleted after the selection end.
     */
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before this check, but a negative count on either side throws,
        // so no instance with a negative length is returned. A zero count is allowed and gives an
        // empty range on that side.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            String message = OutlinedHelpers.concatTwoInts(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", lengthBeforeCursor,
                    " and ", " respectively.", lengthAfterCursor);
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final void process(TextEditBuffer mmb) {
        int selectionEnd = mmb.selectionEnd;
        int lengthAfter = this.lengthAfterCursor;
        int end = selectionEnd + lengthAfter;
        GapTextBuffer text = mmb.text;
        // On integer overflow the end falls back to the text length
        int clampedEnd = ((selectionEnd ^ end) & (lengthAfter ^ end)) < 0 ? text.length() : end;
        // The trailing range is deleted first so the text before the selection keeps its
        // positions, and selectionStart is read again afterwards. Example: selection 5..7 in a
        // 10-character text with lengths 2 and 3 deletes [7,10), then [3,5).
        mmb.delete(mmb.selectionEnd, Math.min(clampedEnd, text.length()));
        int selectionStart = mmb.selectionStart;
        int lengthBefore = this.lengthBeforeCursor;
        // A start below zero is raised to 0 by the Math.max below. Example: selectionStart 1 with
        // lengthBefore 4 gives -3, so the range [0,1) is deleted.
        int start = selectionStart - lengthBefore;
        // On integer overflow the start falls back to 0
        mmb.delete(Math.max(0, ((selectionStart ^ start) & (lengthBefore ^ selectionStart)) < 0 ? 0 : start),
                mmb.selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand) other;
        int otherLengthBefore = command.lengthBeforeCursor;
        if (this.lengthBeforeCursor != otherLengthBefore) {
            return false;
        }
        return lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Example: counts (2, 3) hash to 2*31+3 = 65. Equal commands always produce the same hash.
        return lengthBeforeCursor * 31 + lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return InlineHelpers.appendAndClose(new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=")
                .append(lengthBeforeCursor).append(", lengthAfterCursor="), lengthAfterCursor, ')');
    }
}
