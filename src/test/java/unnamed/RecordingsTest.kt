package unnamed

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.XtreamStreamFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlinx.coroutines.delay

/** Recording through the app's graph (AppNavRouteFactory kind 0), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "tv")

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val server get() = LiveTestSupport.server
    private lateinit var nav: NavHostController
    private lateinit var root: View

    /** Shows the app's graph (from an empty start) and opens [route] in it, as the screens navigate. */
    private fun open(route: String) {
        nav = LiveTestSupport.openInGraph(screen, route) { root = LocalView.current }
    }

    /** Waits for the capture to end and the library, read again, to hold a recording that [has]. */
    private fun untilRecorded(what: String, has: (DownloadItem) -> Boolean = { it.title == what }) = LiveTestSupport.io {
        while (StreamRecorder.state.value !is RecordingState.Idle || DownloadStore.items.value.none(has)) delay(50)
    }

    @Test
    fun thePlayingChannelIsRecordedFromItsMenuToAFileWithItsSidecar() {
        AppPrefs.init(context)
        AppPrefs.setLiveMode(LiveMode.CLASSIC)
        LiveTestSupport.activate(LiveTestSupport.xtream())
        open("live")
        screen.until("World News HD")
        screen.click("World News HD")
        screen.advance(2_000)
        screen.compose.onAllNodes(hasText("World News HD", substring = true))[0].performTouchInput { longClick() }
        screen.settle()
        screen.click("Record")
        // The REC pill shows while the live stream comes in, and goes when the capture ends.
        screen.until("REC") { "REC" in screen.texts() }
        untilRecorded("the recording") { it.channelName == "World News HD" }
        screen.advance(200)
        assertFalse("REC" in screen.texts())
        val item = DownloadStore.items.value.single()
        assertEquals(RecordingStatus.MANUAL, item.status)
        val file = File(item.filePath)
        assertTrue(file.length() >= 65_536 && file.length() == item.sizeBytes)
        assertTrue(File(item.filePath + ".json").readText().contains("\"channelName\":\"World News HD\""))
    }

    @Test
    fun theRecordingsRouteListsARecordingAndPlaysIt() {
        AppPrefs.init(context)
        assertTrue(StreamRecorder.start(context, RecordingRequest("${server.url()}/live/alice/alice123/1.ts", "Evening News"), "News 24"))
        untilRecorded("Evening News")
        open("recordings")
        screen.until("Evening News")
        screen.click("Evening News")
        screen.advance(500)
        assertEquals("recording_player/{path}/{title}", nav.currentBackStackEntry?.destination?.route)
        val played = player(root.rootView)?.currentMediaItem?.localConfiguration?.uri?.toString()
        assertTrue(played, played!!.endsWith(DownloadStore.items.value.first().filePath))
    }

    @Test
    fun aScheduledRecordingIsStoredAndFiredByTheWorker() {
        val now = System.currentTimeMillis()
        val hls = "${server.url()}/live/alice/alice123/2.m3u8"
        ScheduleStore.add(context, ScheduledEntry("later", "World News HD", "Tomorrow's News", hls, now + 86_400_000, now + 90_000_000))
        ScheduleStore.add(context, ScheduledEntry("due", "World News HD", "Late News", hls, now - 1_000, now + 3_000))
        ScheduleFireWorker.scheduleDrain(context)
        untilRecorded("Late News")
        assertEquals(RecordingStatus.SCHEDULED, DownloadStore.items.value.single().status)
        // The segments of the HLS playlist, relative URIs, went into the file.
        assertTrue(server.served.toString(), server.served.any { it.startsWith("GET /live/alice/alice123/2.ts?seg=") })
        // The due entry is taken out when it fires; the later one waits for its own run.
        assertEquals(listOf("later"), ScheduleStore.upcoming(context).map { it.id })
        ScheduleStore.cancel(context, "later")
    }

    /** A capture below 64 KiB is no recording: its file goes, no sidecar is written, the recorder says why. */
    @Test
    fun aCaptureTooSmallLeavesNoFileAndReportsWhy() {
        val before = DownloadStore.dir(context).list()!!.toSet()
        assertTrue(StreamRecorder.start(context, RecordingRequest("${server.url()}/player_api.php?username=alice&password=alice123", "Short"), "Movies"))
        LiveTestSupport.io { while (StreamRecorder.recordingJob != null) delay(20) }
        assertEquals(before, DownloadStore.dir(context).list()!!.toSet())
        assertEquals("Recording stopped before any data was saved.", StreamRecorder.errorFlow.value)
    }

    /** A stream the server answers with an error page records nothing: the recorder names the status. */
    @Test
    fun aStreamNotFoundIsNoRecording() {
        val before = DownloadStore.dir(context).list()!!.toSet()
        assertTrue(StreamRecorder.start(context, RecordingRequest("${server.url()}/movie/alice/alice123/101.mp4", "Gone"), "Movies"))
        LiveTestSupport.io { while (StreamRecorder.recordingJob != null) delay(20) }
        assertEquals(before, DownloadStore.dir(context).list()!!.toSet())
        assertEquals("Stream not found (HTTP 404). Channel may be offline.", StreamRecorder.errorFlow.value)
    }

    /** Segment URIs of an HLS playlist, against the playlist's own URL. */
    @Test
    fun hlsSegmentUrisResolveAgainstThePlaylist() {
        val playlist = "http://host:8080/live/u/p/2.m3u8?token=1"
        assertEquals("http://host:8080/live/u/p/2.ts?seg=7", resolveRelativeUrl(playlist, "2.ts?seg=7"))
        assertEquals("http://host:8080/hls/a.ts", resolveRelativeUrl(playlist, "/hls/a.ts"))
        assertEquals("http://cdn/x.ts", resolveRelativeUrl(playlist, "http://cdn/x.ts"))
    }

    private fun player(view: View): Player? =
        (view as? PlayerView)?.player ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }
}
