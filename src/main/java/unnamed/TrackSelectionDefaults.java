/*
 * Supplies fixed default behaviour for an ExoTrackSelection: a constant blacklist duration
 * regardless of the selection, lifecycle hooks that do nothing, and a chunk-load check that never
 * asks for cancellation.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.List;

public abstract class TrackSelectionDefaults {
    public static long getBlacklistDurationMs(ExoTrackSelection exoTrackSelection) {
        return -2147483647L;
    }

    public static void onEnable(ExoTrackSelection exoTrackSelection) {
    }

    public static void onPlaybackChanged(ExoTrackSelection exoTrackSelection, boolean z) {
    }

    public static void onDisable(ExoTrackSelection exoTrackSelection) {
    }

    public static boolean shouldCancelChunkLoad(ExoTrackSelection exoTrackSelection, long j, Chunk chunk, List list) {
        return false;
    }
}
