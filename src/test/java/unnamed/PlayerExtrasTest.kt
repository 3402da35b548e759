package unnamed

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.platform.LocalView
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AspectRatioPref
import com.prisator.x.client.data.session.AudioDecoder
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The player's extras through the app's navigation graph: the stream details strip and the aspect ratio,
 * the audio decoder, and the handover to an external player.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerExtrasTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private lateinit var nav: NavHostController
    private lateinit var root: View
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val movieUrl get() = "${LiveTestSupport.server.url()}/movie/alice/alice123/1.mp4"

    /** Shows the app's graph ([first] at its start) and opens the catch-up player route (MoviePlayerScreen) on [url]. */
    private fun openPlayer(url: String, title: String = "Film", first: @Composable () -> Unit = {}, beforePlay: () -> Unit = {}) {
        PanelHostActivity.content = {
            nav = rememberNavController()
            root = LocalView.current
            val context = LocalContext.current
            NavHost(nav, startDestination = "blank") {
                composable("blank") { first() }
                AppNavRouteFactory(0, nav, context).invoke(this)
            }
        }
        screen.launch()
        beforePlay()
        nav.navigate("catchup_player/" + URLEncoder.encode(url, "UTF-8") + "/" + URLEncoder.encode(title, "UTF-8"))
        screen.advance(500)
    }

    private fun playerView(view: View = root.rootView): PlayerView? =
        view as? PlayerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }

    /** The stream details strip shows in the player's controls while the Stream Details setting is on. */
    @Test
    fun theStreamDetailsStripShowsInThePlayerWhileTheSettingIsOn() {
        AppPrefs.init(app)
        AppPrefs.setStreamDetailsHud(true)
        try {
            openPlayer(movieUrl)
            assertTrue(screen.texts().toString(), "STREAM" in screen.texts())
            assertTrue("\ud83c\udfac" in screen.texts())

            AppPrefs.setStreamDetailsHud(false)
            screen.until("the strip stays with the setting off") { "STREAM" !in screen.texts() }
            assertTrue("Film" in screen.texts())
        } finally {
            AppPrefs.setStreamDetailsHud(true)
        }
    }

    /** With VLC installed, External Player opens the stream in it and the player pauses under the banner. */
    @Test
    fun externalPlayerOpensTheStreamInAnInstalledKnownPlayer() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.videolan.vlc" })
        openPlayer(movieUrl, "News at ten")

        screen.click("External Player")
        screen.advance(300)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("org.videolan.vlc", started.`package`)
        assertEquals(movieUrl, started.dataString)
        assertEquals("video/*", started.type)
        screen.until("Playing in external player")
        assertFalse(playerView()!!.player!!.playWhenReady)
    }

    /** With no player that takes the stream, the offer to install VLC opens VLC's store page. */
    @Test
    fun withNoExternalPlayerInstallVlcOpensItsStorePage() {
        openPlayer(movieUrl)

        screen.click("External Player")
        screen.until("No external player found")
        screen.click("Install VLC")
        assertEquals("market://details?id=org.videolan.vlc", shadowOf(app).nextStartedActivity.dataString)
        screen.until("the offer stays open") { "No external player found" !in screen.texts() }
    }

    /** A drag up over the right half of the video sets the music volume by the distance dragged, and says so. */
    @Test
    fun aDragUpOnTheRightHalfRaisesTheVolume() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        openPlayer(movieUrl)

        screen.compose.onRoot().performTouchInput {
            swipe(Offset(width * 0.75f, height * 0.6f), Offset(width * 0.75f, height * 0.1f), 300)
        }
        screen.advance(100)
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Volume ") })
    }

    /** "Screen Size" steps the aspect ratio to the next mode: saved, and the video view takes its resize mode at once. */
    @Test
    fun screenSizeStepsTheAspectRatioAndTheVideoViewFollows() {
        AppPrefs.init(app)
        AppPrefs.setAspectRatio(AspectRatioPref.FIT)
        openPlayer(movieUrl)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, playerView()!!.resizeMode)

        screen.click("Screen Size")
        screen.advance(300)
        assertEquals(AspectRatioPref.FIXED_WIDTH, AppPrefs.aspectRatioFlow.value)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, playerView()!!.resizeMode)
    }

    /**
     * Software in the Audio Decoder panel makes the player's renderers prefer the FFmpeg audio
     * extension (here its test stand-in): it comes before the platform's audio renderer.
     */
    @Test
    fun softwareAudioDecoderPutsTheFfmpegAudioRendererFirst() {
        AppPrefs.init(app)
        AppPrefs.setAudioDecoder(AudioDecoder.AUTO)
        openPlayer(movieUrl, first = { AudioDecoderPanel() }, beforePlay = { screen.click("Software") })
        assertEquals(AudioDecoder.SOFTWARE, AppPrefs.audioDecoderFlow.value)

        val player = playerView()!!.player as ExoPlayer
        val audio = (0 until player.rendererCount).filter { player.getRendererType(it) == C.TRACK_TYPE_AUDIO }.map { player.getRenderer(it) }
        assertTrue(audio.toString(), audio[0] is FfmpegAudioRenderer && audio[1] is MediaCodecAudioRenderer)
    }
}
