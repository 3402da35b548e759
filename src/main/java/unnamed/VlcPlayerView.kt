/*
 * Plays a stream URL through LibVLC inside a Compose layout, keeps the screen on while shown, and
 * surrounds playback with a reconnect watchdog and two overlays. Composition builds one LibVLC
 * instance and one MediaPlayer, shows an error box if either fails, and otherwise runs keyed
 * effects that start media on each URL, apply play/pause, the audio track and the aspect ratio,
 * and report tracks and media info through callbacks. A watchdog loop checks player state at the
 * retry interval, rebuilds the media on a drop up to the configured attempt count, then sets
 * connectionLost so the overlay appears. The overlay's retry button bumps a trigger that runs one
 * manual attempt. A file-level helper maps raw codec names to short labels.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prisator.x.client.data.session.AppPrefs
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * Full-screen overlay shown once all automatic reconnect attempts have failed.
 */
@Composable
private fun VlcConnectionLostOverlay(attempts: Int, onRetry: () -> Unit) {
    val focusRequester = remember { FocusRequester() }
    // Focus is requested once on entry so a D-pad user lands on the retry button without
    // navigating; runCatching keeps a failed request from crashing composition.
    LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }

    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xCC000000)),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFF101622), RoundedCornerShape(16.dp))
                .border(1.dp, Color(0xFFEF5350).copy(alpha = 0.4f), RoundedCornerShape(16.dp))
                .padding(horizontal = 36.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "\u26a0  Stream Unavailable",
                color = Color(0xFFEF5350),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
            )
            // Pluralises by count, e.g. 1 gives "1 attempt." and 3 gives "3 attempts.".
            Text(
                text = "Lost connection after $attempts attempt${if (attempts == 1) "" else "s"}." +
                    "\nServer may be down or your network dropped.",
                color = Color.White.copy(alpha = 0.78f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            // The same interaction source feeds focusable and clickable, so its focus state drives
            // the brighter fill and the 2 dp white border below.
            val interactionSource = remember { MutableInteractionSource() }
            val isFocused by interactionSource.collectIsFocusedAsState()
            Box(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable(interactionSource = interactionSource)
                    .clickable(interactionSource = interactionSource, indication = null) { onRetry() }
                    .background(
                        if (isFocused) Color(0xFFEF5350) else Color(0xFFEF5350).copy(alpha = 0.85f),
                        RoundedCornerShape(8.dp),
                    )
                    .border(if (isFocused) 2.dp else 0.dp, Color.White, RoundedCornerShape(8.dp))
                    .padding(horizontal = 28.dp, vertical = 12.dp),
            ) {
                Text(
                    text = "RETRY NOW",
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.4.sp,
                )
            }
        }
    }
}

