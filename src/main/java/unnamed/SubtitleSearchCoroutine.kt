package unnamed

import android.util.Log
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.session.AppConfig
import unnamed.LogUtils as SvgUtils

/**
 * Searches OpenSubtitles for subtitles by TMDB id or, without one, by query.
 * Returns an empty list when no API key is configured, the request fails or
 * the server answers with an error.
 */
suspend fun subtitleSearchCoroutine(
    tmdbId: Int?, query: String?,
    season: Int?, episode: Int?,
    languages: List<String>
): List<OpenSubtitle> {
    if (AppConfig.openSubsApiKey.isBlank()) return emptyList()
    OpenSubsAuth.login()
    val params = buildList<Pair<String, String>> {
        // A non-positive id is left out, and the query below is used in its place.
        if (tmdbId != null && tmdbId > 0) add("tmdb_id" to tmdbId.toString())
        // Only use the free-text query when there's no usable TMDB id.
        if (query != null && !query.isBlank() && (tmdbId == null || tmdbId <= 0)) {
            add("query" to query)
        }
        if (season != null) add("season_number" to season.toString())
        if (episode != null) add("episode_number" to episode.toString())
        // Always sent; an empty list gives an empty languages value.
        add("languages" to languages.joinToString(","))
    }
    // Keys and values are encoded one by one, so the commas joining languages are encoded as well.
    val url = OpenSubsAuth.baseUrl + "/subtitles?" +
        params
            .joinToString("&") { "${SearchUtils.encodeUrl(it.first)}=${SearchUtils.encodeUrl(it.second)}" }
    return runCatching {
        Http.downloadClient.newCall(OpenSubsAuth.requestBuilder(url).build())
            .execute().use { resp ->
                if (!resp.isSuccessful) { Log.w("OpenSubs", "search HTTP " + resp.code); return@runCatching emptyList() }
                // A missing body is parsed as an empty string.
                OpenSubsAuth.parseSubtitles(resp.body?.string() ?: "")
            }
    }.onFailure { SvgUtils.logWarning("search failed: ", it.message, "OpenSubs") }
        .getOrDefault(emptyList())
}
