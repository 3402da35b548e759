package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.DownloadManager
import com.prisator.x.client.data.session.DownloadsTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The downloads job: the app's graph (AppNavRouteFactory kind 0) from its "downloads" route. */
@RunWith(RobolectricTestRunner::class)
class DownloadsScreenTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "tv")


    /** A movie downloaded as the detail screen's download button does it is listed in both layouts. */
    @Test
    fun aStartedDownloadIsListedOnTheDownloadsRoute() {
        val context = ApplicationProvider.getApplicationContext<AppCoreXApp>()
        shadowOf(Looper.getMainLooper()).idle()
        AppPrefs.init(context)
        AppPrefs.setDownloadsTheme(DownloadsTheme.POSTER_GRID)
        // The item the movie detail's DownloadButton builds (MovieDetailActions) and its click enqueues.
        DownloadManager.enqueue(
            DownloadManager.Item("movie:101", DownloadManager.Kind.MOVIE, "Iron Valley", "2021", null,
                "http://localhost/movie/101.mp4", System.currentTimeMillis())
        )
        LiveTestSupport.showGraph(screen, "downloads")
        screen.until("Iron Valley")
        assertTrue(screen.texts().any { "1/3 movies" in it })
        AppPrefs.setDownloadsTheme(DownloadsTheme.DASHBOARD)
        screen.until("Movies (1)")
        assertTrue("Iron Valley" in screen.texts())
    }
}