@Composable
fun VlcPlayerView(
    streamUrl: String,
    modifier: Modifier = Modifier,
    startPositionMs: Long = 0L,
    bufferMinMs: Long? = null,
    bufferMaxMs: Long? = null,
    onTracksAvailable: ((List<MediaPlayer.TrackDescription>, List<MediaPlayer.TrackDescription>) -> Unit)? = null,
    onError: ((String) -> Unit)? = null,
    playWhenReady: Boolean = true,
    onReconnected: (() -> Unit)? = null,
    audioIndex: Int = 0,
    isLiveTv: Boolean = false,
    onConnectionLost: ((Int) -> Unit)? = null,
    onMediaInfo: ((PlaybackMediaInfo) -> Unit)? = null,
    aspectRatio: String? = null,
) {
    val context  = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val view     = LocalView.current
    // Null when the context is not an Activity; then only the view flag keeps the screen on.
    val activity = LocalContext.current as? Activity

    // ── Wake lock ────────────────────────────────────────────────────────────
    DisposableEffect(Unit) {
        // Keyed on Unit, so the screen-on flags are set once on entering composition and cleared
        // in onDispose when the player leaves.
        view.keepScreenOn = true
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            view.keepScreenOn = false
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    // ── VLC init ─────────────────────────────────────────────────────────────
    val libVlc = remember {
        // Remembered without keys, so options are read once per composition lifetime; any
        // exception during construction yields null, which routes to the fallback UI below.
        runCatching {
            val opts = ArrayList<String>().apply {
                add("--aout=opensles")
                add("--audio-time-stretch")
                add("--avcodec-skiploopfilter=1")
                add("--avcodec-skip-frame=0")
                add("--avcodec-skip-idct=0")
                add("--subsdec-encoding")
                add("--stats")
                add("--http-reconnect")
                // The same DeviceProfile buffer duration is used for every caching option here.
                add("--network-caching=${DeviceProfile.getBufferDurationMs()}")
                add("--live-caching=${DeviceProfile.getBufferDurationMs()}")
                add("--file-caching=${DeviceProfile.getBufferDurationMs()}")
                add("--disc-caching=${DeviceProfile.getBufferDurationMs()}")
                add("--sout-mux-caching=${DeviceProfile.getBufferDurationMs()}")
                add("--http-user-agent=Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3")
                add("--no-drop-late-frames")
                add("--no-skip-frames")
                // Lower tiers get quiet logging, MID verbose and HIGH extra verbose; the when must
                // cover every tier to produce a value.
                add(when (DeviceProfile.performanceTier) {
                    ThemeHolder.ULTRA_LOW -> "-q"
                    ThemeHolder.LOW -> "-q"
                    ThemeHolder.MID -> "-v"
                    ThemeHolder.HIGH -> "-vv"
                })
            }
            LibVLC(context, opts)
        }.getOrElse { e ->
            android.util.Log.e("VlcPlayerView", "LibVLC init failed", e)
            null
        }
    }

    val player = remember(libVlc) {
        // If MediaPlayer construction fails, the LibVLC instance is released before returning null
        // so it is not left open with no owner.
        if (libVlc == null) null else runCatching { MediaPlayer(libVlc) }
            .getOrElse { e -> android.util.Log.e("VlcPlayerView", "MediaPlayer init failed", e); libVlc.release(); null }
    }

    // Bail if LibVLC/MediaPlayer failed to initialise
    if (libVlc == null || player == null) {
        // Reports the failure once per entry into this fallback branch.
        LaunchedEffect(Unit) { onError?.invoke("VLC unavailable on this device") }
        Box(modifier.then(Modifier.fillMaxSize()).background(Color.Black), contentAlignment = Alignment.TopStart) {
            Text(
                text     = "VLC unavailable on this device",
                color    = Color(0xFFEF5350),
                modifier = Modifier.align(Alignment.Center),
            )
        }
        // Returning here means none of the effects or views below exist when VLC is unavailable;
        // since both values are remembered, the fallback persists for this composition.
        return
    }

    // Per-media caching overrides
    LaunchedEffect(bufferMinMs) {
        // Null leaves the current media untouched; the start-playback effect separately adds this
        // option to each new Media.
        bufferMinMs?.let { ms ->
            player.media?.let { media ->
                media.addOption(":network-caching=$ms")
                media.release()
            }
        }
    }

    LaunchedEffect(bufferMaxMs) {
        bufferMaxMs?.let { ms ->
            player.media?.let { media ->
                media.addOption(":live-caching=$ms")
                media.release()
            }
        }
    }

    // Audio track
    LaunchedEffect(audioIndex, player) {
        // An index of 0 or below leaves the track VLC picked.
        // Tracks exist only once the media has loaded, so wait for them first.
        while (isActive && player.audioTracks == null) delay(500)
        if (audioIndex > 0) player.setAudioTrack(audioIndex)
    }

    // Play / pause
    LaunchedEffect(playWhenReady, player) {
        // Reruns whenever playWhenReady flips, so the caller can pause or resume without
        // rebuilding the player.
        if (playWhenReady) player.play() else player.pause()
    }

    // Stream details for the HUD's strip (MediaInfoPoller, every 3 s) while the Stream Details setting is on.
    val streamDetailsOn by AppPrefs.streamDetailsHudFlow.collectAsState()
    // The effect exists only while the setting is on; turning it off removes it from composition
    // and cancels the polling coroutine.
    if (streamDetailsOn) LaunchedEffect(player) { MediaInfoPoller(player).poll() }

    // ── Reconnect state ──────────────────────────────────────────────────────
    val retryAttempts by AppPrefs.playerRetryAttemptsFlow.collectAsState()
    val retryIntervalSecs by AppPrefs.playerRetryIntervalSecsFlow.collectAsState()
    // Gates both the overlay and the watchdog; while true the watchdog skips its checks.
    var connectionLost by remember { mutableStateOf(false) }
    // Bumped by the overlay's retry button; each new value relaunches the manual retry effect.
    var retryNowTrigger by remember { mutableIntStateOf(0) }
    // Drives the reconnecting pill; unlike retryCounter it is Compose state, so changes recompose
    // the UI.
    var reconnectAttempt by remember { mutableIntStateOf(0) }
    val videoLayoutRef = remember { AtomicReference<VLCVideoLayout?>(null) }
    // Atomic because it is shared between the player's event listener and the watchdog and retry
    // coroutines.
    val retryCounter = remember { AtomicInteger(0) }

    // Player events: initial seek, reconnect notification and media info
    DisposableEffect(player, onReconnected, startPositionMs, onMediaInfo) {
        // Local to each effect run, so the seek happens on the first Playing event after the keys
        // change; e.g. startPositionMs = 90000 seeks to 90 s once, and later Playing events after
        // a reconnect do not seek again.
        var startApplied = false
        player.setEventListener { event ->
            if (event.type == MediaPlayer.Event.Playing) {
                if (!startApplied && startPositionMs > 0) {
                    startApplied = true
                    player.setTime(startPositionMs)
                }
                // A successful Playing event resets the counter; onReconnected fires only if at
                // least one automatic retry came before it.
                if (retryCounter.getAndSet(0) > 0) onReconnected?.invoke()
                // Width and height fall back to 0 when there is no current video track.
                onMediaInfo?.let { callback ->
                    val video = player.currentVideoTrack
                    callback(
                        PlaybackMediaInfo(
                            videoCodec = codecDisplayName(video?.codec),
                            width = video?.width ?: 0,
                            height = video?.height ?: 0,
                        )
                    )
                }
            }
        }
        // Clearing the listener stops an old closure with stale keys from handling events after
        // the keys change.
        onDispose { player.setEventListener(null) }
    }

    // Stop the previous stream when the URL changes
    LaunchedEffect(player, streamUrl) {
        // A failed stop is logged rather than thrown, so the start-playback effect still runs.
        runCatching { player.stop() }
            .onFailure { Log.e("VlcPlayerView", "Player stop failed", it) }
    }

    // Automatic reconnect watchdog
    LaunchedEffect(streamUrl, retryAttempts, retryIntervalSecs, isLiveTv) {
        // Any key change restarts the watchdog from a clean state: no retries counted, no pill, no
        // overlay.
        retryCounter.set(0)
        reconnectAttempt = 0
        connectionLost = false
        while (isActive) {
            // The first check comes one full interval after start; e.g. retryIntervalSecs = 5
            // checks every 5000 ms.
            delay(retryIntervalSecs * 1000L)
            if (connectionLost) continue
            val state = player.playerState
            // Error always counts as a drop; Ended counts only for live TV, where an ending stream
            // means the feed stopped.
            val dropped = state == IMedia.State.Error || (isLiveTv && state == IMedia.State.Ended)
            if (!dropped) {
                // The pill counter is cleared only once a Playing event has reset retryCounter, so
                // a stream still buffering after a retry keeps its attempt number.
                if (retryCounter.get() == 0) reconnectAttempt = 0
                continue
            }
            val attempt = retryCounter.incrementAndGet()
            // With retryAttempts = 3, drops 1 to 3 rebuild the media, and the fourth consecutive
            // drop sets connectionLost and reports 3.
            if (attempt > retryAttempts) {
                connectionLost = true
                onConnectionLost?.invoke(retryAttempts)
                continue
            }
            reconnectAttempt = attempt
            runCatching {
                // A fresh Media is built from the URL and assigned, then played.
                val media = Media(libVlc, Uri.parse(streamUrl))
                player.media = media
                media.release()
                player.play()
            }.onFailure { Log.e("VlcPlayerView", "Reconnect failed", it) }
        }
    }

    // Manual retry from the connection-lost overlay
    LaunchedEffect(retryNowTrigger) {
        // The trigger starts at 0, so the first launch is skipped and a retry happens only after a
        // button press.
        if (retryNowTrigger == 0) return@LaunchedEffect
        // Clearing the counter means the watchdog counts from 1 again, and the next Playing event
        // does not call onReconnected for this manual retry.
        retryCounter.set(0)
        connectionLost = false
        // Set to 1 so the pill, which needs a value above 1, stays hidden during a manual retry.
        reconnectAttempt = 1
        runCatching {
            val media = Media(libVlc, Uri.parse(streamUrl))
            player.media = media
            media.release()
            player.play()
        }.onFailure { Log.e("VlcPlayerView", "Retry failed", it) }
    }

    // Report audio / subtitle tracks once they are known
    LaunchedEffect(player, onTracksAvailable) {
        // With no callback the effect ends at once and no polling happens.
        val callback = onTracksAvailable ?: return@LaunchedEffect
        while (isActive) {
            val audio = player.audioTracks
            if (audio != null) {
                // Reports once, then stops polling; a null subtitle list becomes an empty list.
                callback(audio.toList(), player.spuTracks?.toList().orEmpty())
                break
            }
            delay(500)
        }
    }

    // Pause / resume with the lifecycle, release on dispose
    DisposableEffect(lifecycleOwner, player) {
        // Pauses on ON_PAUSE and calls play on ON_RESUME; other lifecycle events are ignored.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE  -> player.pause()
                Lifecycle.Event.ON_RESUME -> player.play()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Stops and detaches the player before releasing it, then releases LibVLC last because
            // the player was built from it; runCatching swallows release errors during disposal.
            runCatching {
                player.stop()
                player.detachViews()
                player.release()
                libVlc.release()
            }
        }
    }

    // Start playback
    LaunchedEffect(streamUrl) {
        // Buffer options are added to the Media before it is handed to the player; playback starts
        // only when playWhenReady is true.
        runCatching {
            val media = Media(libVlc, Uri.parse(streamUrl))
            bufferMinMs?.let { media.addOption(":network-caching=$it") }
            bufferMaxMs?.let { media.addOption(":live-caching=$it") }
            player.media = media
            media.release()
            if (playWhenReady) player.play()
        }.onFailure { e ->
            android.util.Log.e("VlcPlayerView", "Media start failed", e)
        }
    }

    // Aspect ratio
    LaunchedEffect(aspectRatio, streamUrl) {
        // Keyed on streamUrl as well, so the ratio is reapplied for each new stream.
        player.setAspectRatio(aspectRatio)
    }

    Box(modifier.then(Modifier.fillMaxSize()).background(Color.Black)) {

        // ── VLC Player AndroidView ────────────────────────────────────────────
        AndroidView(
            factory = { ctx ->
                VLCVideoLayout(ctx).also { layout ->
                    videoLayoutRef.set(layout)
                    // The factory runs once per view creation; the layout is stored in
                    // videoLayoutRef and the player's video output is attached to it.
                    player.attachViews(layout, null, false, false)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // Reconnecting pill
        if (reconnectAttempt > 1 && !connectionLost) {
            // Shown from the second automatic attempt on and hidden once the overlay appears; e.g.
            // attempt 2 with 5 allowed reads "2 / 5".
            Box(
                modifier = Modifier.fillMaxSize().padding(bottom = 28.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Box(
                    modifier = Modifier
                        .background(Color(0xCC000000), RoundedCornerShape(999.dp))
                        .border(1.dp, Color(0xFFFFB74D).copy(alpha = 0.55f), RoundedCornerShape(999.dp))
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                ) {
                    Text(
                        text = "\u21bb  Reconnecting \u00b7 $reconnectAttempt / $retryAttempts",
                        color = Color(0xFFFFB74D),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 1.sp,
                    )
                }
            }
        }

        if (connectionLost) {
            // Each press increments the trigger, which relaunches the manual retry effect.
            VlcConnectionLostOverlay(attempts = retryAttempts, onRetry = { retryNowTrigger++ })
        }
    }
}

/**
 * Maps a raw codec name to a short display label; unknown codecs are cut to 8 characters.
 */
fun codecDisplayName(codec: String?): String? {
    // Null, empty and whitespace-only names all map to null.
    if (codec == null || codec.isBlank()) return null
    val lower = codec.lowercase(Locale.ROOT)
    // Matching is by substring on a lowercased copy, so checks run in order and the first hit
    // wins.
    return when {
        lower.contains("h264") || lower.contains("h.264") || lower.contains("avc") -> "H.264"
        lower.contains("h265") || lower.contains("h.265") || lower.contains("hevc") -> "H.265"
        lower.contains("vp9") -> "VP9"
        lower.contains("av1") -> "AV1"
        lower.contains("mpeg-2") || lower.contains("mpeg2") || lower.contains("mpegv") -> "MPEG-2"
        lower.contains("aac") -> "AAC"
        // Checked before AC-3 because "eac3" also contains "ac3" and would otherwise map to AC-3.
        lower.contains("e-ac3") || lower.contains("eac3") -> "E-AC-3"
        lower.contains("ac3") || lower.contains("ac-3") -> "AC-3"
        lower.contains("mp3") -> "MP3"
        lower.contains("dts") -> "DTS"
        lower.contains("flac") -> "FLAC"
        lower.contains("opus") -> "Opus"
        // Unmatched names keep their original case and are cut to 8 characters, e.g. a
        // 17-character name keeps its first 8 characters, while "wmv3" stays whole.
        lower.contains("mp2") -> "MP2"
        else -> codec.take(8)
    }
}
