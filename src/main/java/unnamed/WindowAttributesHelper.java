package unnamed;

import android.view.Window;

public final class WindowAttributesHelper extends WindowHelperBase {
    @Override
    public void applyWindowAttributes(Window window) {
        jN.s(window, "window");
        ApiCompat.setCutoutAlways(window.getAttributes());
    }
}
