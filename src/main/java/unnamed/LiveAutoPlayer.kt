package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LiveEngine
import com.prisator.x.client.data.session.PlayerEnginePrefs

/**
 * Plays a live stream with IJKPlayer, VLC or the default player, chosen from the
 * global live engine, the channel's engine preference and the device type.
 */
@Composable
fun LiveAutoPlayer(
    streamUrl: String,
    channelId: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onEvent: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null
) {
    // Changes to the global engine recompose this and re-evaluate the choice.
    val engine by AppPrefs.liveEngineFlow.collectAsState()
    // The channel preference is read once per channelId and not observed afterwards.
    val perChannel = remember(channelId) {
        PlayerEnginePrefs.isVlc(
            PlayerEnginePrefs.channelKey(channelId)
        )
    }
    // Every device class other than TV counts as phone-only, which excludes VLC.
    val isPhoneOnly = DeviceProfile.deviceClass != DeviceType.TV
    
    // Engine decision, in priority order:
    //   1) IJKPlayer when chosen as the global live engine
    //   2) VLC on TV devices when chosen globally or for this channel and available
    //   3) the default player
    // A playback error in IJKPlayer or VLC falls through to the next option.
    val showIjk = remember(engine, channelId) { mutableStateOf(engine == LiveEngine.IJKPLAYER) }
    val useVlc = !showIjk.value && !DeviceProfile.debugOverride && !isPhoneOnly && (perChannel || engine == LiveEngine.VLC)
    // The library load is attempted only when VLC is wanted; otherwise the cached availability is
    // used.
    val vlcAvailable = remember(channelId, useVlc) { if (useVlc) DeviceProfile.loadVlcLibrary() else DeviceProfile.vlcAvailable && !DeviceProfile.debugOverride }
    // An error sets this to false, and it stays false until the engine or channel changes.
    val showVlc = remember(engine, channelId) { mutableStateOf(vlcAvailable && useVlc) }
    
    // showIjk is keyed on engine and channelId, so a switch restores IJKPlayer after an earlier
    // error.
    if (showIjk.value) {
        val aspectRatioPref by AppPrefs.aspectRatioFlow.collectAsState()
        IjkPlayerView(
            url = streamUrl,
            modifier = modifier,
            aspectMode = aspectRatioPref.mode,
            isLive = true,
            onEvent = onEvent,
            onIjkPlaybackError = remember(showIjk) { { showIjk.value = false } }
        )
    } else if (showVlc.value) {
        val aspectRatioPref by AppPrefs.aspectRatioFlow.collectAsState()
        VlcPlayerView(
            url = streamUrl,
            modifier = modifier,
            aspectMode = aspectRatioPref.mode,
            isLive = true,
            onEvent = onEvent,
            onVlcPlaybackError = remember(showVlc, channelId) { { _: Any -> showVlc.value = false } }
        )
    } else {
        VideoPlayer(
            url = streamUrl,
            modifier = modifier,
            isLive = true,
            enabled = enabled,
            onEvent = onEvent,
            onClick = onClick
        )
    }
}
