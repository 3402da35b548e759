package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.SeriesMode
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
 * with seasons and episodes, and an episode goes on to the player route; "Play" (SeasonEpisodeFinder)
 * opens the episode last opened, else the first; a series starred in its details is listed under "⭐ Favorites".
 */
@RunWith(RobolectricTestRunner::class)
class SeriesScreenTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "w1280dp-h720dp-land")
    private lateinit var nav: NavHostController

    @Before
    fun start() {
        System.setProperty("appcore.hosts", "api.themoviedb.org=${LiveTestSupport.server.url()}")
        LiveTestSupport.freshSession()
        // The TV layouts of the details (a phone gets MobileSeriesDetailScreens).
        DeviceProfile.deviceClass = DeviceType.TV
    }

    @After
    fun stop() {
        AppPrefs.setSeriesMode(SeriesMode.LIST)
        LiveTestSupport.freshSession()
        System.clearProperty("appcore.hosts")
    }

    /** Makes [portal] the active one (a Stalker portal with its session) and opens the "series" route. */
    private fun openSeries(portal: Portal) {
        SessionStore.activePortal = portal
        if (portal.type == PortalType.STALKER) LiveTestSupport.io { AppCoreXApp.instance.contentRepo.handshake(portal) }
        nav = LiveTestSupport.showGraph(screen, "series")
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

    /** The Mode panel's choice: CINEMA shows a row per category with its series; BACKDROP the first one's hero. */
    @Test
    fun theScreenDrawsTheSeriesModeChosen() {
        AppPrefs.setSeriesMode(SeriesMode.CINEMA)
        openSeries(LiveTestSupport.stalker())
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Drama Series", "Northern Line", "Tide Keepers", "Animation", "Pixel Pals")))
        AppPrefs.setSeriesMode(SeriesMode.BACKDROP)
        screen.advance(500)
        assertTrue(screen.texts().toString(), "NORTHERN LINE" in screen.texts())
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
        assertEquals(listOf("s-701", "2", "1"), playerArguments())
        // Back on the details, "Play" opens the episode last opened there.
        screen.press("BACK")
        screen.advance(1000)
        screen.click("Play again")
        assertEquals(listOf("s-701", "2", "1"), playerArguments())
    }

    @Test
    fun aSeriesStarredInItsDetailsIsListedUnderFavorites() {
        openSeries(LiveTestSupport.xtream())
        screen.click("Tide Keepers")
        screen.advance(1000)
        screen.click("Add to favourites")
        screen.advance(500)
        assertTrue(screen.texts().toString(), "★ In favourites" in screen.texts())
        screen.press("BACK")
        screen.advance(1000)
        screen.click("Favorites")
        screen.advance(500)
        assertEquals(listOf("Tide Keepers"), screen.texts().filter { it.startsWith("Tide") || it.startsWith("Northern") }.map { it.substringBefore(" 20") })
    }

    private fun playerArguments(): List<String?> {
        val entry = nav.currentBackStackEntry!!
        assertEquals("series_player/{id}/{season}/{ep}", entry.destination.route)
        return listOf("id", "season", "ep").map { entry.arguments?.getString(it) }
    }

    /** "Play" with no episode opened yet: the first episode of the first season; an unknown id plays nothing. */
    @Test
    fun playFallsBackToTheFirstEpisode() {
        val ep = { n: Int -> Episode("e$n", n, 1, "E$n", streamUrl = "u$n") }
        val details = mutableStateOf(SeriesDetails(Series("s", "S"), "", null, emptyList(), null, null, null, emptyList(),
            listOf(Season(1, "Season 1", episodes = listOf(ep(1), ep(2))), Season(2, "Season 2", episodes = listOf(ep(3))))))
        val played = mutableListOf<List<Any?>>()
        val selected = mutableStateOf<String?>(null)
        val play = SeasonEpisodeFinder(TriFunction { key, season, index -> played += listOf(key, season, index) }, "s", selected, details)
        play.invoke()
        selected.value = "e3"
        play.invoke()
        selected.value = "gone"
        play.invoke()
        assertEquals(listOf(listOf("s", 1, 0), listOf("s", 2, 0)), played)
    }
}
