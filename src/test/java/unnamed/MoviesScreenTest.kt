package unnamed

import androidx.compose.ui.test.onLast
import com.prisator.x.client.data.session.DownloadManager
import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.MoviesMode
import com.prisator.x.client.data.session.SessionStore
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The movie jobs through the screens: the app's graph (AppNavRouteFactory kind 0) from its "movies"
 * route, on the stand-in server's MAG Open portal (TMDB answered by the same server).
 */
@RunWith(RobolectricTestRunner::class)
class MoviesScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun pointTmdb() {
            System.setProperty("appcore.hosts", "api.themoviedb.org=${LiveTestSupport.server.url()}")
            System.setProperty("appcore.remoteconfig.tmdb_api_key", "tmdb-test-key")
        }

        @AfterClass @JvmStatic
        fun unpointTmdb() {
            System.clearProperty("appcore.hosts")
            System.clearProperty("appcore.remoteconfig.tmdb_api_key")
        }
    }

    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "tv")

    @Before
    fun setUp() {
        ApplicationProvider.getApplicationContext<AppCoreXApp>()
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
        shadowOf(Looper.getMainLooper()).idle()
        RemoteFlags.applyRemoteConfig()
        LiveTestSupport.freshSession()
        SessionStore.activePortal = LiveTestSupport.stalker()
    }

    private fun showMovies(mode: MoviesMode) {
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        AppPrefs.setMoviesMode(mode)
        LiveTestSupport.showGraph(screen, "movies")
    }


    @Test
    fun moviesShowTheCategoriesAndTheirPosters() {
        showMovies(MoviesMode.LIST)
        screen.until("Iron Valley")
        assertTrue(screen.texts().containsAll(listOf("Action", "Drama", "⭐ Favorites", "Harbour Lights")))
        screen.click("Drama")
        screen.until("The Quiet Orchard")
        assertFalse("Iron Valley" in screen.texts())
    }

    /**
     * The mode chosen as the Mode panel saves it is the layout drawn: CINEMA a row per category (a loaded row
     * stays while another loads), BACKDROP the hero's title in capitals, LIST the selected category's list.
     */
    @Test
    fun theMoviesModeChosenIsTheLayoutDrawn() {
        showMovies(MoviesMode.CINEMA)
        // Drama's row loads as it is shown, beside the selected Action's.
        screen.until("The Quiet Orchard")
        assertTrue(screen.texts().containsAll(listOf("Action", "Iron Valley", "Harbour Lights")))
        screen.click("Drama")
        AppPrefs.setMoviesMode(MoviesMode.BACKDROP)
        screen.until("THE QUIET ORCHARD")
        AppPrefs.setMoviesMode(MoviesMode.LIST)
        screen.until("the list") { "THE QUIET ORCHARD" !in screen.texts() }
        assertTrue("The Quiet Orchard" in screen.texts())
        assertFalse("Iron Valley" in screen.texts())
    }

    /** Details in the movies mode's layout, and a favourite toggled there listed under Favorites. */
    @Test
    fun aMovieOpensItsDetailsAndAFavouriteToggledThereIsListed() {
        showMovies(MoviesMode.LIST)
        screen.until("Iron Valley")
        screen.click("Iron Valley")
        screen.until("PLAY")
        // The heart is the second of the round buttons over their labels (Play, Favorite, Trailer).
        screen.compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Favorite")))[1].performSemanticsAction(SemanticsActions.OnClick)
        screen.until("Saved")
        // The download button starts the movie's download, which the downloads route lists (DownloadsScreenTest).
        screen.compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Download"))).onLast().performSemanticsAction(SemanticsActions.OnClick)
        screen.advance(500)
        assertTrue(DownloadManager.downloadsFlow.value.any { it.title == "Iron Valley" })
        screen.click("←")
        screen.advance(1_000)
        screen.click("⭐ Favorites")
        screen.advance(500)
        assertTrue("Iron Valley" in screen.texts())
        assertFalse("Harbour Lights" in screen.texts())
        // In the smart-split mode the same movie opens the split layout, with its category's other titles.
        AppPrefs.setMoviesMode(MoviesMode.SMART_SPLIT)
        // The screen redraws in the mode's layout (its grid under the category's name) before the click.
        screen.until("the smart-split layout") { screen.texts().count { it == "⭐ Favorites" } == 2 }
        screen.click("Action")
        screen.click("Iron Valley")
        screen.until("Latest in")
        assertTrue("Harbour Lights" in screen.texts())
    }

    /** Back from a movie's details on the remote, POSTER's grid gives the focus to the movie opened last. */
    @Test
    fun theMovieOpenedLastHasTheFocusBackInThePosterGrid() {
        showMovies(MoviesMode.POSTER)
        screen.until("Harbour Lights")
        screen.click("Harbour Lights")
        screen.until("PLAY")
        screen.advance(1_500)
        screen.press("BACK")
        screen.until("the focus on Harbour Lights") { screen.focused().orEmpty().contains("Harbour Lights") }
    }
}
