@file:JvmName("MoviePlayerScreenUi")

package com.prisator.x.client.ui.player

import android.app.Activity
import android.media.AudioManager
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.prisator.x.client.PipState
import com.prisator.x.client.data.session.AppConfig
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AudioDecoder
import com.prisator.x.client.data.session.LiveEngine
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.data.session.SleepTimer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import unnamed.AppNavRouteFactory
import unnamed.BooleanHolder
import unnamed.Candidate
import unnamed.ExternalHandoffBanner
import unnamed.ExtensionRenderersFactory
import unnamed.ExternalPlayerLauncher
import unnamed.FloatHolder
import unnamed.GestureMode
import unnamed.KeepScreenOnEffect
import unnamed.LambdaGroup
import unnamed.PlayerListener
import unnamed.PlayerUiKt
import unnamed.SizeHolder
import unnamed.StaticLambdas
import unnamed.StreamDetailsFlow
import unnamed.StreamStats
import unnamed.StreamStatsLine
import unnamed.UiAction
import unnamed.VolumeBrightnessDragHandler
import unnamed.ApplyTrackSelection
import unnamed.Callback
import unnamed.DelayedTask
import unnamed.DeviceProfile
import unnamed.FirstFrameWatchdog
import unnamed.Function1Lambda
import unnamed.Function2Lambda
import unnamed.PlayerDisposableEffect
import unnamed.PlayerLifecycleObserver
import unnamed.PlayerSeekHandler
import unnamed.PlayerDisposableEffect.PlayerRetryEffect
import unnamed.MoviePlayerScreenKt
import unnamed.OnlineSubtitlesDialogContent
import unnamed.SelectionMode
import unnamed.SleepTimerPill
import unnamed.SleepTimerWarning
import unnamed.VlcPlayerView
import unnamed.reportPlaybackPosition

