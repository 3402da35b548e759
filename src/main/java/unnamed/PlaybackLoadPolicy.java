/*
 * Static hook that takes a load-error policy and a backoff but ignores both.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public abstract class PlaybackLoadPolicy {
    // Intentionally does nothing.
    public static void onLoadError(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long backoffMs) {
    }
}
