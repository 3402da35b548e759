package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AspectRatioPref
import com.prisator.x.client.data.session.AudioDecoder
import com.prisator.x.client.data.session.BannerTime
import com.prisator.x.client.data.session.DownThreshold
import com.prisator.x.client.data.session.EpgOffset
import com.prisator.x.client.data.session.LiveEngine
import com.prisator.x.client.data.session.RcuRemote
import com.prisator.x.client.data.session.TrackLanguage
import com.prisator.x.client.data.session.XtreamStreamFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' preference panels: a choice clicked in a panel is what AppPrefs then holds. */
@RunWith(RobolectricTestRunner::class)
class PreferencesPanelsTest {
    /** A tall screen, so that the longest panel (Auto Retry) fits without scrolling. */
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "w480dp-h2000dp")

    private val host = PanelSwitcher(screen)

    private fun show(title: String, content: @Composable () -> Unit) = host.show(title, content)

    @Test
    fun languagePanelsStoreTheClickedLanguage() {
        show("Audio Language") { AudioLanguagePanel() }
        screen.click("German")
        assertEquals(TrackLanguage.DE, AppPrefs.audioLanguageFlow.value)
        show("Subtitle Language") { SubtitleLanguagePanel() }
        screen.click("English")
        assertEquals(TrackLanguage.EN, AppPrefs.subtitleLanguageFlow.value)
        assertEquals(TrackLanguage.DE, AppPrefs.audioLanguageFlow.value)
    }

    @Test
    fun pictureAndGuidePanelsStoreTheClickedOption() {
        show("Aspect Ratio") { AspectRatioPanel() }
        screen.click("Zoom 16:9")
        assertEquals(AspectRatioPref.ZOOM, AppPrefs.aspectRatioFlow.value)
        show("Banner Time") { BannerTimePanel() }
        screen.click("Always")
        assertEquals(BannerTime.ALWAYS, AppPrefs.bannerTimeFlow.value)
        show("EPG Offset Delay") { EpgOffsetPanel() }
        screen.click("+5:30 (India)")
        assertEquals(EpgOffset.PLUS_5_30, AppPrefs.epgOffsetFlow.value)
        show("Down Threshold") { DownThresholdPanel() }
        screen.click("720p")
        assertEquals(DownThreshold.P720, AppPrefs.downThresholdFlow.value)
    }
}

/** The player's preference panels, in a class (and so a JVM) of its own, as the remote control panel's. */
@RunWith(RobolectricTestRunner::class)
class PlayerPanelsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "w480dp-h2000dp")

    private val host = PanelSwitcher(screen)

    private fun show(title: String, content: @Composable () -> Unit) = host.show(title, content)

    @Test
    fun playerPanelsStoreTheClickedEngineFormatAndRetries() {
        show("Audio Decoder") { AudioDecoderPanel() }
        screen.click("Auto")
        assertEquals(AudioDecoder.AUTO, AppPrefs.audioDecoderFlow.value)
        show("Xtream Stream Format") { XtreamFormatPanel() }
        screen.click("HLS")
        assertEquals(XtreamStreamFormat.HLS, AppPrefs.xtreamStreamFormatFlow.value)
        show("Live TV Player") { LiveEnginePanel() }
        screen.click("VLC")
        show("VOD Player") { VodEnginePanel() }
        screen.click("ijkplayer")
        assertEquals(LiveEngine.VLC, AppPrefs.liveEngineFlow.value)
        assertEquals(LiveEngine.IJKPLAYER, AppPrefs.vodEngineFlow.value)
        show("Auto Retry") { PlayerRetryTimePanel() }
        screen.click("7 attempts")
        screen.click("15s")
        assertEquals(7, AppPrefs.playerRetryAttemptsFlow.value)
        assertEquals(15, AppPrefs.playerRetryIntervalSecsFlow.value)
    }
}

/**
 * The remote control panel, in a class (and so a JVM) of its own: after its coil picture, Compose's test
 * environment did not get idle again for the next test of the same JVM (AppNotIdle at that test's start).
 */
@RunWith(RobolectricTestRunner::class)
class RcuInformationPanelTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "w480dp-h2000dp")

    @Test
    fun remotePanelStoresTheClickedRemote() {
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        PanelHostActivity.content = { RcuInformationPanel() }
        screen.launch()
        screen.click("Remote 3")
        assertEquals(RcuRemote.REMOTE_3, AppPrefs.rcuRemoteFlow.value)
    }
}

/** Shows one panel after another in the one host activity, launched with the first. */
private class PanelSwitcher(private val screen: AppScreen) {
    private val panel = mutableStateOf<@Composable () -> Unit>({})

    /** Shows the panel [content] whose header reads [title] in the host activity (launched once; later panels replace the first). */
    fun show(title: String, content: @Composable () -> Unit) {
        panel.value = content
        Snapshot.sendApplyNotifications()
        if (PanelHostActivity.content !== hostContent) {
            AppPrefs.init(ApplicationProvider.getApplicationContext())
            PanelHostActivity.content = hostContent
            screen.launch()
        }
        repeat(20) { if (title !in screen.texts()) screen.settle() }
        assertTrue("$title is not shown: ${screen.texts()}", title in screen.texts())
    }

    private val hostContent: @Composable () -> Unit = { panel.value() }
}