/**
 * The movie player (ui/player MoviePlayerScreen.kt), written from its compiled fragments and its callers
 * (SeriesPlayerScreen, the movie detail screens, the catch-up and recording routes): an ExoPlayer plays
 * [url] full screen under a controls bar (title, time, play/pause, seek steps, option chips). Its
 * effects are the compiled lambdas of AppNavRouteFactory (kind 7 the PlayerView, 8 the end listener, 13
 * the sheet reset, 18/19 the engine switch on a decoder failure), the retry effect (PlayerRetryEffect),
 * the lifecycle observer and the dispose step (PlayerLifecycleObserver, PlayerDisposableEffect); the
 * values the decompiled callers read (seek steps, formatTime) live in [MoviePlayerScreenKt].
 *
 * [startPositionMs] is where playback starts; [isPaused] pauses it while the caller shows something
 * over it (the episodes overlay); [onProgress] gets (position, duration) every 5 s and when the
 * screen goes; [onNext] runs at the end of the item; [onEngineSelected] gets the engine the user
 * picks with "Change Player" (false) or the one a decoder failure switches to (true). The engine is
 * remembered per [cacheKey] (PlayerEnginePrefs); the sleep timer's pill and warning show over the
 * video, and its expiry pauses it.
 *
 * With the Stream Details setting on, the controls show the stream details strip (StreamStatsLine, fed
 * from the player's formats by PlayerListener and PlayerUiKt.updateStreamFormats); the video takes the Aspect Ratio setting
 * and "Screen Size" steps through its modes; a vertical drag changes the volume on the right half and the
 * brightness on the left (VolumeBrightnessDragHandler); the screen stays on while it plays
 * (KeepScreenOnEffect); "External Player" hands the stream to another app (ExternalPlayerLauncher),
 * offering to install VLC when none takes it (UiAction kind 2). "Audio" and "Subtitle" open their sheets
 * (SelectionMode AUDIO / SUBTITLES, as the compiled MoviePlayerPanel's chips do): the player's tracks of that
 * kind, the one picked becoming its choice.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MoviePlayerScreen(
    url: String,
    title: String,
    rating: Double? = null,
    year: String? = null,
    durationSeconds: Long = 0L,
    subtitle: String? = null,
    startPositionMs: Long = 0L,
    cacheKey: String? = null,
    isPaused: Boolean = false,
    onBack: () -> Unit,
    onEngineSelected: ((LiveEngine, Boolean) -> Unit)? = null,
    onShowEpisodes: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    onProgress: ((Long, Long) -> Unit)? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The renderers follow the Audio Decoder setting (ExtensionRenderersFactory): Software prefers the FFmpeg audio
    // extension, Auto the platform decoders (hardware, HDMI passthrough); video keeps the platform decoders first.
    val player = remember {
        ExoPlayer.Builder(context, ExtensionRenderersFactory(context, AppPrefs.audioDecoderFlow.value == AudioDecoder.SOFTWARE, false)).build()
    }
    val scope = rememberCoroutineScope()
    val aspect by AppPrefs.aspectRatioFlow.collectAsState()
    val resizeMode = remember { mutableIntStateOf(aspect.mode) }
    val selection = remember { mutableStateOf<SelectionMode?>(SelectionMode.NONE) }
    val isPlaying = remember { mutableStateOf(false) }
    val positionMs = remember { mutableLongStateOf(0L) }
    val durationMs = remember { mutableLongStateOf(durationSeconds * 1000) }
    val controlsVisible = remember { mutableStateOf(true) }
    val seekPresses = remember { mutableIntStateOf(0) }
    val onlineSubtitlesOpen = remember { mutableStateOf(false) }
    val tracks = remember(player) { mutableStateOf(player.currentTracks) }
    val sheetFocus = remember { FocusRequester() }
    // The engine this stream remembers (PlayerEnginePrefs); VLC plays only where its library loads
    // (DeviceProfile), else ExoPlayer does, as on a device where it fails.
    val engine = remember(cacheKey) {
        mutableStateOf(if (cacheKey != null && PlayerEnginePrefs.isVlc(cacheKey)) LiveEngine.VLC else LiveEngine.EXOPLAYER)
    }
    val vlcLoaded = remember(engine.value) { engine.value == LiveEngine.VLC && DeviceProfile.loadVlcLibrary() }
    val vlcPlays = engine.value == LiveEngine.VLC && vlcLoaded
    val currentOnNext by rememberUpdatedState(onNext)
    val currentOnProgress by rememberUpdatedState(onProgress)

    // A catch-up URL with a utc parameter (Stalker archive) seeks by rewriting it (PlayerSeekHandler):
    // the programme position is then the utc moved since [url]'s plus the player's own position.
    val urlState = remember(url) { mutableStateOf(url) }
    val utcStart = remember(url) { utcOf(url) }
    val seekHandler = remember(url, player) {
        PlayerSeekHandler(
            utcStart > 0, utcStart, player, mutableLongStateOf(0L), urlState, mutableStateOf(false), mutableStateOf<Long?>(null),
        )
    }
    fun programmePosition(): Long =
        (if (utcStart > 0) (utcOf(urlState.value) - utcStart) * 1000 else 0L) + player.currentPosition
    // Loads the URL (with its cache key, so a stream keeps its engine and cache entry), seeks to the
    // start position after prepare and plays; a blank URL leaves the player untouched.
    LaunchedEffect(urlState.value) {
        val current = urlState.value
        if (current.isNotBlank()) {
            val item = MediaItem.Builder().setUri(current).apply { if (cacheKey != null) setCustomCacheKey(cacheKey) }.build()
            player.setMediaItem(item)
            player.prepare()
            if (startPositionMs > 0 && current == url) player.seekTo(startPositionMs)
            player.play()
        }
    }
    // The track choice follows the Audio Language, Subtitle Language and Down Threshold settings
    // (ApplyTrackSelection, run to its end at once; no per-stream override here).
    val audioLanguage = AppPrefs.audioLanguageFlow.collectAsState()
    val textLanguage = AppPrefs.subtitleLanguageFlow.collectAsState()
    val maxResolution = AppPrefs.downThresholdFlow.collectAsState()
    LaunchedEffect(player, audioLanguage.value, textLanguage.value, maxResolution.value) {
        ApplyTrackSelection(player, null, null, audioLanguage, textLanguage, maxResolution, null).invoke(this, null)
    }
    LaunchedEffect(isPaused) { if (isPaused) player.pause() else if (url.isNotBlank() && !vlcPlays) player.play() }
    // Position and duration for the time line, twice a second.
    LaunchedEffect(player) {
        while (true) {
            positionMs.longValue = programmePosition()
            if (player.duration > 0) durationMs.longValue = player.duration
            isPlaying.value = player.playWhenReady
            delay(500)
        }
    }
    LaunchedEffect(player) { reportPlaybackPosition(player) { p, d -> currentOnProgress?.invoke(p, d) } }
    // The seek key's press count falls back to the first step 800 ms after the last press.
    LaunchedEffect(seekPresses.intValue) { if (seekPresses.intValue > 0) { delay(800); seekPresses.intValue = 0 } }
    // A stream that shows no frame in 6 s is logged, as the first commit's watchdog does.
    val firstFrame = remember(url) { AtomicBoolean(false) }
    LaunchedEffect(url) {
        FirstFrameWatchdog(firstFrame, url) { android.util.Log.w("AppCorePlayer", it) }.run()
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() = firstFrame.set(true)
            override fun onTracksChanged(current: Tracks) { tracks.value = current }
            override fun onIsPlayingChanged(playing: Boolean) {
                PipState.pipAllowedMutable.value = playing
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            PipState.pipAllowedMutable.value = false
            StreamDetailsFlow.state.value = StreamStats()
        }
    }
    // The strip's buffer and bitrates move while it plays: refreshed every 3 s while the setting is on.
    val streamDetailsOn by AppPrefs.streamDetailsHudFlow.collectAsState()
    LaunchedEffect(player, streamDetailsOn) {
        while (streamDetailsOn) {
            PlayerUiKt.updateStreamFormats(player)
            delay(3_000)
        }
    }
    // The screen stays on while the stream plays (the view's flag and the window's).
    val view = LocalView.current
    val activity = remember(context) { findActivity(context) }
    if (isPlaying.value) {
        DisposableEffect(view, activity) { KeepScreenOnEffect(view, activity, 1).invoke(this) as DisposableEffectResult }
    }
    // A vertical drag: the right half sets the music volume, the left half the window brightness
    // (VolumeBrightnessDragHandler); what it set shows for a second after the last move.
    val audioManager = remember(context) { context.getSystemService(android.content.Context.AUDIO_SERVICE) as AudioManager }
    val gestureMode = remember { mutableIntStateOf(GestureMode.NONE.ordinal) }
    val gestureFraction = remember { mutableFloatStateOf(0f) }
    val gestureChanges = remember { mutableIntStateOf(0) }
    val dragOffset = remember { FloatHolder() }
    val dragStart = remember { FloatHolder() }
    val dragSize = remember { SizeHolder() }
    val dragVolume = remember { BooleanHolder() }
    val dragHandler = remember(audioManager, activity) {
        VolumeBrightnessDragHandler(
            dragOffset, dragStart, dragSize, dragVolume, audioManager, activity, gestureMode, gestureFraction, gestureChanges,
        )
    }
    LaunchedEffect(gestureChanges.intValue) {
        if (gestureMode.intValue != GestureMode.NONE.ordinal) { delay(1_000); gestureMode.intValue = GestureMode.NONE.ordinal }
    }
    // External player: the launch runs when asked; it ends in a handover (the player pauses under the
    // banner) or in the offer to install VLC.
    val externalRequested = remember { mutableStateOf(false) }
    val externalStarted = remember { mutableStateOf(false) }
    val externalFailed = remember { mutableStateOf(false) }
    LaunchedEffect(externalRequested.value) {
        if (externalRequested.value) {
            ExternalPlayerLauncher(urlState.value, context, null, externalRequested, externalStarted, externalFailed, null).invoke(this, null)
            externalRequested.value = false
        }
    }
    LaunchedEffect(externalStarted.value) { if (externalStarted.value) player.pause() }
    // A failed load is retried with the AppPrefs retry settings (attempts, interval), as the
    // retry listener counts them; a drawn frame resets the count.
    val retryExhausted = remember(url) { mutableStateOf(false) }
    val retryAttempt = remember(url) { mutableIntStateOf(0) }
    val retryAttempts = AppPrefs.playerRetryAttemptsFlow.collectAsState()
    val retryInterval = AppPrefs.playerRetryIntervalSecsFlow.collectAsState()
    DisposableEffect(player, urlState.value) {
        val log = object : Function1Lambda { override fun invoke(p1: Any?): Any? = android.util.Log.w("AppCorePlayer", "retry $p1") }
        // The retry callback gets the stream link (with the account's credentials): it is not logged.
        val retried = object : Function1Lambda { override fun invoke(p1: Any?): Any? = android.util.Log.w("AppCorePlayer", "retry") }
        PlayerRetryEffect(
            player, AtomicInteger(0), retryExhausted, retryAttempt, null, log, scope,
            retryAttempts, retryInterval, retried, urlState.value, cacheKey.orEmpty(),
        ).invoke(this) as DisposableEffectResult
    }
    // The screen's lifecycle: stop on ON_STOP and load the item again on ON_START; when the screen
    // goes, the last position is reported, the observer comes off and the player is released.
    DisposableEffect(lifecycleOwner, player) {
        val observer = PlayerLifecycleObserver(
            this, true, { _: String -> }, AtomicBoolean(false), scope, player, url, cacheKey.orEmpty(),
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        val progress = object : Function2Lambda {
            override fun invoke(p1: Any?, p2: Any?): Any? = currentOnProgress?.invoke(p1 as Long, p2 as Long)
        }
        PlayerDisposableEffect(player, progress, lifecycleOwner, observer, 0)
    }
    // The end of the item plays the next one (kind 8); the item moving on closes an open sheet (13).
    DisposableEffect(player) {
        val onEnded = object : Callback { override fun invoke(): Any? = currentOnNext?.invoke() }
        AppNavRouteFactory(8, player, onEnded).invoke(this) as DisposableEffectResult
    }
    DisposableEffect(player) { AppNavRouteFactory(13, player, selection).invoke(this) as DisposableEffectResult }
    // A decoder failure switches the engine once (kinds 19 and 18); so does a stream whose video tracks
    // the device cannot play at all (PlayerListener, which shares the once-flag and also refreshes the
    // stream details strip's formats on track and video-size changes).
    val engineSwitched = remember(player) { AtomicBoolean(false) }
    val switchOnce = remember(player) {
        object : Callback {
            override fun invoke(): Any? {
                engine.value = LiveEngine.VLC
                return onEngineSelected?.invoke(LiveEngine.VLC, true)
            }
        }
    }
    DisposableEffect(player) {
        val onFailure = AppNavRouteFactory(18, switchOnce, engineSwitched)
        AppNavRouteFactory(19, player, onFailure).invoke(this) as DisposableEffectResult
    }
    DisposableEffect(player) {
        val log = object : Function1Lambda { override fun invoke(p1: Any?): Any? = android.util.Log.w("AppCorePlayer", "$p1") }
        val listener = PlayerListener(player, log, switchOnce, engineSwitched)
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // The sleep timer stops the stream when it fires while the screen is open.
    val sleepExpired by SleepTimer.expired.collectAsState()
    val openedAt = remember { System.currentTimeMillis() }
    LaunchedEffect(sleepExpired) { if (sleepExpired >= openedAt) player.pause() }
    BackHandler(enabled = true) { onBack() }
    // An open sheet takes Back (closing it) and the focus, once it shows (DelayedTask).
    BackHandler(enabled = selection.value != SelectionMode.NONE) { selection.value = SelectionMode.NONE }
    LaunchedEffect(selection.value) { DelayedTask(selection.value ?: SelectionMode.NONE, sheetFocus).run() }
    // The controls, as they show and as a sheet closes, give Play/Pause the focus (the compiled panel's playCircle
    // takes a FocusRequester), so that the remote's D-pad walks the chips; with a touch screen no chip takes it.
    val controlsFocus = remember { FocusRequester() }
    LaunchedEffect(controlsVisible.value, selection.value) {
        if (controlsVisible.value && selection.value == SelectionMode.NONE) runCatching { controlsFocus.requestFocus() }
    }

    Box(
        Modifier.fillMaxSize().background(Color.Black)
            .onSizeChanged { dragSize.set(it) }
            .pointerInput(dragHandler) {
                detectVerticalDragGestures(
                    onDragStart = { start ->
                        dragOffset.value = 0f
                        dragVolume.value = start.x > size.width / 2
                        dragStart.value = if (dragVolume.value) {
                            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() /
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
                        } else {
                            activity?.window?.attributes?.screenBrightness?.takeIf { it >= 0f } ?: 0.5f
                        }
                    },
                ) { change, dragAmount -> dragHandler.invoke(Candidate(change), dragAmount) }
            },
    ) {
        if (vlcPlays) {
            LaunchedEffect(Unit) { player.pause() }
            VlcPlayerView(
                streamUrl = url, modifier = Modifier.fillMaxSize(), startPositionMs = player.currentPosition.coerceAtLeast(startPositionMs),
                onError = { engine.value = LiveEngine.EXOPLAYER; player.play() },
                playWhenReady = !isPaused,
            )
        } else AndroidView(
            factory = { ctx -> AppNavRouteFactory(7, player, resizeMode).invoke(ctx) as PlayerView },
            modifier = Modifier.fillMaxSize().clickable { controlsVisible.value = !controlsVisible.value },
            // The resize mode follows the state on every update (as AspectRatioCallback sets it), so
            // "Screen Size" takes effect at once.
            update = { it.resizeMode = resizeMode.intValue; it.keepScreenOn = isPlaying.value; it.visibility = View.VISIBLE },
        )
        SleepTimerPill(Modifier.align(Alignment.TopEnd).padding(16.dp))
        if (controlsVisible.value) {
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                    .background(Color(0xCC000000)).padding(horizontal = 28.dp, vertical = 24.dp),
            ) {
                StreamStatsLine(Color(0xFFCE93D8))
                Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                val info = listOfNotNull(subtitle, year, rating?.let { "★ %.1f".format(it) }).joinToString("  ·  ")
                if (info.isNotEmpty()) Text(info, color = Color(0xFFB0B8C8), fontSize = 13.sp)
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                    PlayerChip(if (isPlaying.value) "Pause" else "Play", Modifier.focusRequester(controlsFocus)) {
                        if (player.playWhenReady) player.pause() else player.play()
                        isPlaying.value = player.playWhenReady
                    }
                    PlayerChip("-" + MoviePlayerScreenKt.seekStepLabels[seekPresses.intValue.coerceAtMost(4)]) {
                        seekHandler.invoke((programmePosition() - seekStep(seekPresses)).coerceAtLeast(0))
                    }
                    PlayerChip("+" + MoviePlayerScreenKt.seekStepLabels[seekPresses.intValue.coerceAtMost(4)]) {
                        seekHandler.invoke(programmePosition() + seekStep(seekPresses))
                    }
                    Text(
                        MoviePlayerScreenKt.formatTime(positionMs.longValue) + " / " +
                            MoviePlayerScreenKt.formatTime(durationMs.longValue),
                        color = Color.White, fontSize = 14.sp,
                    )
                }
                // The chips wrap onto a second line where the screen is narrower than their row.
                FlowRow(
                    Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    if (onShowEpisodes != null) PlayerChip("Episodes") { onShowEpisodes() }
                    PlayerChip("Subtitle") { selection.value = SelectionMode.SUBTITLES }
                    // Online Subtitles shows only with an OpenSubtitles key (AppConfig, from remote config).
                    if (AppConfig.openSubsApiKey.isNotBlank()) PlayerChip("Online Subtitles") { onlineSubtitlesOpen.value = true }
                    PlayerChip("Audio") { selection.value = SelectionMode.AUDIO }
                    PlayerChip("Change Player") {
                        val next = if (engine.value == LiveEngine.VLC) LiveEngine.EXOPLAYER else LiveEngine.VLC
                        engine.value = next
                        if (cacheKey != null) PlayerEnginePrefs.setVlc(cacheKey, next == LiveEngine.VLC)
                        onEngineSelected?.invoke(next, false)
                    }
                    PlayerChip("External Player") { externalRequested.value = true }
                    PlayerChip("Screen Size") {
                        // The next aspect mode (kind 9 saves it and closes the sheet).
                        val next = (resizeMode.intValue + 1) % 5
                        AppNavRouteFactory(9, resizeMode, selection).invoke(next)
                    }
                }
            }
        }
        // The online subtitles dialog searches by the title; the file it downloads is added to the
        // playing item as its subtitle track, turned on in its language.
        if (onlineSubtitlesOpen.value) {
            OnlineSubtitlesDialogContent(
                null, title, null, null, scope,
                { sub -> sub.file?.let { addSubtitle(player, it, sub.language) } },
                { onlineSubtitlesOpen.value = false },
            ).invoke()
        }
        val sheet = selection.value
        if (sheet == SelectionMode.AUDIO || sheet == SelectionMode.SUBTITLES) {
            val type = if (sheet == SelectionMode.AUDIO) C.TRACK_TYPE_AUDIO else C.TRACK_TYPE_TEXT
            TrackSheet(player, tracks.value, type, sheetFocus, Modifier.align(Alignment.CenterEnd)) { selection.value = SelectionMode.NONE }
        }
        if (gestureMode.intValue != GestureMode.NONE.ordinal) {
            val label = if (gestureMode.intValue == GestureMode.VOLUME.ordinal) "Volume" else "Brightness"
            Text(
                "$label ${(gestureFraction.floatValue * 100).toInt()}%", color = Color.White, fontSize = 18.sp,
                modifier = Modifier.align(Alignment.Center).background(Color(0xCC000000), RoundedCornerShape(12.dp))
                    .padding(horizontal = 20.dp, vertical = 12.dp),
            )
        }
        if (externalStarted.value) Box(Modifier.align(Alignment.Center)) { ExternalHandoffBanner() }
        if (externalFailed.value) {
            Dialog(onDismissRequest = { externalFailed.value = false }) {
                Column(
                    Modifier.background(Color(0xFF1C2128), RoundedCornerShape(16.dp)).padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text("No external player found", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text("Install VLC to play this stream in another app.", color = Color(0xFFB0B8C8), fontSize = 13.sp)
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        PlayerChip("Install VLC") { UiAction(2, context, externalFailed).invoke() }
                        PlayerChip("Cancel") { externalFailed.value = false }
                    }
                }
            }
        }
        SleepTimerWarning(onCancel = { SleepTimer.cancelFromWarning() })
    }
}

/** The Activity [context] is or wraps, if any (the walk ExternalPlayerLauncher makes). */
private fun findActivity(context: android.content.Context): Activity? =
    generateSequence(context) { LambdaGroup(27).invoke(it) as android.content.Context? }
        .firstOrNull { StaticLambdas.IS_ACTIVITY(it) } as Activity?

