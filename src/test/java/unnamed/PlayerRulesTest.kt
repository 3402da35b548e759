package unnamed

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.data.session.SleepTimer
import java.io.IOException
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the player rests on: the engine each stream remembers, the ExoPlayer retry listener's
 * attempts and spacing from the AppPrefs retry settings, the first-frame watchdog and the sleep timer.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerRulesTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
        SleepTimer.cancel()
    }

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun engineIsRememberedPerStream() {
        PlayerEnginePrefs.init(app)
        PlayerEnginePrefs.clearAll()
        PlayerEnginePrefs.setVlc(PlayerEnginePrefs.channelKey("7"), true)
        assertTrue(PlayerEnginePrefs.isVlc("channel:7"))
        // The same id as a movie, another channel and another episode keep the default (ExoPlayer).
        assertFalse(PlayerEnginePrefs.isVlc(PlayerEnginePrefs.movieKey("7")))
        assertFalse(PlayerEnginePrefs.isVlc(PlayerEnginePrefs.channelKey("8")))
        PlayerEnginePrefs.setVlc(PlayerEnginePrefs.episodeKey("42", 1, 3), true)
        assertFalse(PlayerEnginePrefs.isVlc(PlayerEnginePrefs.episodeKey("42", 1, 4)))
        // It survives a restart, and clearAll forgets every stream.
        PlayerEnginePrefs.init(app)
        assertTrue(PlayerEnginePrefs.isVlc("episode:42:1:3"))
        PlayerEnginePrefs.clearAll()
        assertFalse(PlayerEnginePrefs.isVlc("channel:7"))
    }

    private class Retry(val player: ExoPlayer, handler: PlayerErrorHandler?, scope: CoroutineScope, url: String = "http://127.0.0.1:9/live/7.ts") {
        val count = AtomicInteger()
        val exhausted = mutableStateOf(false)
        val attempt = mutableIntStateOf(0)
        val released = AtomicBoolean(false)
        val retried = mutableListOf<String>()
        val errors = mutableListOf<String>()
        val listener = PlaybackRetryListener(
            count, exhausted, attempt, handler, { errors += it }, scope,
            mutableStateOf<Number>(AppPrefs.playerRetryAttemptsFlow.value),
            mutableStateOf<Number>(AppPrefs.playerRetryIntervalSecsFlow.value),
            released, { retried += it }, player, url, "channel:7",
        )
    }

    private fun error(http: Int? = null) = PlaybackException(
        "failed",
        http?.let { HttpDataSource.InvalidResponseCodeException(it, null, IOException(), emptyMap(), DataSpec(android.net.Uri.EMPTY), ByteArray(0)) },
        PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
    )

    @Test
    fun retriesFollowTheAttemptsAndIntervalSettings() {
        AppPrefs.setPlayerRetryAttempts(2)
        AppPrefs.setPlayerRetryInterval(2)
        val player = ExoPlayer.Builder(app).build()
        val r = Retry(player, null, scope)
        r.listener.onPlayerError(error())
        assertEquals(1, r.attempt.intValue)
        advance(1_999)
        assertEquals(emptyList<String>(), r.retried)
        advance(1)
        // One second per unit: the stream is reloaded after 2 s, keyed by its content id.
        assertEquals(listOf("http://127.0.0.1:9/live/7.ts"), r.retried)
        assertEquals("channel:7", player.currentMediaItem!!.localConfiguration!!.customCacheKey)
        // A 4xx answer waits three times as long.
        r.listener.onPlayerError(error(http = 404))
        assertEquals(2, r.attempt.intValue)
        advance(5_999)
        assertEquals(1, r.retried.size)
        advance(1)
        assertEquals(2, r.retried.size)
        // The third error is past the two attempts: exhausted, no further reload.
        r.listener.onPlayerError(error())
        assertTrue(r.exhausted.value)
        assertEquals(0, r.attempt.intValue)
        advance(10_000)
        assertEquals(2, r.retried.size)
        // A rendered frame starts the count over.
        r.listener.onRenderedFirstFrame()
        assertFalse(r.exhausted.value)
        assertEquals(0, r.count.get())
        player.release()
    }

    @Test
    fun aStreamTheServerCannotPlayIsRetried() {
        AppPrefs.setPlayerRetryAttempts(3)
        AppPrefs.setPlayerRetryInterval(1)
        val player = ExoPlayer.Builder(app).build()
        val url = "${LiveTestSupport.server.url()}/live/missing/0.ts"
        val r = Retry(player, null, scope, url)
        player.addListener(r.listener)
        player.setMediaItem(buildStreamMediaItem(url, "channel:0"))
        player.prepare()
        // The player's own thread waits on the looper clock, so the clock is moved in small steps.
        val end = System.currentTimeMillis() + 10_000
        while (r.attempt.intValue == 0 && System.currentTimeMillis() < end) {
            advance(10)
            Thread.sleep(5)
        }
        // The player's error is the first attempt; the same URL is loaded again within 3 s.
        assertEquals(1, r.attempt.intValue)
        assertEquals(emptyList<String>(), r.retried)
        advance(3_000)
        assertEquals(url, r.retried.first())
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        player.release()
    }

    @Test
    fun retryRulesEdges() {
        // The settings are clamped: 1..20 attempts, 1..60 s.
        AppPrefs.setPlayerRetryAttempts(50)
        assertEquals(20, AppPrefs.playerRetryAttemptsFlow.value)
        AppPrefs.setPlayerRetryInterval(6)
        val player = ExoPlayer.Builder(app).build()
        val r = Retry(player, {}, scope)
        // 4xx at 6 units would be 18 s: capped at 15 s.
        r.listener.onPlayerError(error(http = 403))
        advance(14_999)
        assertEquals(0, r.retried.size)
        advance(1)
        assertEquals(1, r.retried.size)
        // A released screen skips the pending reload.
        r.listener.onPlayerError(error())
        r.released.set(true)
        advance(6_000)
        assertEquals(1, r.retried.size)
        // With an error handler, exhaustion goes to the error listener.
        AppPrefs.setPlayerRetryAttempts(0)
        assertEquals(1, AppPrefs.playerRetryAttemptsFlow.value)
        val h = Retry(player, {}, scope)
        h.listener.onPlayerError(error())
        h.listener.onPlayerError(error())
        assertEquals(listOf("ExoPlayer exhausted 1 attempts"), h.errors)
        assertFalse(h.exhausted.value)
        player.release()
    }

    @Test
    fun firstFrameWatchdogsReportOnlyWithoutAFrame() {
        val seen = mutableListOf<String>()
        val drawn = AtomicBoolean(false)
        scope.launch { FirstFrameWatchdog2(3_000, drawn, { seen += it }).watch() }
        scope.launch { FirstFrameWatchdog(drawn, "http://x/1.ts", { seen += it }).run() }
        scope.launch { FirstFrameWatchdog(drawn, " ", { seen += it }).run() }
        advance(2_999)
        assertEquals(emptyList<String>(), seen)
        advance(1)
        assertEquals(listOf("no first frame within 3000ms"), seen)
        advance(3_000)
        assertEquals(listOf("no first frame within 3000ms", "no first frame in 6000ms"), seen)
        drawn.set(true)
        scope.launch { FirstFrameWatchdog2(1_000, drawn, { seen += it }).watch() }
        advance(1_000)
        assertEquals(2, seen.size)
    }

    @Test
    fun sleepTimerWarnsThenExpires() {
        val before = SleepTimer.expired.value
        SleepTimer.arm(SleepTimer.Duration.MIN_15)
        val active = SleepTimer.state.value as SleepTimer.State.Active
        assertEquals("15 minutes", active.durationLabel)
        assertTrue(active.expiresAtMs - System.currentTimeMillis() in 899_000L..900_000L)
        advance(889_000)
        assertTrue(SleepTimer.state.value is SleepTimer.State.Active)
        advance(2_000)
        // Ten seconds before the end; cancelling from the warning keeps the stream going.
        assertTrue(SleepTimer.state.value is SleepTimer.State.WarningPhase)
        SleepTimer.cancelFromWarning()
        assertEquals(SleepTimer.State.Idle, SleepTimer.state.value)
        assertEquals(before, SleepTimer.expired.value)
        // The timer reads the wall clock (the looper's idling does not move it), so expiry is
        // checked with an end a few seconds away.
        SleepTimer.startUntilProgramEnd("News", System.currentTimeMillis() + 12_000)
        advance(1_000)
        assertTrue(SleepTimer.state.value is SleepTimer.State.UntilProgramEnd)
        advance(1_500)
        assertTrue(SleepTimer.state.value is SleepTimer.State.WarningPhase)
        // The wall clock does not move with the looper, so the last wait is the whole 12 s.
        advance(12_000)
        assertEquals(SleepTimer.State.Idle, SleepTimer.state.value)
        assertTrue(SleepTimer.expired.value > before)
    }

    @Test
    fun sleepTimerOffAndEndOfProgramDisarm() {
        SleepTimer.arm(SleepTimer.Duration.MIN_30)
        SleepTimer.arm(SleepTimer.Duration.MIN_60)
        assertEquals("1 hour", (SleepTimer.state.value as SleepTimer.State.Active).durationLabel)
        SleepTimer.arm(SleepTimer.Duration.OFF)
        assertEquals(SleepTimer.State.Idle, SleepTimer.state.value)
        val expired = SleepTimer.expired.value
        advance(3_600_000)
        assertEquals(expired, SleepTimer.expired.value)
        SleepTimer.arm(SleepTimer.Duration.MIN_15)
        SleepTimer.arm(SleepTimer.Duration.END_OF_PROGRAM)
        assertEquals(SleepTimer.State.Idle, SleepTimer.state.value)
        // A programme that already ended starts nothing.
        SleepTimer.startUntilProgramEnd("News", System.currentTimeMillis() - 1)
        assertEquals(SleepTimer.State.Idle, SleepTimer.state.value)
    }
}
