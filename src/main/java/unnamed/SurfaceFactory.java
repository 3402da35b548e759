package unnamed;

import android.view.SurfaceView;

/**
 * Callers of createSurfaceView must handle a null result.
 */
public abstract class SurfaceFactory {
    // Always returns null; no surface view is created here.
    public static SurfaceView createSurfaceView(int width, int height) {
        return null;
    }

    public SurfaceFactory() {
        super();
    }
}
