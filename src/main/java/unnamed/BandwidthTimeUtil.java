/*
 * Returns the unset time constant for any bandwidth meter; the meter argument is ignored.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public abstract class BandwidthTimeUtil {
    public static long getUnsetTime(BandwidthMeter bandwidthMeter) {
        return C.TIME_UNSET;
    }
}
