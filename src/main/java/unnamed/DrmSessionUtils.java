/*
 * Static helpers for media3 DRM sessions: canReuseSession always returns false, and replaceSession
 * acquires the new session before releasing the old one, doing nothing when both are the same.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

public abstract class DrmSessionUtils {
    public static boolean canReuseSession(DrmSession drmSession) {
        return false;
    }

    public static void replaceSession(DrmSession drmSession, DrmSession drmSession2) {
        if (drmSession == drmSession2) {
            return;
        }
        if (drmSession2 != null) {
            drmSession2.acquire(null);
        }
        if (drmSession != null) {
            drmSession.release(null);
        }
    }
}
