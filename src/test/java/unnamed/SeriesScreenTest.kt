package unnamed

import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The series screens in the app's navigation graph (AppNavRouteFactory kind 0), against the stand-in
 * server: the "series" route lists the portal's categories and series; a series opens its details
 * with seasons and episodes, and an episode goes on to the player route.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesScreenTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "w1280dp-h720dp-land")
    private lateinit var nav: NavHostController

    @Before
    fun start() {
        System.setProperty("appcore.hosts", "api.themoviedb.org=${LiveTestSupport.server.url()}")
        LiveTestSupport.freshSession()
    }

    @After
    fun stop() {
        LiveTestSupport.freshSession()
        System.clearProperty("appcore.hosts")
    }

    /** Makes [portal] the active one (a Stalker portal with its session) and opens the "series" route. */
    private fun openSeries(portal: Portal) {
        SessionStore.activePortal = portal
        if (portal.type == PortalType.STALKER) LiveTestSupport.io { AppCoreXApp.instance.contentRepo.handshake(portal) }
        PanelHostActivity.content = {
            val context = LocalContext.current
            nav = rememberNavController()
            @Suppress("UNCHECKED_CAST")
            NavHost(nav, startDestination = "series", builder = AppNavRouteFactory(0, nav, context) as NavGraphBuilder.() -> Unit)
        }
        screen.launch()
        screen.advance(1500)
    }

    @Test
    fun theSeriesRouteShowsCategoriesAndTheirSeries() {
        openSeries(LiveTestSupport.stalker())
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Drama Series", "Animation")))
        assertTrue(texts.toString(), listOf("Northern Line", "Tide Keepers").all { name -> texts.any { it.startsWith(name) } })
        screen.click("Animation")
        screen.advance(1000)
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Pixel Pals") })
    }

    @Test
    fun aSeriesShowsItsSeasonsAndEpisodesAndAnEpisodePlays() {
        openSeries(LiveTestSupport.xtream())
        screen.click("Northern Line")
        screen.advance(1500)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.any { "Departure" in it } && texts.any { "Crossing" in it })
        screen.click("Season 2")
        screen.settle()
        screen.click("Tunnels")
        screen.settle()
        val entry = nav.currentBackStackEntry!!
        assertEquals("series_player/{id}/{season}/{ep}", entry.destination.route)
        assertEquals(listOf("s-701", "2", "1"), listOf("id", "season", "ep").map { entry.arguments?.getString(it) })
    }
}
