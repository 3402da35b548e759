// The player's joins: names the player screens call that no file of the first commit declares.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.prisator.x.client.data.session.AspectRatioPref
import com.prisator.x.client.data.session.LiveEngine

/** The key an engine is remembered by (PlayerEnginePrefs.setPreferredEngine): "vlc", "exoplayer", "ijkplayer". */
val LiveEngine.key: String get() = name.lowercase()

/** The loading bar with its caption, as the series player calls it. */
@Composable
fun LoadingBar(label: String) = LoadingBar(text = label)

/** Icons the player's overlays draw. */
object IconHolder {
    /** An episode without a still. */
    fun episodePlaceholder(): ImageVector = Icons.Filled.PlayArrow
}

/** What the VLC view reports of the playing stream (VlcPlayerView's onMediaInfo): codec and size. */
data class PlaybackMediaInfo(
    val videoCodec: String?,
    val width: Int,
    val height: Int,
)

/**
 * The media item PrepareAndPlayCoroutine loads: [url], with [title] as its metadata title and [type]
 * as its MIME type when given (e.g. "application/x-mpegURL" for HLS).
 */
fun buildMediaItem(url: String, title: String?, type: String?): MediaItem =
    MediaItem.Builder().setUri(url)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(title).build())
        .apply { if (!type.isNullOrBlank()) setMimeType(type) }
        .build()

/**
 * The ijk view as LiveAutoPlayer calls it: plays [url] at once; an error goes to [onEvent] as
 * "error: ..." and to [onIjkPlaybackError], which falls back to the next engine.
 */
@Composable
fun IjkPlayerView(
    url: String,
    modifier: Modifier = Modifier,
    aspectMode: Int = 0,
    isLive: Boolean = false,
    onEvent: ((String) -> Unit)? = null,
    onIjkPlaybackError: () -> Unit,
) = IjkPlayerView(
    streamUrl = url,
    modifier = modifier,
    autoPlay = true,
    onError = { onEvent?.invoke("error: $it"); onIjkPlaybackError() },
    onReady = { onEvent?.invoke("ready") },
)

/**
 * The VLC view as LiveAutoPlayer calls it: plays [url] (live when [isLive]); an error goes to
 * [onEvent] and [onVlcPlaybackError], which falls back to the next engine. Of the aspect modes
 * (AspectRatioPref), Zoom 16:9 is VLC's "16:9"; the others keep the source's ratio.
 */
@Composable
fun VlcPlayerView(
    url: String,
    modifier: Modifier = Modifier,
    aspectMode: Int = 0,
    isLive: Boolean = false,
    onEvent: ((String) -> Unit)? = null,
    onVlcPlaybackError: (Any) -> Unit,
) = VlcPlayerView(
    streamUrl = url,
    modifier = modifier,
    isLiveTv = isLive,
    onError = { onEvent?.invoke("error: $it"); onVlcPlaybackError(it) },
    aspectRatio = if (aspectMode == AspectRatioPref.ZOOM.mode) "16:9" else null,
)

/** kotlin.ranges' coerce functions under the name the player's Java calls them by (RangesKt). */
object RangeUtils {
    @JvmStatic
    fun coerceAtLeast(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    /** `from until end` (RangesKt.until): the indices of a track group (PlayerListener). */
    @JvmStatic
    fun range(from: Int, end: Int): IntRange = from until end
}

/**
 * kotlin.text.Regex under its R8 name kl0, as PlayerSeekHandler uses it: [c] is Regex.replace(input,
 * transform).
 */
class kl0(pattern: String) {
    private val regex = Regex(pattern)

    fun c(input: String, transform: Function1Lambda): String =
        regex.replace(input) { transform.invoke(it) as CharSequence }
}
