/*
 * Searches every category's series list for a series whose id equals the query and records where
 * it was found in shared Compose state. Because the map may still be filling, it rescans for a
 * while before it gives up. doneState ensures each search runs only once, whether it hits or
 * misses.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Series
import kotlinx.coroutines.delay

suspend fun CategorySeriesSearch2(
    query: String?,
    doneState: MutableState<Boolean>,
    allCategories: List<Category>,
    seriesMap: Map<String, List<Series>>,
    positions: SnapshotStateMap<Int, Int>,
    foundFlagState: MutableState<Int>,
) {
    val flow = CategoryRow.flow
    if (doneState.value) return
    // A null query returns without setting doneState, so a later call can still search.
    val q = query ?: return
    var attempt = 0
    // Retry up to 20 times, waiting 60 ms between passes, until the series shows up
    while (attempt < 20) {
        for ((ci, cat) in allCategories.withIndex()) {
            val seriesList = seriesMap[cat.id] ?: continue
            val foundIndex = seriesList.indexOfFirst { it.id == q }
            if (foundIndex >= 0) {
                CategoryRow.flow
                // The index stored here is the category's position in allCategories, and positions
                // is keyed by that same index.
                foundFlagState.value = ci
                positions[ci] = foundIndex
                doneState.value = true
                return
            }
        }
        delay(60)
        attempt++
    }
    CategoryRow.flow
    // After 20 missed passes, about 1.2 s of delays, it marks the search done without recording
    // any position.
    doneState.value = true
}
