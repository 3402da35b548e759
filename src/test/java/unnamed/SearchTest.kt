package unnamed

import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.MoviesMode
import com.prisator.x.client.data.session.SearchIndexCache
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
 * The search on the stand-in server's MAG Open portal, in the app's graph (AppNavRouteFactory kind 0): the
 * movies screen's search field, then the content search (route "search", the rail's onSearch) over movies
 * and series; a result opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "tv")
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        System.setProperty("appcore.hosts", "api.themoviedb.org=${LiveTestSupport.server.url()}")
        ApplicationProvider.getApplicationContext<AppCoreXApp>()
        LiveTestSupport.freshSession()
        SessionStore.activePortal = LiveTestSupport.stalker()
    }

    @After
    fun tearDown() {
        LiveTestSupport.freshSession()
        System.clearProperty("appcore.hosts")
    }

    @Test
    fun typingFindsAMovieAndASeriesAndAResultOpensItsDetails() {
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        AppPrefs.setMoviesMode(MoviesMode.LIST)
        nav = LiveTestSupport.showGraph(screen, "movies")
        screen.until("Harbour Lights")
        screen.type("valley")
        screen.until("Iron Valley")
        assertFalse("Harbour Lights" in screen.texts())
        screen.click("Iron Valley")
        screen.until("PLAY")
        // The content search route (the rail's Search entry, RailTest): movies and series.
        screen.compose.runOnUiThread { nav.navigate("search") }
        // The movies screen (its field focused) stays composed until the navigation's transition ends.
        screen.until("the search screen alone") { "PLAY" !in screen.texts() && screen.texts().any { "Type a title" in it } }
        screen.type("north")
        screen.until("Northern Line")
        screen.click("Northern Line")
        screen.until("Season 1")
        assertEquals("series_detail/{id}", nav.currentBackStackEntry?.destination?.route)
    }

    @Test
    fun aNameMatchesTheTrimmedQueryIgnoringCaseAndABlankQueryNothing() {
        val series = Series("s1", "Northern Line")
        assertTrue(QueryFilter("  northern ", 2)(series))
        assertFalse(QueryFilter("southern", 2)(series))
        assertFalse(QueryFilter("  ", 2)(series))
        assertTrue(QueryFilter("VALLEY", 0)(Movie("m1", "Iron Valley", streamUrl = "")))
    }

    /** The series search reads the session and the portal's index on disk (an earlier session's), each series once. */
    @Test
    fun theSeriesSearchReadsTheSessionAndThePortalsIndexOnDisk() {
        val portal = SessionStore.activePortal!!
        val pools = Series("s4", "Tidal Pools")
        SearchIndexCache.save(portal.id, emptyMap(), mapOf("c1" to listOf(Series("s2", "Tide Keepers"), pools, Series("s3", "Pixel Pals"))))
        SessionStore.rememberSeries("c2", listOf(pools))
        assertEquals(listOf("Tidal Pools", "Tide Keepers"), searchSeries("tid").map { it.name })
        SearchIndexCache.clear(portal.id)
    }
}
