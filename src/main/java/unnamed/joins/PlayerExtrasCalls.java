// Joins: plain (not @Composable) doors to the player's decompiled Java composables, for their Kotlin entries
// (as JavaComposableCalls: a Kotlin call of a Java @Composable method would get a second Composer).
package unnamed.joins;

import androidx.compose.runtime.Composer;

import unnamed.StreamStatsLines;

/** Calls of the stream details strip with the caller's Composer. */
public final class PlayerExtrasCalls {
    private PlayerExtrasCalls() {
    }

    /** StreamStatsLine with its modifier left to its default (bit 2 of the defaults). */
    public static void streamStatsLine(long accent, boolean compact, Composer composer, int changed) {
        StreamStatsLines.StreamStatsLine_KTwxG1Y(accent, null, compact, composer, changed, 2);
    }
}
