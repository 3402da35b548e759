package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// Joins of the movie screens (MoviesScreen, MovieDetailScreen, SmartSplitDetailScreen): the app theme and
// shared names they use that no file of the first commit declares.

/**
 * A D-pad/touch clickable of the app's TV screens: clicks run [onClick]; while focused the element gets a
 * white border with corners of [cornerRadius].
 */
fun Modifier.tvClickable(cornerRadius: Dp, onClick: () -> Unit): Modifier = composed {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    this
        .then(if (focused) Modifier.border(2.dp, Color.White, RoundedCornerShape(cornerRadius)) else Modifier)
        .clickable(interactionSource = source, indication = null, onClick = onClick)
}

/** The device class under the name the detail screen reads it by (Device.type). */
object Device {
    val type: DeviceType get() = DeviceType.current
}

/** The fill of the watch-progress bars (the red of the detail screen's "CONTINUE WATCHING"). */
val ProgressAccent: Color = Color(0xFFE53935)

/** The colours the smart-split detail screen names by C.text / C.textDim. */
object C {
    val text: Color = Color.White
    val textDim: Color = TextMuted
}

/** The kind of title a no-poster placeholder stands for; anything but MOVIE gets the TV icon. */
enum class MediaType2 { MOVIE, SERIES }

/** [MediaType2] under the name the Kotlin screens use. */
typealias MediaType = MediaType2

/** The no-poster placeholder under the name the Kotlin screens of package unnamed call. */
@Composable
fun NoPosterPlaceholder(
    title: String,
    type: MediaType2 = MediaType2.MOVIE,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 14.dp,
    fill: Boolean = false,
) = com.prisator.x.client.ui.common.NoPosterPlaceholder(title, type, modifier, cornerRadius, fill)

private val moviesJoinScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/** A poster found for a movie whose portal entry has none. */
data class FallbackPoster(val url: String?)

/**
 * Posters for movies without one, by movie id: the TMDB posters that [TitleNormalizer] resolves
 * ([TitleNormalizer.statusFlow]).
 */
object FallbackPosters {
    val byMovieId: StateFlow<Map<String, FallbackPoster>> = TitleNormalizer.statusFlow
        .map { byId -> byId.mapValues { FallbackPoster(it.value.displayPoster) } }
        .stateIn(moviesJoinScope, SharingStarted.Eagerly, emptyMap())
}

/** The poster and rating entries [TitleNormalizer] resolves, by movie id, under the name the strip reads. */
object InterceptorStateReader {
    val statuses: StateFlow<Map<String, MovieImageEntry>> get() = TitleNormalizer.statusFlow
}

/** The movies the browse screen handed to a detail route, by id ([CacheRegistry.CACHE]). */
object ContentRepoHolder {
    @Suppress("UNCHECKED_CAST")
    val moviesById: Map<String, Movie> get() = CacheRegistry.CACHE as Map<String, Movie>
}
