/*
 * Static helpers that take an ExoMediaDrm and a session id byte array; getKeySetIds and
 * closeSession throw UnsupportedOperationException on every call, while setPlayerIdForSession
 * returns without effect.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.List;

public abstract class DrmSessionHelper {
    public static List getKeySetIds(ExoMediaDrm exoMediaDrm) {
        throw new UnsupportedOperationException();
    }

    public static void closeSession(ExoMediaDrm exoMediaDrm, byte[] bArr) {
        throw new UnsupportedOperationException();
    }

    public static void setPlayerIdForSession(ExoMediaDrm exoMediaDrm, byte[] bArr, PlayerId playerId) {
    }
}
