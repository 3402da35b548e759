package unnamed

import com.prisator.x.client.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The rail of the content screens from the start (MainActivity, MAG Open active): its entries lead
 * from the live screen to movies, series and the content search, the remote reaches it from live TV, and Exit
 * asks before it closes the app.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RailTest {

    @get:Rule
    val app = AppScreen(screen = "tv")

    @Test
    fun theRailLeadsFromLiveToMoviesSeriesAndSearch() {
        activateMagOpen()
        app.launch()
        app.until("News 24")
        app.click("Movies")
        app.until("Iron Valley")
        app.click("Series")
        app.until("Northern Line")
        app.click("Live TV")
        app.until("News 24")
        app.click("Search")
        app.until("Type a title to search movies and series")
    }

    /** Left from the channels goes to the categories, then to the rail, where Down and OK open Movies. */
    @Test
    fun theRemoteReachesTheRailFromLiveTvAndOpensMovies() {
        activateMagOpen()
        app.launch()
        app.until("News 24")
        app.press("DPAD_LEFT")
        app.press("DPAD_LEFT")
        assertEquals("(Live TV)", app.focused())
        app.press("DPAD_DOWN")
        app.press("ENTER")
        app.until("Iron Valley")
    }

    @Test
    fun exitAsksAndThenClosesTheApp() {
        activateMagOpen()
        app.launch()
        app.until("News 24")
        app.click("Exit")
        app.until("Do you want to close the app?")
        app.click("Cancel")
        app.until("no dialog") { "Do you want to close the app?" !in app.texts() }
        app.click("Exit")
        app.until("Do you want to close the app?")
        app.press("ENTER")
        app.until("the app closing") { app.finishing() }
    }

    private fun activateMagOpen() = LiveTestSupport.activate(LiveTestSupport.stalker())
}
