package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.model.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads details of the given series and of the two entries after the selected index on the IO dispatcher. */
internal class SeriesPrefetcher(
    private val series: Series?,
    private val items: List<Series>,
    private val selectedIndexState: MutableState<Int>,
) {

    suspend fun prefetch() {
        series?.let {
            // withContext suspends until the load finishes, so the loads run one after another.
            withContext(Dispatchers.IO, SeriesDetailsLoader(it.id, it.name, null))
        }
        // Offsets 1 and 2: with index 5 selected, entries 6 and 7 load, and out-of-range entries
        // are skipped.
        for (offset in 1 until 3) {
            items.getOrNull(selectedIndexState.value + offset)?.let {
                withContext(Dispatchers.IO, SeriesDetailsLoader(it.id, it.name, null))
            }
        }
    }
}
