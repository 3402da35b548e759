package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AudioDecoder

/**
 * The ExoPlayer view of a live channel (LiveAutoPlayer's default engine): plays [url] in [modifier]'s
 * bounds with no controls, in the aspect mode of the settings. [onEvent] gets the player's state
 * changes and errors as short texts ("ready", "buffering", "ended", "error: ..."); [onClick] runs on a
 * tap while [enabled]. [isLive] keeps the live edge: a live stream starts at its default position.
 */
@Composable
fun VideoPlayer(
    url: String,
    modifier: Modifier = Modifier,
    isLive: Boolean = false,
    enabled: Boolean = false,
    onEvent: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The renderers follow the Audio Decoder setting, as the movie player's (ExtensionRenderersFactory).
    val player = remember {
        ExoPlayer.Builder(context, ExtensionRenderersFactory(context, AppPrefs.audioDecoderFlow.value == AudioDecoder.SOFTWARE, false)).build()
    }
    val aspect by AppPrefs.aspectRatioFlow.collectAsState()
    val resizeMode = remember { mutableIntStateOf(aspect.mode) }
    val currentOnEvent by rememberUpdatedState(onEvent)

    LaunchedEffect(url) {
        if (url.isNotBlank()) {
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            if (isLive) player.seekToDefaultPosition()
            player.play()
        }
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> currentOnEvent?.invoke("buffering")
                    Player.STATE_READY -> currentOnEvent?.invoke("ready")
                    Player.STATE_ENDED -> currentOnEvent?.invoke("ended")
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                currentOnEvent?.invoke("error: ${error.errorCodeName}")
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Pause with the screen, play on resume, release when the view goes (AppNavRouteFactory kind 12).
    DisposableEffect(lifecycleOwner, player) { AppNavRouteFactory(12, lifecycleOwner, player).invoke(this) as DisposableEffectResult }
    AndroidView(
        factory = { ctx -> AppNavRouteFactory(7, player, resizeMode).invoke(ctx) as PlayerView },
        update = { view ->
            resizeMode.intValue = aspect.mode
            view.resizeMode = aspect.mode
        },
        modifier = if (enabled && onClick != null) modifier.clickable { onClick() } else modifier,
    )
}
