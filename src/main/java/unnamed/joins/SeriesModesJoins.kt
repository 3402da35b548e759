/*
 * Joins for the series screen's modes (ui/series/SeriesModes.kt): CategoryRow is R8's merged file facade of
 * the screen files; of it, only the member SeriesKeyHandler reaches is joined here (readFlag, a state's value).
 */
package unnamed

import androidx.compose.runtime.State

object CategoryRow {
    /** The value of a flag state (SeriesKeyHandler's latch). */
    @JvmStatic
    fun readFlag(flag: State<Boolean>): Boolean = flag.value
}
