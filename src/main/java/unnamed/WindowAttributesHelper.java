/*
 * Rejects a null window, then passes the window's current layout attributes to
 * ApiCompat.setCutoutAlways.
 */
package unnamed;

import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class WindowAttributesHelper extends WindowHelperBase {
    @Override
    public void applyWindowAttributes(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        ApiCompat.setCutoutAlways(window.getAttributes());
    }
}
