/*
 * Prefetches every category of one content kind from a portal into the shared SessionStore so the
 * search index can cover them. run first loads the category list on the IO dispatcher, then walks
 * it in order. For each category it skips ones already cached, fetches and stores the items, and
 * records the id in a first-in-first-out queue. Once the queue passes a cap, the oldest categories
 * are evicted. SearchIndexCache is saved after each successful fetch and once more at the end, and
 * the listener gets progress after every category.
 */
package unnamed

import android.util.Log
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.SearchIndexCache
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * listener, when non-null, receives (completed, total) once per category, counting cache hits and
 * failed fetches too.
 */
class CategoryPrefetchCoroutine(
    private val contentKind: ContentKind,
    private val repository: SeriesRepository2,
    private val portal: Portal,
    private val listener: ((Int, Int) -> Unit)?,
) {
    /**
     * SessionStore and SearchIndexCache are referenced by name as values, so these are single
     * shared instances; the maps read and trimmed here are the same ones the rest of the app sees.
     */
    private val sessionStore = SessionStore
    private val searchIndexCache = SearchIndexCache

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        // Any failure while loading the category list falls back to an empty list, so the loop
        // does nothing and only the final save runs.
        val categories = runCatching {
            when (contentKind) {
                ContentKind.VOD -> {
                    // Each loader object is cast to a suspend block and run by withContext on
                    // Dispatchers.IO, keeping network work off the caller's dispatcher.
                    val list0 = withContext(
                        Dispatchers.IO,
                        PortalCategoriesFetch(
                            repository,
                            null,
                            portal
                        ) as suspend CoroutineScope.() -> List<Category>
                    )
                    list0
                }

                ContentKind.SERIES -> {
                    val list0 = withContext(
                        Dispatchers.IO,
                        SeriesCategoriesLoader(
                            repository,
                            null,
                            portal
                        ) as suspend CoroutineScope.() -> List<Category>
                    )
                    list0
                }

                ContentKind.LIVE -> {
                    val all = withContext(
                        Dispatchers.IO,
                        PlaylistLoader(
                            portal,
                            repository,
                            false,
                            null
                        ) as suspend CoroutineScope.() -> List<Category>
                    )
                    // The playlist loader returns categories of every kind; only the live ones are
                    // prefetched.
                    all.filter { it.kind == ContentKind.LIVE }
                }
            }
        }.getOrDefault(emptyList())
        val total = categories.size
        var completed = 0
        // Live categories get a much larger cap and shorter pacing than VOD or series. For
        // example, 50 VOD categories take at least 50 × 8 s = 400 s because of the delays.
        val cap = if (contentKind == ContentKind.LIVE) 1000 else 20
        val gap = if (contentKind == ContentKind.LIVE) 1_000L else 8_000L
        val pendingIds = IdDeque<String>()
        for (category in categories) {
            // Gives other coroutines a turn and checks for cancellation before each category.
            yield()
            // A category already in the store is neither refetched nor queued, so the cap counts
            // only categories this run fetched.
            val cacheHit = when (contentKind) {
                ContentKind.VOD -> sessionStore.moviesByCategory.containsKey(category.id)
                ContentKind.SERIES -> sessionStore.seriesByCategory.containsKey(category.id)
                ContentKind.LIVE -> sessionStore.channelsByCategory.containsKey(category.id)
            }
            if (!cacheHit) {
                try {
                    when (contentKind) {
                        ContentKind.VOD -> {
                            val items = withContext(
                                Dispatchers.IO,
                                FetchCategoryMoviesJob(
                                    repository,
                                    null,
                                    portal,
                                    category.id
                                ) as suspend CoroutineScope.() -> List<Movie>
                            )
                            sessionStore.rememberMovies(category.id, items)
                        }
                        ContentKind.SERIES -> {
                            val items = withContext(
                                Dispatchers.IO,
                                SeriesListLoader(
                                    repository,
                                    null,
                                    portal,
                                    category.id
                                ) as suspend CoroutineScope.() -> List<Series>
                            )
                            sessionStore.rememberSeries(category.id, items)
                        }
                        ContentKind.LIVE -> {
                            val items = withContext(
                                Dispatchers.IO,
                                CategoryChannelsLoader(
                                    repository,
                                    null,
                                    portal,
                                    category.id
                                ) as suspend CoroutineScope.() -> List<Channel>
                            )
                            sessionStore.rememberChannels(category.id, items)
                        }
                    }
                    // The id is queued only after its items are stored; a failed fetch leaves the
                    // queue unchanged.
                    pendingIds.addLast(category.id)
                    // Only the movie and series maps are passed, so fetched channels do not reach
                    // this save. The save also runs before eviction, so it can include a category
                    // that is about to be dropped.
                    searchIndexCache.save(portal.id, sessionStore.moviesByCategory, sessionStore.seriesByCategory)
                    // Keep at most `cap` fetched categories in memory, dropping the oldest first
                    while (pendingIds.size > cap) {
                        // With the VOD cap of 20, the 21st fetched category makes the size 21. The
                        // oldest id is then removed together with its movies.
                        val evict = pendingIds.removeFirst()
                        when (contentKind) {
                            ContentKind.VOD -> sessionStore.moviesByCategory.remove(evict)
                            ContentKind.SERIES -> sessionStore.seriesByCategory.remove(evict)
                            ContentKind.LIVE -> sessionStore.channelsByCategory.remove(evict)
                        }
                    }
                } catch (t: Throwable) {
                    // Failures are logged and the loop moves on; the category still counts as
                    // completed.
                    Log.w("AppCoreSearchIdx", "prefetch failed cat=${category.id}: ${t.message}")
                }
            }
            val done = ++completed
            listener?.invoke(done, total)
            // The delay applies after every category, including cache hits and the last one.
            delay(gap)
        }
        // This final save reflects evictions made after the last per-fetch save.
        searchIndexCache.save(portal.id, sessionStore.moviesByCategory, sessionStore.seriesByCategory)
    }
}
