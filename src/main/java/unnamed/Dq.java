/*
 * Handles an insertion of text into an editable field and reports whether the insertion was
 * consumed. Flag a blocks the insertion, and flag b must be set. When the holder has an edit path,
 * the text is applied through that path. Otherwise the text is spliced directly into the stored
 * value's selection. Either way, the result goes to the holder's change callback.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Dq extends bP implements Function1 {
    public final boolean a;
    public final boolean b;
    public final FS c;
    public final BF0 d;

    public Dq(boolean z, boolean z2, FS stateHolder, kt0 compose, BF0 storeKey) {
        super(1);
        this.a = z;
        this.b = z2;
        this.c = stateHolder;
        this.d = storeKey;
    }

    @Override
    public final Object invoke(Object obj) {
        N7 text = (N7) obj;
        Boolean bool = Boolean.FALSE;
        if (this.a) {
            return bool;
        }
        if (!this.b) {
            return bool;
        }
        FS stateHolder = this.c;
        KF0 safeEdit = stateHolder.e;
        xq onChange = stateHolder.t;
        // Stays null unless the holder's edit path runs, so a null value selects the direct splice
        // below.
        Unit unit = null;
        if (safeEdit != null) {
            List eventsToApply = CollectionsKt.listOf(new uy[]{new WB(), new Dk(text, 1)});
            BF0 applied = stateHolder.d.l(eventsToApply);
            safeEdit.a(null, applied);
            onChange.invoke(applied);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            BF0 value = this.d;
            String str = value.a.a;
            int numberOfLines = eG0.c;
            long curSelection = value.b;
            // The selection is packed into one long, with the start in the high 32 bits and the
            // end in the low 32 bits.
            int selectionStart = (int) (curSelection >> 32);
            int selectionEnd = (int) (4294967295L & curSelection);
            Intrinsics.checkNotNullParameter(str, "<this>");
            Intrinsics.checkNotNullParameter(text, "replacement");
            // A reversed selection is not accepted and throws instead of being swapped.
            if (selectionEnd < selectionStart) {
                throw new IndexOutOfBoundsException(Oh.p("End index (", selectionEnd, ") is less than start index (", ").", selectionStart));
            }
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) str, 0, selectionStart);
            sb.append(text);
            sb.append((CharSequence) str, selectionEnd, str.length());
            String string = sb.toString();
            // The cursor collapses just after the inserted text. For example, replacing 1..3 of
            // "hello" with "XY" gives "hXYlo" with the cursor at 3.
            int length = text.a.length() + selectionStart;
            BF0 safeState = new BF0(string, Rp0.a(length, length), 4);
            onChange.invoke(safeState);
        }
        return Boolean.TRUE;
    }

}
