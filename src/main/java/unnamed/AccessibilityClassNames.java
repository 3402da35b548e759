/*
 * Copies a view's accessibility class name, converted to a string, into a ViewStructure through
 * one shared instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityClassNames {
    public static final AccessibilityClassNames instance = new AccessibilityClassNames();

    public final void populateClassName(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
