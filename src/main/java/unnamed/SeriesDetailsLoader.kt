/*
 * Enriches SeriesDetails with TMDB data by searching for the cleaned title and year, then filling
 * only the fields that are still empty. The cast is replaced when no existing member has a photo,
 * and episode stills are added season by season in parallel. Local vars hold the working values,
 * and the result lambda builds the object from them, so every exit returns whatever has been
 * filled so far.
 */
package unnamed

import com.prisator.x.client.data.model.CastMember
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.TmdbApi
import com.prisator.x.client.data.net.TmdbImages
import com.prisator.x.client.data.session.AppConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SeriesDetailsLoader(private val details: SeriesDetails, private val service: PortalContentLoader) {
    suspend operator fun invoke(): SeriesDetails {
        var plot = details.plot
        var year = details.year
        var rating = details.rating
        var genres = details.genres
        var backdrop = details.backdrop
        var posterHigh = details.posterHigh
        var cast = details.cast
        var seasons = details.seasons
        // The lambda reads the vars when it is called, not when it is defined, so each return
        // includes every field set before that point.
        val result = { SeriesDetails(details.series, plot, rating, genres, year, backdrop, posterHigh, cast, seasons) }

        // TMDB only fills in missing fields; on any failure the values gathered so far are returned.
        runCatching {
            val api = Http.retrofitTmdb().create(TmdbApi::class.java)
            val apiKey = AppConfig.tmdbApiKey
            val query = service.cleanTitle(details.series.name)
            // With no search match, invoke returns early with the unchanged details. The return
            // can leave invoke from inside runCatching because runCatching is inline.
            val tmdbId = api.searchTv(apiKey, query, year).results.firstOrNull()?.id ?: return result()

            val d = api.tvDetails(tmdbId, apiKey)
            if (plot.isBlank()) plot = d.overview.orEmpty()
            if (rating == null) rating = d.voteAverage
            // Only the first four characters of the air date are kept as the year.
            if (year == null) year = d.firstAirDate?.take(4)
            if (genres.isEmpty()) genres = d.genres.map { it.name }
            if (backdrop.isNullOrBlank()) backdrop = TmdbImages.backdrop(d.backdropPath)
            if (posterHigh.isNullOrBlank()) posterHigh = TmdbImages.poster(d.posterPath, "w780")
            // At most six TMDB cast entries are used.
            val tmdbCast = d.credits?.cast.orEmpty().take(6).map {
                CastMember(it.name, it.character, TmdbImages.profile(it.profilePath))
            }
            // The TMDB cast replaces the existing one only when no existing member has a non-blank
            // photo URL, which includes an empty list.
            if (tmdbCast.isNotEmpty() && (cast.none { !it.photoUrl.isNullOrBlank() })) {
                cast = tmdbCast
            }

            val origSeasons = seasons
            // Seasons are fetched concurrently. A season whose request fails for any reason other
            // than cancellation is kept unchanged, so one failure does not discard the other
            // seasons.
            seasons = coroutineScope {
                val mapped = origSeasons.map { season ->
                    async {
                        runCatching {
                            val seasonDetails = api.tvSeason(tmdbId, season.number, apiKey)
                            val images = seasonDetails.episodes.associate { ep ->
                                ep.episodeNumber to TmdbImages.poster(ep.stillPath, "w300")
                            }
                            season.copy(
                                episodes = season.episodes.map { ep ->
                                    if (images[ep.number].isNullOrBlank()) ep else ep.copy(still = images[ep.number])
                                }
                            )
                        }.getOrElse { if (it is CancellationException) throw it else season }
                    }
                }.awaitAll()
                mapped
            }
        }.onFailure { if (it is CancellationException) throw it }

        return result()
    }
}
