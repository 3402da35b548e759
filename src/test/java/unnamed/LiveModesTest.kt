package unnamed

import android.graphics.BitmapFactory
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.BannerTime
import com.prisator.x.client.data.session.ChannelListLayout
import com.prisator.x.client.data.session.ChannelListTheme
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.PlayerSkin
import com.prisator.x.client.ui.live.liveRemoteKey
import com.prisator.x.client.ui.live.nowAndNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import java.io.File
import kotlin.math.abs

/**
 * The live screen's layouts and remote on the Stalker portal MAG Open, from the start: the LiveMode and
 * the ChannelListLayout of AppPrefs change what it draws (the Themes' channel-list theme its colours and player
 * skin its full-screen HUD), channel up/down plays the next channel's link,
 * and the full-screen banner shows now/next and hides after the banner time.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveModesTest {

    @get:Rule
    val app = AppScreen(screen = "tv")

    @Test
    fun eachLiveModeAndChannelListLayoutDrawsItsOwnLayout() {
        startOnLive()
        // CLASSIC: categories and channels in columns; the classic list follows the channel-list layout.
        AppPrefs.setLiveMode(LiveMode.CLASSIC)
        app.advance(1_000)
        assertTrue(bounds("Sports").top > bounds("News").top)
        val defaultRow = bounds("1. News 24")
        assertTrue(bounds("2. World News HD").top > defaultRow.top && !hasProgress())
        AppPrefs.setChannelListLayout(ChannelListLayout.COMPACT)
        app.advance(500)
        assertTrue(bounds("1. News 24").height < defaultRow.height)
        AppPrefs.setChannelListLayout(ChannelListLayout.POSTER)
        app.advance(500)
        assertTrue(bounds("1. News 24").height > defaultRow.height)
        AppPrefs.setChannelListLayout(ChannelListLayout.CLASSIC)
        app.advance(500)
        assertTrue(hasProgress())
        AppPrefs.setChannelListLayout(ChannelListLayout.GRID)
        app.advance(500)
        assertEquals(bounds("1. News 24").top, bounds("2. World News HD").top)
        // MODERN: the categories as a row of chips.
        AppPrefs.setLiveMode(LiveMode.MODERN)
        app.advance(1_000)
        assertEquals(bounds("News").top, bounds("Sports").top)
        // NORMAL: the drawer's channel grid.
        AppPrefs.setLiveMode(LiveMode.NORMAL)
        app.advance(1_000)
        assertEquals(bounds("1. News 24").top, bounds("2. World News HD").top)
        // PREMIUM: the glass list over the video; full screen, its HUD.
        AppPrefs.setLiveMode(LiveMode.PREMIUM)
        app.advance(1_000)
        openFullscreen("World News HD")
        assertTrue(app.texts().toString(), "LIVE" in app.texts() && "▲ CH+" in app.texts())
    }

    @Test
    fun channelUpAndDownPlayTheNextAndPreviousChannel() {
        startOnLive()
        openFullscreen("World News HD")
        app.press("DPAD_UP")
        app.advance(3_000)
        assertTrue(played().toString(), played().last().startsWith("play Sport One: ") && app.playedLinks().any { "/play/live.php" in it })
        app.press("CHANNEL_DOWN")
        app.advance(3_000)
        assertTrue(played().toString(), played().last().startsWith("play World News HD: "))
    }

    /** Right held in full screen: the remote repeats the key-down, the long press records once. */
    @Test
    fun rightHeldInFullScreenRecordsOnce() {
        startOnLive()
        var records = 0
        val pressStart = mutableStateOf(0L)
        for (repeat in 0..6) {
            val down = android.view.KeyEvent(0L, 0L, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT, repeat, 0, 0, 0,
                if (repeat == 1) android.view.KeyEvent.FLAG_LONG_PRESS else 0)
            liveRemoteKey(KeyEvent(down), FavoritesChannelViewModel(), mutableStateOf(LiveLayoutMode.FULLSCREEN), mutableStateOf(0L),
                mutableStateOf(false), false, LiveMode.CLASSIC, pressStart, mutableStateOf(false)) { records++ }
            Thread.sleep(50)
        }
        assertEquals(1, records)
    }

    @Test
    fun theBannerShowsNowAndNextThenHidesAfterTheBannerTime() {
        startOnLive()
        AppPrefs.setBannerTime(BannerTime.THREE_SEC)
        openFullscreen("World News HD")
        val texts = app.texts()
        assertTrue(texts.toString(), "NOW" in texts && "NEXT" in texts && "2. World News HD" in texts)
        app.advance(3_500)
        assertTrue(app.texts().toString(), "NOW" !in app.texts() && "NEXT" !in app.texts())
    }

    @Test
    fun theRemoteWalksTheListsAndTheLayouts() {
        startOnLive()
        // The channel list has the focus: Down walks it, OK plays the focused channel and, again, shows it full screen.
        press("DPAD_DOWN")
        assertTrue(app.focused().toString(), app.focused()!!.startsWith("2. World News HD"))
        press("DPAD_CENTER")
        assertTrue(played().toString(), played().last().startsWith("play World News HD: "))
        press("DPAD_CENTER")
        assertTrue(app.texts().toString(), "LIVE" in app.texts())
        // Left: back to the list, then to the categories, where OK opens the focused one; Right: back to the list.
        press("DPAD_LEFT")
        assertTrue(app.focused().toString(), app.focused()!!.startsWith("2. World News HD"))
        press("DPAD_LEFT")
        assertEquals("All", app.focused())
        press("DPAD_DOWN")
        press("DPAD_DOWN")
        press("DPAD_CENTER")
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("3. Sport One") } && app.texts().none { it.startsWith("1. News 24") })
        press("DPAD_RIGHT")
        assertTrue(app.focused().toString(), app.focused()!!.startsWith("3. Sport One"))
    }

    /** A banner time of "Always" keeps the banner up. */
    @Test
    fun theBannerSetToAlwaysStays() {
        startOnLive()
        AppPrefs.setBannerTime(BannerTime.ALWAYS)
        openFullscreen("World News HD")
        app.advance(12_000)
        assertTrue(app.texts().toString(), "NOW" in app.texts())
    }

    /** Now is the programme on air, next the one after it; between programmes there is no now. */
    @Test
    fun nowAndNextFollowTheClock() {
        val a = EpgProgram("A", "", 1_000, 2_000)
        val b = EpgProgram("B", "", 2_000, 3_000)
        val c = EpgProgram("C", "", 4_000, 5_000)
        assertEquals(a to b, nowAndNext(listOf(c, b, a), 1_500))
        assertEquals(null to c, nowAndNext(listOf(a, b, c), 3_500))
    }

    /** Themes > Channel List Theme (saved as its panel does): the channel list in its background, the chosen row in its accent. */
    @Test
    fun theChannelListThemeColoursTheList() {
        startOnLive()
        AppPrefs.setLiveMode(LiveMode.CLASSIC)
        AppPrefsAction(ChannelListTheme.CRIMSON, 23).invoke()
        app.advance(1_000)
        app.click("World News HD")
        app.advance(2_000)
        assertNear(ChannelListTheme.CRIMSON.bgArgb, corner("3. Sport One"))
        assertNear(ChannelListTheme.CRIMSON.accentArgb, corner("2. World News HD"))
    }

    /** Themes > Player Skin (saved as its panel does): Default shows the full-screen video without the glass HUD, Premium with it. */
    @Test
    fun thePlayerSkinChoosesTheGlassHud() {
        startOnLive()
        AppPrefsAction(PlayerSkin.DEFAULT, 25).invoke()
        openFullscreen("World News HD")
        assertTrue(app.texts().toString(), "NOW" in app.texts() && "▲ CH+" !in app.texts() && "LIVE" !in app.texts())
        AppPrefsAction(PlayerSkin.PREMIUM, 25).invoke()
        app.advance(500)
        assertTrue(app.texts().toString(), "▲ CH+" in app.texts() && "LIVE" in app.texts())
        // Its glass buttons take a tap: CH+ plays the next channel, the round Back leaves the full screen.
        app.click("▲ CH+")
        app.advance(3_000)
        assertTrue(played().toString(), played().last().startsWith("play Sport One: "))
        app.click("Back")
        app.advance(1_000)
        assertTrue(app.texts().toString(), "▲ CH+" !in app.texts())
    }

    /** The colour of the row showing [text] on the screen, near its top-left corner (its background). */
    private fun corner(text: String): Int {
        val row = app.compose.onAllNodes(hasText(text))[0].fetchSemanticsNode().boundsInWindow
        val png = app.shot(File.createTempFile("live", ".png").apply { deleteOnExit() }.path).readBytes()
        val screen = BitmapFactory.decodeByteArray(png, 0, png.size)
        return screen.getPixel(row.left.toInt() + 3, row.top.toInt() + 3)
    }

    /** [argb] and [pixel] alike in each channel (the old list colours differ by 14 and more). */
    private fun assertNear(argb: Long, pixel: Int) {
        val want = argb.toInt()
        val near = listOf(16, 8, 0).all { abs((want shr it and 0xFF) - (pixel shr it and 0xFF)) <= 6 }
        assertTrue("%08X != %08X".format(want, pixel), near)
    }

    /** MAG Open active, the app started and on the live screen. */
    private fun startOnLive() {
        LiveTestSupport.activate(LiveTestSupport.stalker())
        app.launch()
        // The splash fades out over the live screen: the list takes keys and taps once it is gone.
        app.until("the live screen") { app.texts().any { it.startsWith("1. News 24") } && "LOADING ASSETS..." !in app.texts() }
    }

    /** Chooses [channel] (it plays), then presses its row again: the video goes full screen. */
    private fun openFullscreen(channel: String) {
        app.click(channel)
        app.advance(2_000)
        app.click(channel)
        app.advance(1_000)
    }

    private fun press(key: String) {
        app.press(key)
        app.advance(1_500)
    }

    private fun bounds(text: String): Rect = app.compose.onAllNodes(hasText(text))[0].fetchSemanticsNode().boundsInRoot

    private fun hasProgress() =
        app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty()

    private fun played() = ShadowLog.getLogsForTag("AppCoreLive").map { it.msg }
}
