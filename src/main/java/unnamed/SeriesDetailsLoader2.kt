/*
 * Builds a SeriesDetails for one series on one portal by starting from the fields already on the
 * Series and filling the gaps from the portal. For Stalker portals the seasons come from the
 * repository. For Xtream portals one series-info request fills a blank plot, year, rating or
 * genres, supplies the backdrop, poster and cast, and builds seasons from the "episodes" map
 * enriched by the "seasons" array. Failures on either path are logged or swallowed, so load
 * returns whatever was gathered. Private JsonObject helpers read values leniently and treat JSON
 * null as absent.
 */
package unnamed

import android.util.Log
import com.prisator.x.client.data.model.CastMember
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.XtreamApi
import com.google.gson.JsonObject

class SeriesDetailsLoader2(
    private val repository: SeriesRepository2,
    private val targetPortal: Portal,
    private val targetSeries: Series
) {

    suspend fun load(): SeriesDetails {
        val series = targetSeries
        val portal = targetPortal

        // Null credentials become empty strings, which are then embedded in every Xtream episode
        // stream URL.
        val login = portal.username ?: ""
        val password = portal.password ?: ""

        // Values already on the Series take priority; the Xtream info block only fills those still
        // blank or null.
        var plot = series.plot ?: ""
        var year = series.year
        var rating = series.rating?.toDoubleOrNull()
        var genres = splitGenres(series.genre ?: "")
        var backdrop: String? = null
        var poster: String? = null
        var cast: List<CastMember> = emptyList()

        val seasons = mutableListOf<Season>()

        if (portal.type == PortalType.STALKER) {
            try {
                // If the repository throws, the error is logged and the details are returned with
                // no seasons.
                seasons.addAll(repository.loadStalkerSeasons(portal, series))
            } catch (e: Throwable) {
                Log.e("AppCoreSeries", "stalker loadSeriesDetails failed", e)
            }
        }

        if (portal.type == PortalType.XTREAM) {
            val api = ApiFactory.create(portal, Http, XtreamApi::class.java)
            // An id such as "s-123" yields 123; a non-numeric id skips the request, so only the
            // Series' own fields are returned.
            val seriesId = series.id.removePrefix("s-").toIntOrNull()
            if (seriesId != null) {
                // Xtream failures are ignored; whatever was parsed so far is kept.
                runCatching {
                    val root = api.seriesInfo(login, password, seriesId = seriesId)

                    root["info"]?.asJsonObject?.let { info ->
                        if (plot.isBlank()) plot = info.text("plot") ?: info.text("description") ?: ""
                        // Only the first four characters are kept, so "2019-05-01" becomes "2019".
                        if (year == null) year = info.text("releaseDate")?.take(4) ?: info.text("releasedate")?.take(4)
                        if (rating == null) rating = info.text("rating")?.toDoubleOrNull()
                        if (genres.isEmpty()) genres = splitGenres(info.text("genre") ?: "")
                        // Backdrop and poster start as null, so these assignments are their only
                        // source.
                        backdrop = info.backdropOf()
                        // Takes the first non-blank value among these keys, in this order.
                        poster = listOf("movie_image", "cover_big", "cover").firstNotNullOfOrNull { key ->
                            info.text(key)?.takeIf { it.isNotBlank() }
                        }
                        val castText = info.text("cast") ?: ""
                        if (castText.isNotBlank()) {
                            // Keeps at most six names, so "A, B,,C" gives A, B and C, each with no
                            // further data.
                            cast = castText.split(",").map { it.trim() }.filter { it.isNotBlank() }
                                .take(6).map { CastMember(it, null, null) }
                        }
                    }

                    // Maps season number to metadata; entries without season_number are dropped,
                    // and if a number repeats, toMap keeps the last entry.
                    val seasonMeta = root["seasons"]?.takeIf { it.isJsonArray }?.asJsonArray
                        ?.mapNotNull { el ->
                            val o = el.asJsonObject
                            val num = o.int("season_number") ?: return@mapNotNull null
                            val sName = o.text("name") ?: "Season $num"
                            val ec = o.int("episode_count") ?: 0
                            num to SeasonMeta(
                                expectedEpisodeCount = ec,
                                name = sName,
                                overview = o.text("overview"),
                                airDate = o.text("air_date"),
                                cover = o.text("cover")
                            )
                        }?.toMap() ?: emptyMap()

                    root["episodes"]?.takeIf { it.isJsonObject }?.asJsonObject?.let { episodes ->
                        val root = Http.normalizeBaseUrl(portal.url).trimEnd('/')
                        episodes.entrySet().forEach { (key, value) ->
                            val num = key.toIntOrNull() ?: return@forEach
                            if (!value.isJsonArray) return@forEach
                            val eps = value.asJsonArray.mapNotNull { el ->
                                val eo = el.asJsonObject
                                // Episodes without an id are dropped, since the id forms both the
                                // episode id and the stream path.
                                val eid = eo.text("id") ?: return@mapNotNull null
                                // episode_num may arrive as a number or a numeric string; if
                                // neither parses, it falls back to 0.
                                val ep = eo.int("episode_num") ?: eo.text("episode_num")?.toIntOrNull() ?: 0
                                val ext = eo.text("container_extension") ?: "mkv"
                                val title = eo.text("title") ?: eo.text("name") ?: "Episode $ep"
                                val info = eo.get("info")?.takeIf { it.isJsonObject }?.asJsonObject
                                val eplot = info?.text("plot")
                                val epic = info?.text("movie_image")
                                val edur = info?.int("duration_secs")
                                val eair = info?.text("air_date")
                                val erate = info?.text("rating")?.toDoubleOrNull()
                                // The stream URL follows base/series/login/password/id.ext, with
                                // the extension defaulting to mkv.
                                Episode(
                                    id = "e-$eid", episodeNumber = ep, seasonNumber = num,
                                    title = title, plot = eplot,
                                    streamUrl = "$root/series/$login/$password/$eid.$ext",
                                    cover = epic, duration = edur, airDate = eair, rating = erate
                                )
                            }.sortedWith(Comparator { a, b -> a.episodeNumber.compareTo(b.episodeNumber) })
                            val m = seasonMeta[num]
                            val sName = m?.name ?: "Season $num"
                            // A positive episode_count from the metadata wins: with a count of 10
                            // and 8 parsed episodes, the count is 10. Otherwise the parsed size is
                            // used.
                            val count = if (m != null && m.expectedEpisodeCount > 0) m.expectedEpisodeCount else eps.size
                            seasons.add(
                                Season(
                                    number = num, name = sName, plot = m?.overview, airDate = m?.airDate,
                                    cover = m?.cover, expectedEpisodeCount = count, episodes = eps
                                )
                            )
                        }
                    }
                }
            }
        }

        // Seasons are sorted by number because neither the JSON object order nor the Stalker
        // result guarantees ascending order.
        if (seasons.size > 1) seasons.sortWith(Comparator { a, b -> a.number.compareTo(b.number) })

        return SeriesDetails(
            series = series, plot = plot, rating = rating, genres = genres,
            year = year, backdrop = backdrop, poster = poster, cast = cast, seasons = seasons
        )
    }

    /**
     * Returns null both when the key is missing and when it holds JSON null.
     */
    private fun JsonObject.text(key: String): String? =
        get(key)?.takeIf { !it.isJsonNull }?.asString

    /**
     * Values that fail to convert, such as "abc", yield null instead of throwing.
     */
    private fun JsonObject.int(key: String): Int? =
        get(key)?.takeIf { !it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() }

    /**
     * Splits on both commas and slashes, so "Drama / Crime, Thriller" gives Drama, Crime and
     * Thriller.
     */
    private fun splitGenres(s: String): List<String> =
        s.split(",", "/").map { it.trim() }.filter { it.isNotBlank() }

    private fun JsonObject.backdropOf(): String? {
        val el = get("backdrop_path") ?: return null
        val url = when {
            el.isJsonNull -> null
            // For an array, the first non-null element is used.
            el.isJsonArray -> el.asJsonArray.firstOrNull { !it.isJsonNull }?.asString
            el.isJsonPrimitive -> el.asString
            else -> null
        }?.takeIf { it.isNotBlank() } ?: return null
        return when {
            url.startsWith("http") -> url
            // A path starting with "/" is treated as relative and prefixed with the TMDB image
            // base at width 780; any other value is returned unchanged.
            url.startsWith("/") -> "https://image.tmdb.org/t/p/w780$url"
            else -> url
        }
    }
}
