package unnamed

/**
 * The top-level values of the movie player's file (MoviePlayerScreen.kt, ui/player), in the one class the
 * decompiled callers (Java and AppNavRouteFactory) reach them by; the file's composables are
 * com.prisator.x.client.ui.player.MoviePlayerScreen and unnamed.VideoPlayer. The decompiled code reads
 * [seekStepTable] first in several of the player's lambdas, where the compiler made sure the file's values
 * are set up before use.
 */
object MoviePlayerScreenKt {
    /**
     * The seek steps in ms that repeated presses of a seek key step through (CounterResetEffect clears the
     * press count 800 ms after the last press). The first commit keeps no trace of the values; these are
     * the usual 10 s, 30 s, 1 min, 5 min and 10 min.
     */
    @JvmField
    val seekStepTable: List<Long> = listOf(10_000L, 30_000L, 60_000L, 300_000L, 600_000L)

    /** The labels of [seekStepTable]'s steps, as the seek buttons and the HUD show them. */
    @JvmField
    val seekStepLabels: List<String> = listOf("10s", "30s", "1m", "5m", "10m")

    /** A position or duration in ms as "m:ss", or "h:mm:ss" from one hour on; negative counts as 0. */
    @JvmStatic
    fun formatTime(ms: Long): String {
        val total = ms.coerceAtLeast(0) / 1000
        val h = total / 3600
        val m = (total % 3600) / 60
        val s = total % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }

    /**
     * Whether the player screen's state says playback has started (a Boolean state; PlayerSeekHandler
     * parks a seek in its pending state then, PlayPauseAction toggles the volume panel instead).
     */
    @JvmStatic
    fun isPlaybackStarted(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value == true
}
