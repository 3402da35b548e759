/*
 * Reports any media clock as not running; the argument is never read.
 */
package unnamed;

import androidx.media3.exoplayer.MediaClock;

public abstract class MediaClockUtils {
    public static boolean isRunning(MediaClock mediaClock) {
        return false;
    }
}
