package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.prisator.x.client.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Movies and episodes played from the start (MainActivity on a TV, Xtream alice active) from the stand-in
 * server's media, which ExoPlayer plays here: the time runs and the position is kept, an episode's
 * end starts the next, and the Audio and Subtitle chips open their sheets.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlaybackTest {

    @get:Rule
    val app = AppScreen(screen = "tv")

    @Before
    fun start() {
        LiveTestSupport.activate(LiveTestSupport.xtream())
        app.launch()
        app.until("News 24")
    }

    /** Movies -> Harbour Lights -> PLAY (by the remote), until its time shows its length. */
    private fun playHarbourLights() {
        app.click("Movies")
        app.until("Harbour Lights")
        app.click("Harbour Lights")
        app.until("PLAY")
        app.advance(2_000)
        app.press("DPAD_DOWN")
        app.press("ENTER")
        app.until("/ 1:58:00")
    }

    private fun time(): String = app.texts().first { it.endsWith(" / 1:58:00") }

    private fun player(view: View = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single().window.decorView): Player? =
        (view as? PlayerView)?.player ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }

    /** The movie plays (its length shown, the time moving); left part-way, its details offer to continue it. */
    @Test
    fun aMoviePlaysAndLeftPartWayIsOfferedToContinue() {
        playHarbourLights()
        val first = time()
        app.advance(6_000)
        assertNotEquals(first, time())
        app.press("BACK")
        app.until("CONTINUE WATCHING")
    }

    /**
     * Audio and Subtitle open their sheets of the player's tracks (the remote reaches them from Play/Pause,
     * which has the focus as the controls show); a pick becomes the player's choice.
     */
    @Test
    fun theAudioAndSubtitleChipsSetThePlayersTracks() {
        playHarbourLights()
        listOf("DPAD_DOWN", "DPAD_RIGHT").forEach { app.press(it) }
        assertEquals("Audio", app.focused())
        app.press("ENTER")
        app.until("the sheet's track focused") { app.focused() == "✓ Track 1 · 1 ch" }
        app.press("ENTER")
        val params = { player()!!.trackSelectionParameters }
        assertEquals(listOf(C.TRACK_TYPE_AUDIO), params().overrides.values.map { it.type })
        assertTrue(app.texts().none { "Track 1" in it })

        app.click("Subtitle")
        app.until("No subtitle tracks in this stream")
        app.click("Off")
        assertTrue(C.TRACK_TYPE_TEXT in params().disabledTrackTypes)
    }

    /**
     * An episode played to its end (the seek steps) starts the next one, whose position, left
     * part-way, shows it as RESUME on the series details.
     */
    @Test
    fun anEpisodesEndStartsTheNextWhichLeftPartWayShowsResume() {
        app.click("Series")
        app.until("Northern Line")
        app.click("Northern Line")
        app.until("Departure")
        app.click("Departure")
        app.until("/ 45:00")
        listOf("+10s", "+30s", "+1m", "+5m", "+10m", "+10m", "+10m", "+10m").forEach { app.click(it) }
        app.until("S01E02 ·")
        app.advance(6_000)
        app.press("BACK")
        app.until("the details") { app.texts().any { it.startsWith("S1 · E2 RESUME") } }
    }
}
