/*
 * Plays a stream with IjkMediaPlayer inside a Compose-hosted SurfaceView and keeps trying to load
 * it. The player is built on a private HandlerThread. Effects then set its listeners, load the
 * URL, retry the load on a timer read from AppPrefs and react to lifecycle events, posting stop
 * and release to that same thread. The SurfaceView callbacks store the current holder in a shared
 * reference so that reloads can attach the surface again. If the player cannot be built, a message
 * is shown and onReady receives false.
 */
package unnamed

import android.app.Activity
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prisator.x.client.data.session.AppPrefs
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import tv.danmaku.ijk.media.player.IjkMediaPlayer

@Composable
fun IjkPlayerView(
    streamUrl: String,
    modifier: Modifier = Modifier,
    startPosition: Int = 0,
    autoPlay: Boolean = false,
    onError: ((String) -> Unit)? = null,
    onReady: ((Boolean) -> Unit)? = null,
    onEnded: (() -> Unit)? = null,
) {
    val view = LocalView.current
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val activity = context as? Activity
    // Keyed on Unit, so the keep-screen-on flag is set once when the composable enters and cleared
    // when it leaves. Without an Activity nothing is changed.
    DisposableEffect(Unit) {
        if (activity == null) return@DisposableEffect onDispose {}
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        view.keepScreenOn = true
        onDispose {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            view.keepScreenOn = false
        }
    }

    val surfaceHolderRef = remember { AtomicReference<SurfaceHolder?>(null) }
    // Started inside remember, so each composition instance gets one thread. It is quit by the
    // failure branch, by disposal or by ON_DESTROY.
    val handlerThread = remember { HandlerThread("ijk-events").apply { start() } }

    // The player is created on the event thread; wait up to 5 seconds for it.
    val ijkPlayer = remember {
        val playerRef = AtomicReference<IjkMediaPlayer?>(null)
        val latch = CountDownLatch(1)
        Handler(handlerThread.looper).post {
            try {
                val ijkPlayer = IjkMediaPlayer()
                applyPlayerOptions(ijkPlayer)
                playerRef.set(ijkPlayer)
            } catch (t: Throwable) {
                Log.e("JC", "ijk init failed: ${t.message}", t)
            } finally {
                latch.countDown()
            }
        }
        // This blocks the composing thread. On timeout or interruption, playerRef is still null
        // and the fallback branch below runs. Because remember caches that result, a player
        // finished later is not picked up.
        runCatching { latch.await(5, TimeUnit.SECONDS) }
        playerRef.get()
    }

    if (ijkPlayer == null) {
        // Without a player the thread has no more work, so it is quit here and the caller is told
        // that no player is ready.
        LaunchedEffect(Unit) {
            try {
                handlerThread.quitSafely()
                onReady?.invoke(false)
            } catch (_: Throwable) {}
        }
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            Text("ijkplayer unavailable on this device",
                color = Color(0xFFEF5350),
                modifier = Modifier.align(Alignment.Center)
            )
        }
        return
    }

    // Holds the last known playback position. The error listener writes it, and each prepared
    // listener reads it to resume after a reload.
    val lastPosition = remember { AtomicInteger(0) }

    // ── Retry settings ───────────────────────────────────────────────────────
    val retryAttempts by AppPrefs.playerRetryAttemptsFlow.collectAsState()
    val retryIntervalSecs by AppPrefs.playerRetryIntervalSecsFlow.collectAsState()

    // ── Reconnect state ──────────────────────────────────────────────────────
    var isReconnecting by remember { mutableStateOf(false) }
    var reloadAttempt by remember { mutableIntStateOf(0) }

    // Reruns when the URL or the end callback changes, setting the listeners again. Without
    // autoPlay no prepared listener is set here, so nothing calls start().
    DisposableEffect(ijkPlayer, onEnded, streamUrl) {
        ijkPlayer.setOnCompletionListener { onEnded?.invoke() }
        ijkPlayer.setOnErrorListener { _, _, _ ->
            lastPosition.set(ijkPlayer.currentPosition.toInt())
            false
        }
        // Detaches the display; the SurfaceView callbacks attach it again whenever a surface
        // exists.
        ijkPlayer.setDisplay(null)
        if (autoPlay) {
            ijkPlayer.setOnPreparedListener {
                runCatching { ijkPlayer.seekTo(lastPosition.get().toLong()) }
                ijkPlayer.start()
            }
        }
        onDispose {
        }
    }

    DisposableEffect(ijkPlayer) {
        onDispose {
            runCatching {
                // Stop and release are posted to the thread that created the player. quitSafely
                // lets that thread finish the queued work before it ends.
                Handler(handlerThread.looper).post {
                    runCatching { ijkPlayer.stop() }
                    runCatching { ijkPlayer.release() }
                    try { handlerThread.quitSafely() } catch (_: Throwable) {}
                }
            }
        }
    }

    LaunchedEffect(ijkPlayer, streamUrl) {
        // Passes null when no valid surface exists yet, and surfaceCreated attaches the display
        // later. Load failures are swallowed, which leaves the retry loop below to try again.
        val h = surfaceHolderRef.get()?.surface?.takeIf { it.isValid }
        ijkPlayer.setSurface(h)
        ijkPlayer.reset()
        runCatching {
            ijkPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            ijkPlayer.setDataSource(streamUrl)
            ijkPlayer.prepareAsync()
        }
    }

    // Example: with retryAttempts 3 and retryIntervalSecs 5, each pass checks isPlaying, reloads
    // and waits 5 s. After the third reload and wait, reloadAttempt 3 ≥ 3 triggers onError. A
    // playing stream ends the loop at any check. Changing either setting restarts the count from
    // zero.
    LaunchedEffect(streamUrl, retryAttempts, retryIntervalSecs, autoPlay) {
        if (!autoPlay) return@LaunchedEffect
        reloadAttempt = 0
        while (true) {
            if (ijkPlayer.isPlaying) return@LaunchedEffect
            if (reloadAttempt >= retryAttempts) {
                isReconnecting = false
                onError?.invoke(streamUrl)
                return@LaunchedEffect
            }
            isReconnecting = true
            reloadAttempt = reloadAttempt + 1
            val handler = surfaceHolderRef.get()?.surface?.takeIf { it.isValid }
            if (handler != null) ijkPlayer.setSurface(handler)
            ijkPlayer.reset()
            runCatching {
                ijkPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                ijkPlayer.setDataSource(streamUrl)
                ijkPlayer.setOnPreparedListener {
                    // A successful prepare clears the counters, which hides the reconnect badge.
                    isReconnecting = false
                    reloadAttempt = 0
                    runCatching { ijkPlayer.seekTo(lastPosition.get().toLong()) }
                    ijkPlayer.start()
                }
                ijkPlayer.prepareAsync()
            }
            // Converts seconds to the milliseconds that delay expects; a value of 0 gives
            // back-to-back reloads.
            delay(retryIntervalSecs * 1000L)
        }
    }

    DisposableEffect(lifecycleOwner, ijkPlayer) {
        val obs = LifecycleEventObserver { _, event ->
            Handler(handlerThread.looper).post {
                when (event) {
                    Lifecycle.Event.ON_STOP   -> {
                        runCatching { ijkPlayer.pause() }
                        // Detaches the surface while stopped; surfaceCreated or surfaceChanged
                        // attach it again on return.
                        ijkPlayer.setDisplay(null)
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        runCatching { ijkPlayer.stop() }
                        runCatching { ijkPlayer.release() }
                        try { handlerThread.quitSafely() } catch (_: Throwable) {}
                    }
                    else -> {}
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(obs)
        onDispose { lifecycleOwner.lifecycle.removeObserver(obs) }
    }

    Box(modifier = modifier
        .fillMaxSize()
        .background(Color.Black)) {
        AndroidView(
            factory = { ctx ->
                SurfaceView(ctx).apply {
                    val surfaceCallback = object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            surfaceHolderRef.set(holder)
                            ijkPlayer.setDisplay(holder)
                        }
                        override fun surfaceChanged(h: SurfaceHolder, f: Int, w: Int, hh: Int) {
                            ijkPlayer.setDisplay(h)
                        }
                        override fun surfaceDestroyed(h: SurfaceHolder) {
                            surfaceHolderRef.set(null)
                            runCatching { ijkPlayer.setDisplay(null) }
                        }
                    }
                    this.holder.addCallback(surfaceCallback)
                    // Storing the callback as the view tag keeps a strong reference to it for as
                    // long as the view lives.
                    tag = surfaceCallback
                }
            }, modifier = Modifier.fillMaxSize()
        )

        // The badge appears only from the second reload on, so the first reload stays silent. An
        // example label is "Reconnecting · 2 / 3".
        if (reloadAttempt > 1 && isReconnecting) {
            Box(
                modifier                = Modifier.fillMaxSize().padding(bottom = 28.dp),
                contentAlignment        = Alignment.BottomCenter,
            ) {
                Box(
                    modifier = Modifier
                        .background(Color(0xCC000000), RoundedCornerShape(999.dp))
                        .border(1.dp, Color(0xFFFFB74D).copy(alpha = 0.55f), RoundedCornerShape(999.dp))
                        .padding(horizontal = 14.dp, vertical = 6.dp)
                ) {
                    Text(
                        text       = "↻  Reconnecting · $reloadAttempt / $retryAttempts",
                        color      = Color(0xFFFFB74D),
                        fontSize   = 11.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                }

            }
        }
    }
}
/**
 * Sets decoder, output and network options, and is called on the event thread right after
 * construction, before any data source. With start-on-prepared at 0, playback begins only when a
 * prepared listener calls start().
 */
fun applyPlayerOptions(player: IjkMediaPlayer) {
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L)
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0L)
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L)
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32.toLong())
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L)
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L)
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0L)

    // Every HTTP request for the stream carries this fixed user-agent string.
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent",
        "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3")
    player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L)
}
