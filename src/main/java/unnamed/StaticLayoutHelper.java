/*
 * Passes a StaticLayout builder and an int straight to F90.v.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutHelper {
    public static final void applyBreakStrategy(StaticLayout.Builder builder, int i) {
        F90.v(builder, i);
    }
}
