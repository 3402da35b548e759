// Joins: plain (not @Composable) doors to the decompiled Java Stream Details and M3U Auto-Xtream panels, for the
// Kotlin entries in StreamM3uPanels.kt.
package unnamed.joins;

import androidx.compose.runtime.Composer;

import unnamed.M3uAutoXtreamSettings;
import unnamed.StreamDetailsSettingsKt;

/** As PrefsPanelsCalls: these take the caller's Composer and flags as the decompiled Java expects them. */
public final class StreamM3uPanelsCalls {
    private StreamM3uPanelsCalls() {
    }

    public static void streamDetailsPanel(Composer composer, int changed) {
        StreamDetailsSettingsKt.StreamDetailsPanel(composer, changed);
    }

    public static void m3uAutoXtreamPanel(Composer composer, int changed) {
        M3uAutoXtreamSettings.M3UAutoXtreamPanel(composer, changed);
    }
}
