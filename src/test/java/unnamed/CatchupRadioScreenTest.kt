package unnamed

import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The catch-up and radio routes through the app's graph (AppNavRouteFactory kind 0) with the Stalker
 * portal MAG Open active: the live channel menu's Catchup TV opens the channel's past programmes and
 * one plays from its archive URL; the radio screen lists the radio channels.
 */
@RunWith(RobolectricTestRunner::class)
class CatchupRadioScreenTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private lateinit var nav: NavHostController

    /** Activates MAG Open as Connect & Save does, shows the app's graph and opens [route] in it. */
    private fun open(route: String) {
        LiveTestSupport.activate(LiveTestSupport.stalker())
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        nav = LiveTestSupport.openInGraph(screen, route)
    }


    @Test
    fun catchupFromTheLiveMenuListsProgrammesAndOnePlaysFromTheArchive() {
        open("live")
        screen.until("no News 24") { screen.texts().any { it.startsWith("1. News 24") } }
        screen.compose.onAllNodes(hasText("1. News 24", substring = true))[0].performTouchInput { longClick() }
        screen.settle()
        screen.click("Catchup TV")
        screen.until("no catch-up programmes") { "Today" in screen.texts() || "Yesterday" in screen.texts() }
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("News 24  ·  3 days") })

        screen.compose.onAllNodes(hasText("▶"))[1].performTouchInput { click() }
        screen.until("the catch-up player did not open") { nav.currentBackStackEntry?.destination?.route == "catchup_player/{url}/{title}" }
        val url = nav.currentBackStackEntry?.arguments?.getString("url").orEmpty()
        assertTrue(url, "/play/live.php?" in url && "utc=" in url)
    }

    @Test
    fun radioListsTheRadioChannels() {
        open("radio")
        screen.until("no radio channels") { screen.texts().any { it.endsWith("Rock Radio") } }
        val texts = screen.texts()
        assertTrue(texts.toString(), "Radio FM" in texts && texts.any { it.endsWith("Jazz FM") })
    }
}
