package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class PortalItemsFlow(
    private val repository: PortalContentLoader,
    private val portal: Portal,
    private val categoryId: String
) {
    suspend fun collectInto(collector: FlowCollector<List<Any>>) {
        val portalId = portal.id
        
        // 1. Try to emit from disk cache immediately; an unreadable cache counts as missing
        val cacheFile = MovieCacheStore.cacheFile(portalId, categoryId)
        val cached: List<Any>? = if (!cacheFile.exists()) {
            null
        } else {
            runCatching {
                MovieCacheStore.gson.fromJson<List<Any>>(cacheFile.readText(), MovieCacheStore.listType)
            }.getOrNull()
        }
        // An empty cached list counts as a miss, so the code falls through to a fresh fetch.
        if (!cached.isNullOrEmpty()) {
            collector.emit(cached)
            
            // For Stalker, refresh the cached items and emit them if they changed
            if (portal.type == PortalType.STALKER) {
                val refreshed = repository.refreshStalkerItems(portal, categoryId, cached)
                // Reference comparison: if the same list instance comes back, nothing changed, so
                // both the disk write and a duplicate emit are skipped.
                if (refreshed !== cached) {
                    MovieCacheStore.saveMovies(portalId, categoryId, refreshed)
                    collector.emit(refreshed)
                }
                // Only Stalker stops here. XTREAM and M3U emit the cached list first and then the
                // freshly fetched one.
                return // Cache hit and refreshed/checked, we are done
            }
        }

        // 2. No cache, or not Stalker: fetch from the repository
        when (portal.type) {
            PortalType.XTREAM, PortalType.M3U -> {
                val movies = withContext(Dispatchers.IO) {
                    unnamed.FetchCategoryMoviesJob(portal, categoryId)
                }
                // The cache is saved before emitting, so it is written even if the collector
                // throws.
                MovieCacheStore.saveMovies(portalId, categoryId, movies)
                collector.emit(movies)
            }
            PortalType.STALKER -> {
                // 3. Stalker: forward the streamed items as they arrive
                flow { emitAll(repository.StalkerMoviesFlow(portal, categoryId)) }
                    .flowOn(Dispatchers.IO)
                    .collect { movies ->
                        collector.emit(movies)
                    }
            }
        }
    }
}
