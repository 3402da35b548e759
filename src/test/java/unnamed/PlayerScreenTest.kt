package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.DownThreshold
import com.prisator.x.client.data.session.TrackLanguage
import java.net.URLEncoder
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player screens through the app's navigation graph (AppNavRouteFactory kind 0), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private lateinit var nav: NavHostController
    private lateinit var root: View

    /** Shows the app's graph (from an empty start) and opens [route] in it, as the screens navigate. */
    private fun open(route: String) {
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        nav = LiveTestSupport.openInGraph(screen, route) { root = LocalView.current }
    }

    private fun player(view: View = root.rootView): Player? =
        (view as? PlayerView)?.player ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }

    @Test
    fun catchupPlayerLoadsItsUrlFromTheServerPausesAndSeeksFromItsControls() {
        val server = LiveTestSupport.server
        // A catch-up URL that carries its programme start as utc (as Stalker's archive links do).
        val url = "${server.url()}/timeshift/alice/alice123/60/2026-12-16:10-00/1.ts?utc=1000"
        open("catchup_player/" + URLEncoder.encode(url, "UTF-8") + "/" + URLEncoder.encode("News at ten", "UTF-8"))

        val player = player()!!
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
        screen.until("the server saw no request for the stream") { server.served.any { it.startsWith("GET /timeshift/alice/alice123/60/") } }
        assertTrue("News at ten" in screen.texts())
        assertTrue(player.playWhenReady)

        screen.click("Pause")
        assertFalse(player.playWhenReady)
        screen.click("Play")
        assertTrue(player.playWhenReady)

        // A seek moves the utc parameter: the player asks the server for the programme 10 s on.
        screen.click("+10s")
        screen.until("no request for utc=1010: ${server.served}") { server.served.any { it.startsWith("GET /timeshift/alice/alice123/60/2026-12-16:10-00/1.ts?utc=1010") } }
    }

    /** The Audio Language, Subtitle Language and Down Threshold settings reach the player's track selection. */
    @Test
    fun theLanguageAndResolutionSettingsSetThePlayersTrackSelection() {
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        AppPrefs.setAudioLanguage(TrackLanguage.FR)
        AppPrefs.setSubtitleLanguage(TrackLanguage.OFF)
        AppPrefs.setDownThreshold(DownThreshold.P720)
        open("catchup_player/" + URLEncoder.encode("${LiveTestSupport.server.url()}/movie/alice/alice123/1.mp4", "UTF-8") + "/Film")

        val params = player()!!.trackSelectionParameters
        assertEquals(listOf("fr"), params.preferredAudioLanguages)
        assertTrue(C.TRACK_TYPE_TEXT in params.disabledTrackTypes)
        assertEquals(720, params.maxVideoHeight)
    }

    /** The Online Subtitles chip searches the stand-in OpenSubtitles by title; the file picked becomes the item's subtitle track. */
    @Test
    fun anOnlineSubtitlePickedInThePlayerBecomesItsSubtitleTrack() {
        System.setProperty("appcore.hosts", "api.opensubtitles.com=${LiveTestSupport.server.url()}")
        System.setProperty("appcore.remoteconfig.opensubtitles_api_key", "os-test-key")
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            shadowOf(Looper.getMainLooper()).idle()
            RemoteFlags.applyRemoteConfig()
            open("catchup_player/" + URLEncoder.encode("${LiveTestSupport.server.url()}/movie/alice/alice123/1.mp4", "UTF-8") + "/" + URLEncoder.encode("harbour lights", "UTF-8"))

            screen.click("Online Subtitles")
            screen.until("Harbour.Lights.2019.1080p.WEB")
            screen.click("Harbour.Lights.2019.1080p.WEB")
            val tracks = { player()!!.currentMediaItem?.localConfiguration?.subtitleConfigurations.orEmpty() }
            screen.until("no subtitle track") { tracks().isNotEmpty() }
            assertTrue(tracks()[0].uri.path!!.contains("/subs/"))
            assertEquals("en", tracks()[0].language)
            // The dialog closes.
            assertTrue(screen.texts().none { "Powered by OpenSubtitles" in it })
        } finally {
            System.clearProperty("appcore.hosts")
            System.clearProperty("appcore.remoteconfig.opensubtitles_api_key")
        }
    }
}
