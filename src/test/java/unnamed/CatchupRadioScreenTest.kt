package unnamed

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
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
        LiveTestSupport.freshSession()
        val portal = LiveTestSupport.stalker().copy(id = 0)
        LiveTestSupport.io {
            val id = AppCoreXApp.instance.portalRepo.saveShortCode(portal)
            PortalsViewModel().activateAndLoadChannels(portal.copy(id = id), id)
        }
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        PanelHostActivity.content = {
            nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "blank") {
                composable("blank") {}
                AppNavRouteFactory(0, nav, context).invoke(this)
            }
        }
        screen.launch()
        nav.navigate(route)
        screen.advance(500)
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
