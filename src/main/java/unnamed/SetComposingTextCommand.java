/*
 * Edit command that puts composing text into a Ly buffer. It replaces the current composition, or
 * the selection when there is none, marks the new text as the composition, then moves the cursor.
 * Equality and hashing use only the text and newCursorPosition.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
public final class SetComposingTextCommand implements uy {
    public final N7 text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new N7(6, text, null);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void a(Ly buffer) {
        int compositionStart = buffer.d;
        // A value of -1 means no composition, so the selection b..c is replaced instead of the
        // composition d..e.
        if (compositionStart != -1) {
            buffer.d(compositionStart, buffer.e, this.text.a);
            // Empty text marks no composition region.
            if (this.text.a.length() > 0) {
                buffer.e(compositionStart, this.text.a.length() + compositionStart);
            }
        } else {
            int selectionStart = buffer.b;
            buffer.d(selectionStart, buffer.c, this.text.a);
            if (this.text.a.length() > 0) {
                buffer.e(selectionStart, this.text.a.length() + selectionStart);
            }
        }
        // Cursor is -1 when the buffer holds a non-collapsed selection
        int cursor = buffer.b == buffer.c ? buffer.c : -1;
        // Positive values count from the end of the inserted text, and zero or less from its
        // start. With cursor 8 and text "abc", 1 gives 8, 0 gives 8 - 3 = 5 and -1 gives 4. A
        // cursor of -1 with 1 gives -1, and the result is clamped to 0..buffer.a.p(), so it
        // becomes 0.
        int newCursor = RangesKt.coerceIn(this.newCursorPosition > 0 ? cursor + this.newCursorPosition - 1 : cursor + this.newCursorPosition - this.text.a.length(), 0, buffer.a.p());
        buffer.f(newCursor, newCursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand other = (SetComposingTextCommand) obj;
        return Intrinsics.areEqual(this.text.a, other.text.a) && this.newCursorPosition == other.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.a.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return Qq.m(new StringBuilder("SetComposingTextCommand(text='").append(this.text.a).append("', newCursorPosition="), this.newCursorPosition, ')');
    }
}
