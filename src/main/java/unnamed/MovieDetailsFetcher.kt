/*
 * Assembles a MovieDetails for one movie in two passes that share the local variables declared in
 * fetch. Xtream portals get a first pass that reads the provider's vod info record. A TMDB pass
 * then fills only the fields that are still empty, null or blank. The order matters because the
 * provider's year narrows the TMDB title search, and provider values win over TMDB ones. Each pass
 * runs inside runCatching, so a failure keeps the values gathered so far and a result is still
 * returned.
 */
package unnamed

import com.prisator.x.client.data.model.CastMember
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.MovieDetails
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.TmdbApi
import com.prisator.x.client.data.net.TmdbImages
import com.prisator.x.client.data.net.XtreamApi
import com.prisator.x.client.data.session.AppConfig
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Builds [MovieDetails] by merging provider data with TMDB data.
 */
class MovieDetailsFetcher(
    private val portal: Portal,
    private val movie: Movie,
    private val loader: PortalContentLoader,
) {

    /** Same as [fetch]: the loaders run the fetcher as a task. */
    suspend operator fun invoke(): MovieDetails = fetch()

    suspend fun fetch(): MovieDetails {
        var overview = ""
        var runtime: Int? = null
        var rating: Double? = null
        var year: String? = null
        var releaseDate: String? = null
        var genres: List<String> = emptyList()
        var backdrop: String? = null
        var poster: String? = null
        var director: CastMember? = null
        var cast: List<CastMember> = emptyList()
        var trailerKey: String? = null

        // Only XTREAM portals get the provider pass; every other portal type relies on TMDB alone.
        if (portal.type == PortalType.XTREAM) {
            val api = ApiFactory.create(portal, Http, XtreamApi::class.java)
            val user = portal.username.orEmpty()
            val pass = portal.password.orEmpty()
            // An id such as "v-123" becomes 123; an id that is not numeric after the prefix skips
            // the provider call entirely.
            val streamId = movie.id.removePrefix("v-").toIntOrNull()
            if (streamId != null) {
                // Any exception from the request or from reading the JSON ends this pass silently,
                // and fields assigned before it keep their values.
                runCatching {
                    val obj = api.vodInfo(user, pass, vodId = streamId)
                    val info: JsonObject? = obj.getAsJsonObject("info")
                    fun str(key: String) = info?.get(key)?.let { if (it.isJsonNull) null else it.asString }

                    // The plot is preferred; the description is used only when the plot is missing
                    // or blank.
                    overview = str("plot").orEmpty().ifBlank { str("description").orEmpty() }
                    runtime = str("episode_run_time")?.toIntOrNull()
                    val date = str("releasedate") ?: str("release_date")
                    releaseDate = date?.takeIf { it.isNotBlank() }
                    // The year is the first four characters of the date, so "2019-05-03" gives
                    // "2019".
                    year = releaseDate?.take(4)
                    rating = str("rating")?.toDoubleOrNull()
                    // Both commas and slashes split genres, so "Action / Drama, Thriller" gives
                    // Action, Drama and Thriller, with blank pieces dropped.
                    genres = str("genre").orEmpty().split(",", "/").mapNotNull { it.trim().takeIf { s -> s.isNotBlank() } }
                    // The keys are tried in this order, and the first non-blank value becomes the
                    // poster.
                    poster = listOf("movie_image", "cover_big", "cover").firstNotNullOfOrNull { str(it)?.takeIf { s -> s.isNotBlank() } }
                    // backdrop_path may be a single value or an array of values
                    val backdropElement: JsonElement? = info?.get("backdrop_path")
                    val rawBackdrop = when {
                        backdropElement == null || backdropElement.isJsonNull -> null
                        // For an array, the first non-null element is used.
                        backdropElement.isJsonArray -> backdropElement.asJsonArray.firstOrNull { !it.isJsonNull }?.asString
                        backdropElement.isJsonPrimitive -> backdropElement.asString
                        else -> null
                    }
                    // Full http values pass through, and paths starting with "/" get the TMDB w780
                    // image base prepended; anything else is kept as is.
                    backdrop = rawBackdrop?.takeIf { it.isNotBlank() }?.let { raw ->
                        if (raw.startsWith("http")) raw
                        else if (raw.startsWith("/")) "https://image.tmdb.org/t/p/w780$raw"
                        else raw
                    }
                    // Up to six names are kept with no character or photo, which lets the TMDB
                    // cast replace them later.
                    str("cast")?.takeIf { it.isNotBlank() }?.let { raw ->
                        cast = raw.split(",").mapNotNull { it.trim().takeIf { s -> s.isNotBlank() } }
                            .take(6)
                            .map { name -> CastMember(name = name, character = null, photoUrl = null) }
                    }
                    str("director")?.takeIf { it.isNotBlank() }?.let { name ->
                        val n = name.split(",").first().trim()
                        director = CastMember(name = n, character = "Director", photoUrl = null)
                    }
                    // The id is pulled from common YouTube URL forms, so "watch?v=abc123XYZ" gives
                    // "abc123XYZ"; a non-matching value of 6 to 20 characters is taken as a bare
                    // key, and anything else leaves trailerKey null.
                    str("youtube_trailer")?.takeIf { it.isNotBlank() }?.let { raw ->
                        trailerKey = Regex("""(?:v=|youtu\.be/|/embed/|/v/)([A-Za-z0-9_-]{6,})""")
                            .find(raw)?.groupValues?.get(1)
                            ?: raw.takeIf { it.length in 6..20 }
                    }
                }
            }
        }

        // The TMDB pass is also guarded, so network or parsing errors leave the provider data
        // untouched.
        runCatching {
            val tmdb = Http.retrofitTmdb().create(TmdbApi::class.java)
            val key = AppConfig.tmdbApiKey
            // A stored TMDB id is used only when positive; otherwise the normalized title is
            // searched with the provider year, which may be null.
            val tmdbId = movie.tmdbId?.takeIf { it > 0 } ?: run {
                val query = loader.normalizeTitle(movie.name)
                val lang = loader.languageFor(query)
                var resp = tmdb.searchMovie(key, query, year, lang)
                // A localized search with no hits is retried once in en-US.
                if (resp.results.isEmpty() && lang != "en-US") {
                    resp = tmdb.searchMovie(key, query, year, "en-US")
                }
                // The first search hit is trusted; no hits leaves tmdbId null and skips the
                // details call.
                resp.results.firstOrNull()?.id
            }

            if (tmdbId != null) {
                tmdb.movieDetails(tmdbId, key).let { detail ->
                    if (overview.isBlank()) overview = detail.overview.orEmpty()
                    if (runtime == null) runtime = detail.runtime
                    if (rating == null) rating = detail.voteAverage
                    if (year == null) year = detail.releaseDate?.takeIf { it.isNotBlank() }?.take(4)
                    if (releaseDate.isNullOrBlank()) releaseDate = detail.releaseDate?.takeIf { it.isNotBlank() }
                    if (genres.isEmpty()) genres = detail.genres.map { it.name }
                    if (backdrop.isNullOrBlank()) backdrop = TmdbImages.backdrop(detail.backdropPath)
                    if (poster.isNullOrBlank()) poster = TmdbImages.poster(detail.posterPath, "w780")

                    val crewDirector = detail.credits?.crew?.firstOrNull { it.job.equals("Director", ignoreCase = true) }
                    if (crewDirector != null) {
                        val current = director
                        // A missing director is filled in, and a photo-less provider director with
                        // the same name (ignoring case) is upgraded with the TMDB photo; a
                        // different provider name is kept.
                        if (current == null || (current.photoUrl.isNullOrBlank() && crewDirector.name.equals(current.name, ignoreCase = true))) {
                            director = CastMember(
                                name = crewDirector.name,
                                character = "Director",
                                photoUrl = TmdbImages.profile(crewDirector.profilePath),
                            )
                        }
                    }

                    val tmdbCast = detail.credits?.cast.orEmpty().take(6).map {
                        CastMember(
                            name = it.name,
                            character = it.character,
                            photoUrl = TmdbImages.profile(it.profilePath),
                        )
                    }
                    // The TMDB cast replaces the list only when no current member has a photo, and
                    // provider cast never has one, so any non-empty TMDB cast wins.
                    if (tmdbCast.isNotEmpty() && cast.none { !it.photoUrl.isNullOrBlank() }) {
                        cast = tmdbCast
                    }

                    if (trailerKey.isNullOrBlank()) {
                        // A YouTube video typed Trailer is preferred, with any YouTube video as
                        // the fallback.
                        trailerKey = detail.videos?.results.orEmpty()
                            .firstOrNull { it.site.equals("YouTube", true) && it.type.equals("Trailer", true) }
                            ?.key
                            ?: detail.videos?.results?.firstOrNull { it.site.equals("YouTube", true) }?.key
                    }
                }
            }
        }

        // Whatever was gathered is returned, with an empty overview when neither source supplied
        // one.
        return MovieDetails(
            movie = movie,
            overview = overview,
            runtime = runtime,
            rating = rating,
            genres = genres,
            year = year,
            releaseDate = releaseDate,
            backdropUrl = backdrop,
            posterUrl = poster,
            director = director,
            cast = cast,
            trailerKey = trailerKey,
        )
    }
}
