/*
 * Builds media3 position suppliers. a wraps a fixed position in Ho0. b extrapolates from a start
 * position using the playback speed. c returns its argument unchanged.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.SimpleBasePlayer;

public abstract class Dx0 {
    static {
        SimpleBasePlayer.PositionSupplier positionSupplier = SimpleBasePlayer.PositionSupplier.ZERO;
    }

    public static SimpleBasePlayer.PositionSupplier a(long position) {
        return new Ho0(position);
    }

    public static SimpleBasePlayer.PositionSupplier b(long position, float playbackSpeed) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds the real time elapsed since creation, scaled by the speed. For example, starting at
        // 1000 ms with speed 2, the supplier gives 2000 ms 500 ms later.
        return () -> position + (long) ((SystemClock.elapsedRealtime() - elapsedRealtime) * playbackSpeed);
    }

    public static long c(long position) {
        return position;
    }
}