/** Adds the SRT [file] to the playing item as a subtitle track in [language] and selects it. */
private fun addSubtitle(player: ExoPlayer, file: java.io.File, language: String) {
    val current = player.currentMediaItem ?: return
    val position = player.currentPosition
    val track = MediaItem.SubtitleConfiguration.Builder(android.net.Uri.fromFile(file))
        .setMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage(language).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
    player.setMediaItem(current.buildUpon().setSubtitleConfigurations(listOf(track)).build(), position)
    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).setPreferredTextLanguage(language).build()
    player.prepare()
}

/** The seconds of the utc parameter of a catch-up [url], or 0 without one. */
private fun utcOf(url: String): Long =
    Regex("[?&]utc=(\\d+)").find(url)?.groupValues?.get(1)?.toLongOrNull() ?: 0L

/** The step of this press (repeated presses within 800 ms step through seekStepTable) in ms. */
private fun seekStep(presses: androidx.compose.runtime.MutableIntState): Long {
    val table = MoviePlayerScreenKt.seekStepTable
    val step = table[presses.intValue.coerceAtMost(table.size - 1)]
    presses.intValue += 1
    return step
}

/**
 * The Audio or Subtitle sheet (SelectionMode AUDIO / SUBTITLES): the player's track groups of [type], the one
 * playing marked; the one picked becomes the player's choice (an override of its type), and for subtitles
 * "Off" turns them off. [focus] goes to its first row; [onClose] runs after a pick.
 */
