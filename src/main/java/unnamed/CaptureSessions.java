/*
 * Static helper that returns the content capture session the platform attaches to a given view.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class CaptureSessions {
    public static ContentCaptureSession getCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
