package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.CastMember
import com.prisator.x.client.data.model.Movie

/** The app's repositories under the name the movie view model reaches them by. */
val AppCoreXApp.Companion.services: AppCoreXApp get() = AppCoreXApp.instance

/** Movie details under the field names MovieDetailsFetcher gives them (overview = plot, ...). */
fun MovieDetails(
    movie: Movie,
    overview: String,
    runtime: Int?,
    rating: Double?,
    genres: List<String>,
    year: String?,
    releaseDate: String?,
    backdropUrl: String?,
    posterUrl: String?,
    director: CastMember?,
    cast: List<CastMember>,
    trailerKey: String?,
) = com.prisator.x.client.data.model.MovieDetails(
    movie = movie, plot = overview, runtimeMinutes = runtime, rating = rating, genres = genres, year = year,
    releaseDate = releaseDate, backdrop = backdropUrl, posterHigh = posterUrl, director = director, cast = cast,
    trailerYoutubeKey = trailerKey,
)

/** A saved position under the name MovieViewModel.playMovie reads it by. */
val com.prisator.x.client.data.db.WatchProgressEntity.position: Long get() = positionMs

/** kotlin.text helpers under the names the movie link request calls them by. */
object StringHelpers {
    @JvmStatic
    fun trimEndChar(text: String, c: Char): String = text.trimEnd(c)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

/** kotlin.collections helpers under the name the movie category loader calls them by. */
object ListUtils {
    @JvmStatic
    fun firstElement(list: List<*>): Any? = list.first()

    /** listOf(...) of a gradient's colours (EditGroupsPanelComponents). */
    @JvmStatic
    fun listOf(colors: Array<ColorValue>): List<androidx.compose.ui.graphics.Color> = ColorListFactory.listOf(colors)
}

/** A cast member under the field name MovieDetailsFetcher gives the role (character). */
fun CastMember(name: String, character: String?, photoUrl: String?) = CastMember(name = name, role = character, photoUrl = photoUrl)
