/*
 * Reads the query state and turns it into terms with Utils.toTerms on the calling thread. It then
 * runs a LibraryItemsTask with the stored type, library, season and episode filters on the IO
 * dispatcher and returns its result.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadItemsCoroutine(
    private val descendantType: Int?,
    private val libraryId: String,
    private val season: Int?,
    private val episode: Int?,
    private val queryState: MutableState<String>,
) {
    suspend fun run(): Any? {
        val query = Utils.toTerms(queryState.value)
        return withContext(Dispatchers.IO) {
            LibraryItemsTask(
                descendantType,
                libraryId,
                season,
                episode,
                query,
            ).run()
        }
    }
}
