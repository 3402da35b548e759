/*
 * Attaches editor bounds info to a cursor anchor builder, using the same converted bounds for both
 * the editor area and the handwriting area.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class Dr {
    public static final CursorAnchorInfo.Builder a(CursorAnchorInfo.Builder builder, Ak0 bounds) {
        return builder.setEditorBoundsInfo(o1.l().setEditorBounds(UG.e0(bounds)).setHandwritingBounds(UG.e0(bounds)).build());
    }
}
