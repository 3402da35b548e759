package unnamed

/**
 * The top-level values of the movie player (MoviePlayerScreen.kt, ui/player), whose file is not in the tree;
 * its composables come with the player's job. The decompiled code reads [seekStepTable] first in several of
 * the player's lambdas, where the compiler made sure the file's values are set up before use.
 */
object MoviePlayerScreenKt {
    /**
     * The seek steps in ms that repeated presses of a seek key step through (CounterResetEffect clears the
     * press count 800 ms after the last press). The first commit keeps no trace of the values; these are
     * the usual 10 s, 30 s, 1 min, 5 min and 10 min.
     */
    @JvmField
    val seekStepTable: List<Long> = listOf(10_000L, 30_000L, 60_000L, 300_000L, 600_000L)
}
