/*
 * Looks up a poster URL and a positive rating for one title key and publishes them into a shared
 * map flow. Keys already in the map are skipped. A lock-guarded pending set stops a second
 * concurrent call for the same key from fetching too. Any failure during the lookup stores an
 * entry with both fields null, so later calls skip that key.
 */
package unnamed

import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.TmdbApi
import com.prisator.x.client.data.net.TmdbImages
import com.prisator.x.client.data.net.TmdbSearchItem
import com.prisator.x.client.data.session.AppConfig
import kotlinx.coroutines.CoroutineScope

class FetchPosterCoroutine(private val tmdbId: Int?, private val titleKey: String, private val rawTitle: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val key = this.titleKey
        if (TitleNormalizer.statusFlow.value.containsKey(key)) return
        val lock = TitleNormalizer.lock
        lock.lock()
        try {
            val pending = TitleNormalizer.pendingKeys
            if (pending.contains(key)) return
            pending.add(key)
        } finally {
            lock.unlock()
        }
        val title = this.rawTitle
        val entry = runCatching {
            val api = Http.retrofitTmdb().create(TmdbApi::class.java)
            val apiKey = AppConfig.tmdbApiKey
            val id = this.tmdbId
            // A positive id fetches details directly; a null, zero or negative id falls back to a
            // title search.
            if (id != null && id > 0) {
                val detail = api.movieDetails(id, apiKey)
                val poster = TmdbImages.poster(detail.posterPath)
                var voteAverage = detail.voteAverage
                // Missing, zero or negative ratings are stored as null, so 0.0 becomes null while
                // 7.3 is kept.
                if (voteAverage == null || !(voteAverage > 0.0)) {
                    voteAverage = null
                }
                MovieImageEntry(poster, voteAverage)
            } else {
                val cleaned = TitleNormalizer.cleanTitle(title)
                val lang = TitleNormalizer.detectLanguage(cleaned)
                var resp = api.searchMovie(apiKey, cleaned, language = lang)
                // Retry in English when the localized search finds nothing
                if (resp.results.isEmpty() && lang != "en-US") {
                    resp = api.searchMovie(apiKey, cleaned, language = "en-US")
                }
                // Only the first search result is used; with no results, the entry is built from a
                // null poster path and a null rating.
                val firstResult = resp.results.firstOrNull()
                val poster = TmdbImages.poster(firstResult?.posterPath)
                var voteAverage = firstResult?.voteAverage
                if (voteAverage == null || !(voteAverage > 0.0)) {
                    voteAverage = null
                }
                MovieImageEntry(poster, voteAverage)
            }
        }.getOrNull() ?: MovieImageEntry(null, null)
        val flow = TitleNormalizer.statusFlow
        // Assigns a new map with the entry added, so flow collectors see a changed value.
        flow.value = flow.value + (key to entry)
        lock.lock()
        try {
            TitleNormalizer.pendingKeys.remove(key)
        } finally {
            lock.unlock()
        }
    }
}
