/*
 * Fetches TV show details from TMDB for a title and caches them as a BackdropItem in
 * TitleNormalizer.resultFlow under cacheKey. load skips keys that are already cached or are being
 * fetched. It marks a key in activeKeys under TitleNormalizer.lock, so concurrent loaders for one
 * key fetch it once. It then clears the mark whether or not a result came back.
 */
package unnamed

import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.TmdbApi
import com.prisator.x.client.data.net.TmdbImages
import com.prisator.x.client.data.session.AppConfig
import kotlinx.coroutines.sync.withLock

class TvDetailsLoader(
    private val cacheKey: String,
    private val searchTitle: String
) {
    suspend fun load() {
        // This check runs without the lock; a fetch already in progress is caught by the locked
        // check below.
        if (TitleNormalizer.resultFlow.value.containsKey(cacheKey)) return
        
        TitleNormalizer.lock.withLock {
            if (TitleNormalizer.activeKeys.contains(cacheKey)) return
            TitleNormalizer.activeKeys.add(cacheKey)
        }

        val meta = fetchDetails()
        if (meta != null) {
            TitleNormalizer.lock.withLock {
                // A new map is assigned, so the flow's value differs from the old one and
                // collectors see the added key.
                TitleNormalizer.resultFlow.value = TitleNormalizer.resultFlow.value + (cacheKey to meta)
            }
        }

        TitleNormalizer.lock.withLock {
            TitleNormalizer.activeKeys.remove(cacheKey)
        }
    }

    /**
     * Any exception from the network calls gives null, and in that case load caches nothing.
     */
    private suspend fun fetchDetails(): BackdropItem? = runCatching {
        val api = Http.retrofitTmdb().create(TmdbApi::class.java)
        val clean = TitleNormalizer.cleanTitle(searchTitle)
        val lang = TitleNormalizer.detectLanguage(clean)
        val key = AppConfig.tmdbApiKey
        
        var search = api.searchTv(key, clean, language = lang)
        // Searches again in en-US when the detected language returned no results.
        if (search.results.isEmpty() && lang != "en-US") {
            search = api.searchTv(key, clean, language = "en-US")
        }
        
        val result = search.results.firstOrNull() ?: return@runCatching null
        val detail = api.tvDetails(result.id, key)
        
        // A rating of zero or less becomes null, and the year is the first four characters of
        // firstAirDate, or null when fewer than four exist.
        BackdropItem(
            TmdbImages.backdrop(detail.backdropPath),
            detail.overview,
            detail.voteAverage?.takeIf { it > 0.0 },
            detail.firstAirDate?.take(4)?.takeIf { it.length == 4 },
            null,
            detail.genres.map { it.name }
        )
    }.getOrNull()
}