@Composable
private fun TrackSheet(player: ExoPlayer, tracks: Tracks, type: Int, focus: FocusRequester, modifier: Modifier, onClose: () -> Unit) {
    val groups = tracks.groups.filter { it.type == type }
    fun choose(params: androidx.media3.common.TrackSelectionParameters.Builder) {
        player.trackSelectionParameters = params.build()
        onClose()
    }
    Column(
        modifier.padding(24.dp).background(Color(0xEE1C2128), RoundedCornerShape(16.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(if (type == C.TRACK_TYPE_AUDIO) "Audio" else "Subtitle", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        if (type == C.TRACK_TYPE_TEXT) {
            PlayerChip((if (groups.none { it.isSelected }) "✓ " else "") + "Off", Modifier.focusRequester(focus)) {
                choose(player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true))
            }
        }
        groups.forEachIndexed { i, group ->
            val row = if (i == 0 && type == C.TRACK_TYPE_AUDIO) Modifier.focusRequester(focus) else Modifier
            PlayerChip((if (group.isSelected) "✓ " else "") + trackLabel(group.getTrackFormat(0), i), row) {
                choose(
                    player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(type, false)
                        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0)),
                )
            }
        }
        if (groups.isEmpty()) Text("No ${if (type == C.TRACK_TYPE_AUDIO) "audio" else "subtitle"} tracks in this stream", color = Color(0xFFB0B8C8), fontSize = 13.sp)
    }
}

/** A track's name in a sheet: its label, else its language, else "Track N"; a sound track's channels after it. */
private fun trackLabel(format: Format, index: Int): String = listOfNotNull(
    format.label ?: format.language?.let { java.util.Locale(it).displayLanguage } ?: "Track ${index + 1}",
    format.channelCount.takeIf { it > 0 }?.let { "$it ch" },
).joinToString(" · ")

/** One option chip of the controls bar (and a row of a sheet); the remote's focus shows as a white frame. */
@Composable
private fun PlayerChip(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Text(
        label, color = Color.White, fontSize = 14.sp,
        modifier = modifier.clip(RoundedCornerShape(8.dp)).background(Color(0x33FFFFFF))
            .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(interaction, LocalIndication.current, onClick = onClick).padding(horizontal = 14.dp, vertical = 8.dp),
    )
}
