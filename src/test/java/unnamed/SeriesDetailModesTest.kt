package unnamed

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasRequestFocusAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.requestFocus
import androidx.navigation.NavHostController
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.db.WatchProgressEntity
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.MobileSeriesDetailMode
import com.prisator.x.client.data.session.SeriesDetailMode
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.data.session.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The series details in each layout the settings' mode panel saves (AppPrefs seriesDetailMode on a TV,
 * mobileSeriesDetailMode elsewhere), hosted in the app's navigation graph against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesDetailModesTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "w1280dp-h720dp-land")
    private lateinit var nav: NavHostController

    @Before
    fun start() {
        System.setProperty("appcore.hosts", "api.themoviedb.org=${LiveTestSupport.server.url()}")
        LiveTestSupport.freshSession()
    }

    @After
    fun stop() {
        AppPrefs.setSeriesDetailMode(SeriesDetailMode.CLASSIC)
        AppPrefs.setMobileSeriesDetailMode(MobileSeriesDetailMode.SPLIT_CLASSIC)
        LiveTestSupport.freshSession()
        System.clearProperty("appcore.hosts")
    }

    /** Opens Northern Line's details on the Xtream account, through the "series" route. */
    private fun openDetails() {
        SessionStore.activePortal = LiveTestSupport.xtream()
        nav = LiveTestSupport.showGraph(screen, "series")
        screen.until("Northern Line")
        screen.click("Northern Line")
        screen.until("Departure")
    }

    private fun playerArguments(): List<String?> {
        val entry = nav.currentBackStackEntry!!
        assertEquals("series_player/{id}/{season}/{ep}", entry.destination.route)
        return listOf("id", "season", "ep").map { entry.arguments?.getString(it) }
    }

    @Test
    fun eachSavedLayoutDrawsTheDetailsAndPlayStartsTheFirstEpisode() {
        DeviceProfile.deviceClass = DeviceType.TV
        openDetails()
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("DIRECTOR", "Ida Lund", "SYNOPSIS")))
        AppPrefs.setSeriesDetailMode(SeriesDetailMode.SPOTLIGHT)
        screen.settle()
        assertFalse(screen.texts().toString(), "DIRECTOR" in screen.texts())
        screen.click("A transit detective")
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("◆ SYNOPSIS Northern Line A transit detective") })
        screen.click("CLOSE")

        DeviceProfile.deviceClass = DeviceType.MOBILE
        screen.press("BACK")
        screen.until("Northern Line")
        screen.click("Northern Line")
        screen.until("Departure")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("↻ RESTART", "♡ FAV")))
        AppPrefs.setMobileSeriesDetailMode(MobileSeriesDetailMode.STAGE_RAIL)
        screen.settle()
        assertTrue(screen.texts().toString(), "◆ ORIGINAL · 2 SEASONS · 5 EPS" in screen.texts())
        assertFalse(screen.texts().toString(), "♡ FAV" in screen.texts())
        screen.click("PLAY")
        assertEquals(listOf("s-701", "1", "0"), playerArguments())
    }

    /** The episode stopped last, short of its end, is offered as "RESUME" with its code and plays from there. */
    @Test
    fun theEpisodeStoppedLastIsResumed() {
        val progress = AppCoreXApp.instance.watchProgressRepo
        fun stopped(season: Int, episode: Int, position: Long, at: Long) = LiveTestSupport.io {
            progress.save(WatchProgressEntity(PlayerEnginePrefs.episodeKey("s-701", season, episode), "Northern Line", null, "u", position, 2_400_000, at))
        }
        stopped(1, 1, 600_000, 1L)
        stopped(2, 1, 600_000, 2L)
        stopped(2, 2, 2_400_000, 3L)
        DeviceProfile.deviceClass = DeviceType.MOBILE
        openDetails()
        screen.click("RESUME · S02·E01")
        assertEquals(listOf("s-701", "2", "0"), playerArguments())
    }

    /** An episode whose link can't be had offers a retry, which plays it once the portal answers. */
    @Test
    fun anEpisodeThatFailsToLoadOffersARetry() {
        DeviceProfile.deviceClass = DeviceType.MOBILE
        openDetails()
        SessionStore.activePortal = null
        screen.click("Departure")
        screen.until("Could not load episode. Select to retry")
        SessionStore.activePortal = LiveTestSupport.xtream()
        screen.click("Could not load episode. Select to retry")
        screen.until("the episode playing") { screen.texts().any { it.startsWith("S01E01 · ") } }
    }

    /** On a TV the classic sidebar's synopsis card takes the focus and then offers Read More. */
    @Test
    fun theClassicSynopsisOffersReadMoreWhenFocused() {
        DeviceProfile.deviceClass = DeviceType.TV
        openDetails()
        assertFalse(screen.texts().toString(), "Read More" in screen.texts())
        screen.compose.onNode(hasRequestFocusAction() and hasAnyDescendant(hasText("SYNOPSIS"))).requestFocus()
        screen.settle()
        assertTrue(screen.texts().toString(), "Read More" in screen.texts())
    }
}
