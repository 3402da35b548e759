package unnamed

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The multi-screen (route "multi") through the app's graph with the Stalker portal MAG Open active:
 * its tiles, a channel added to one resolved (create_link) and played there, the layouts, and the
 * connection-limit warning that AppPrefs.multi_conn_limit_warn_off turns off.
 */
@RunWith(RobolectricTestRunner::class)
class MultiScreenTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private lateinit var nav: NavHostController

    /** Activates MAG Open as Connect & Save does, with the warning on or off, and opens "multi". */
    private fun openMulti(warnOff: Boolean) {
        LiveTestSupport.activate(LiveTestSupport.stalker())
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        AppPrefs.setMultiConnectionWarnDismissed(warnOff)
        nav = LiveTestSupport.openInGraph(screen, "multi")
    }

    private fun emptyTiles() = screen.texts().count { it.endsWith("Add channel") }

    @Test
    fun aChannelAddedToATilePlaysItsLink() {
        openMulti(warnOff = true)
        assertEquals(screen.texts().toString(), 4, emptyTiles())
        screen.click("Add channel")
        screen.until("2. World News HD")
        screen.click("2. World News HD")
        screen.until("the tile did not play") {
            ShadowLog.getLogsForTag("AppCoreMulti").any { it.msg.startsWith("tile 0 World News HD: ") }
        }
        val played = screen.playedLinks()
        assertTrue(played.toString(), played.any { "/play/live.php" in it && "play_token=" in it })
        assertTrue(screen.texts().toString(), "World News HD" in screen.texts() && emptyTiles() == 3)
    }

    @Test
    fun aSmallerLayoutDropsTheTilesPastIt() {
        openMulti(warnOff = true)
        screen.compose.onAllNodes(hasText("Add channel"))[2].performClick()
        screen.until("2. World News HD")
        screen.click("2. World News HD")
        screen.until("the tile did not play") {
            ShadowLog.getLogsForTag("AppCoreMulti").any { it.msg.startsWith("tile 2 World News HD: ") }
        }
        screen.click("2 Screens")
        screen.advance(500)
        assertTrue(screen.texts().toString(), "World News HD" !in screen.texts() && emptyTiles() == 2)
    }

    @Test
    fun theConnectionLimitWarningShowsUntilTurnedOff() {
        openMulti(warnOff = false)
        assertTrue(screen.texts().toString(), "Connection limit" in screen.texts())
        screen.click("Don't show again")
        assertTrue(screen.texts().toString(), "Connection limit" !in screen.texts())
        // Saved: the screen opened again does not warn.
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        nav.navigate("radio")
        nav.navigate("multi")
        screen.advance(500)
        assertTrue(screen.texts().toString(), "Connection limit" !in screen.texts())
    }
}
