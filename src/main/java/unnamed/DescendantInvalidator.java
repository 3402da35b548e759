/*
 * Reports the view to its parent as an invalidated descendant, passing it as both child and
 * target, and does nothing for a view with no parent.
 */
package unnamed;

import android.view.ViewParent;

public final class DescendantInvalidator {
    public static final DescendantInvalidator INSTANCE = new DescendantInvalidator();

    public final void invalidateDescendants(ComposeView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
