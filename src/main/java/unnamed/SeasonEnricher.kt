/*
 * Fills gaps in a season and its episodes from TMDB season data, keeping the values the season
 * already has and replacing only missing, blank or placeholder ones.
 */
package unnamed

import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.net.TmdbApi
import com.prisator.x.client.data.net.TmdbImages
import com.prisator.x.client.data.session.AppConfig
import kotlin.coroutines.cancellation.CancellationException

private suspend fun enrichSeason(season: Season, api: TmdbApi, showId: Int?, language: String?): Season {
    // Any failure other than cancellation, including a null showId hitting !!, returns the season
    // unchanged; a null language falls back to en-US.
    val tmdbSeason = try { api.tvSeason(showId!!, season.number, AppConfig.tmdbApiKey, language ?: "en-US") } catch (e: CancellationException) { throw e } catch (_: Throwable) { null } ?: return season
    val byNum = tmdbSeason.episodes.associateBy { it.episodeNumber }
    val episodes = season.episodes.map { ep ->
        val te = byNum[ep.episodeNum] ?: return@map ep
        // A title equal to "Episode N" for episode N counts as a placeholder, so the TMDB name
        // replaces it; TMDB runtime in minutes becomes seconds, e.g. 45 gives 2700.
        val realTitle = ep.title.takeIf { !it.isNullOrBlank() && !it.equals("Episode ${ep.episodeNum}", ignoreCase = true) }
        ep.copy(
            title = realTitle ?: te.name ?: ep.title,
            plot = ep.plot?.takeIf { it.isNotBlank() } ?: te.overview,
            still = ep.still ?: TmdbImages.backdrop(te.stillPath, "w500"),
            durationSecs = ep.durationSecs ?: te.runtime?.let { it * 60 },
            airDate = ep.airDate ?: te.airDate,
            rating = ep.rating ?: te.voteAverage,
        )
    }
    // The name is replaced only when it is exactly "Season N" for this season's number.
    return season.copy(
        name = if (season.name == "Season ${season.number}") tmdbSeason.name ?: season.name else season.name,
        overview = season.overview ?: tmdbSeason.overview,
        airDate = season.airDate ?: tmdbSeason.airDate,
        poster = season.poster ?: TmdbImages.poster(tmdbSeason.posterPath, "w500"),
        episodes = episodes,
    )
}
