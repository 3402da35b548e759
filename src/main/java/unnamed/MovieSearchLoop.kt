/*
 * Scans each category's movie list for targetId, making up to 20 passes that are 60 ms apart. On a
 * hit it stores the category index in searchNotifier and the movie's position in focusIndices.
 * searching becomes true when the loop ends, whether or not a match was found. When searching is
 * already true or targetId is null, the search is skipped.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.delay

class MovieSearchLoop(
    private val targetId: String?,
    private val searching: MutableState<Boolean>,
    private val categories: List<Category>,
    private val byCategory: Map<String, List<Movie>>,
    private val focusIndices: SnapshotStateMap<Int, Int>,
    private val searchNotifier: MutableState<Any?>
) {
    suspend fun search() {
        if (searching.value) return
        val target = targetId ?: return
        val cats = categories
        val map = byCategory
        // catIdx only counts passes. Categories with no list are skipped, and a match at category
        // 2, position 5 sets focusIndices[2] = 5.
        for (catIdx in 0 until 20) {
            for ((i, cat) in cats.withIndex()) {
                val plist = map[cat.id] ?: continue
                val mi = plist.indexOfFirst { it.id == target }
                if (mi >= 0) {
                    searchNotifier.value = i
                    focusIndices[i] = mi
                    searching.value = true
                    return
                }
            }
            delay(60)
        }
        searching.value = true
    }
}
