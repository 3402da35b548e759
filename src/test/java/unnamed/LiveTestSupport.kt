package unnamed

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.session.AppConfig
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Request
import server.PortalServer
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

/**
 * What the live tests share: one stand-in portal server for the run, the test portals on it, and
 * a way to run the app's suspend code on Dispatchers.IO while the main looper runs.
 */
/** Polls [read] until it gives a value, letting the main looper run what is posted meanwhile; fails after 15 s. */
fun <T : Any> waitFor(read: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < end) {
        read()?.let { return it }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    error("timed out")
}

object LiveTestSupport {
    val server: PortalServer by lazy { PortalServer.start(Path.of("stubs/server/portal-data.json"), 0) }

    /** MAG Open: any MAC is registered (the device MAC goes out when the app has one, else the portal's). */
    fun stalker() = Portal(
        id = 501, name = "MAG Open", type = PortalType.STALKER, url = "${server.url()}/mag3/", mac = "00:1A:79:00:05:01",
    )

    /** Xtream Main, account alice (30 days). */
    fun xtream() = Portal(
        id = 502, name = "Xtream Main", type = PortalType.XTREAM, url = server.url(),
        username = "alice", password = "alice123",
    )

    /** A fresh session: no channels in memory, no Stalker token or endpoint of an earlier test. */
    fun freshSession() = SessionStore.reset()

    /** A stand-in server of the test's own, TMDB's host pointed at it with a test key, and a fresh session (the series tests). */
    fun startWithTmdb(): PortalServer {
        val srv = PortalServer.start(Path.of("stubs/server/portal-data.json"), 0)
        System.setProperty("appcore.hosts", "api.themoviedb.org=${srv.url()}")
        AppConfig.tmdbApiKey = "tmdb-test-key"
        freshSession()
        return srv
    }

    /** Ends what [startWithTmdb] began: a fresh session, TMDB's own host again, [srv] stopped. */
    fun stopWithTmdb(srv: PortalServer) {
        freshSession()
        System.clearProperty("appcore.hosts")
        srv.stop()
    }

    /** Runs [block] on Dispatchers.IO while the main looper is idled, and returns its result. */
    fun <T> io(block: suspend CoroutineScope.() -> T): T {
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val job = GlobalScope.async(Dispatchers.IO, block = block)
        val end = System.currentTimeMillis() + 30_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        return job.getCompleted()
    }

    /**
     * Makes [portal] the active one as Connect & Save does (PortalsViewModel): a fresh session, the portal saved
     * anew, its channels loaded; returns what activateAndLoadChannels gives (the new portal id first).
     */
    fun activate(portal: Portal): Pair<Long, Int> {
        freshSession()
        val fresh = portal.copy(id = 0)
        return io {
            val id = AppCoreXApp.instance.portalRepo.saveShortCode(fresh)
            PortalsViewModel().activateAndLoadChannels(fresh.copy(id = id), id)
        }
    }

    /**
     * Shows the app's graph (AppNavRouteFactory kind 0, from an empty start) in PanelHostActivity, opens [route]
     * in it and returns its controller; [inside] runs in the same content (to read a composition local).
     */
    fun openInGraph(screen: AppScreen, route: String, inside: @Composable () -> Unit = {}): NavHostController {
        lateinit var nav: NavHostController
        PanelHostActivity.content = {
            nav = rememberNavController()
            inside()
            val context = LocalContext.current
            NavHost(nav, startDestination = "blank") {
                composable("blank") {}
                AppNavRouteFactory(0, nav, context).invoke(this)
            }
        }
        screen.launch()
        nav.navigate(route)
        screen.advance(500)
        return nav
    }

    /** Shows the app's graph (AppNavRouteFactory kind 0) from its route [start] in PanelHostActivity; returns its controller. */
    fun showGraph(screen: AppScreen, start: String): NavHostController {
        lateinit var nav: NavHostController
        PanelHostActivity.content = {
            nav = rememberNavController()
            val context = LocalContext.current
            @Suppress("UNCHECKED_CAST")
            NavHost(nav, startDestination = start, builder = AppNavRouteFactory(0, nav, context) as NavGraphBuilder.() -> Unit)
        }
        screen.launch()
        return nav
    }

    /** HTTP status and the first bytes of [url], fetched with the app's client. */
    fun fetch(url: String): Pair<Int, ByteArray> =
        Http.client.newCall(Request.Builder().url(url).build()).execute().use { it.code to (it.body?.bytes() ?: ByteArray(0)) }
}
