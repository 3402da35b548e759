package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Portal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The content repository's category load for [portal] (SeriesRepository2.loadCategories) as the
 * block its callers hand to withContext; [force] reloads an M3U playlist the session holds. The
 * Continuation argument is the compiled lambda's, unused.
 */
class PlaylistLoader(
    private val portal: Portal,
    private val repository: SeriesRepository2,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> List<Category> {

    suspend fun load(): List<Category> = repository.loadCategories(portal, force)

    override suspend fun invoke(scope: CoroutineScope): List<Category> = load()
}

/** The same load under the name the portal switch uses. */
typealias CategoryListFetch = PlaylistLoader
