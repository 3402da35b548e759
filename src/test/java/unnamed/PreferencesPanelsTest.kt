package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AspectRatioPref
import com.prisator.x.client.data.session.AudioDecoder
import com.prisator.x.client.data.session.BannerTime
import com.prisator.x.client.data.session.DownThreshold
import com.prisator.x.client.data.session.EpgOffset
import com.prisator.x.client.data.session.LiveEngine
import com.prisator.x.client.data.session.TrackLanguage
import com.prisator.x.client.data.session.XtreamStreamFormat
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' preference panels: a choice clicked in a panel is what AppPrefs then holds. */
@RunWith(RobolectricTestRunner::class)
class PreferencesPanelsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private val panel = mutableStateOf<@Composable () -> Unit>({})

    /** Shows [content] as the settings screen's right side does (a scrolling column), in the one host activity. */
    private fun show(content: @Composable () -> Unit) {
        if (PanelHostActivity.content !== hostContent) {
            AppPrefs.init(ApplicationProvider.getApplicationContext())
            PanelHostActivity.content = hostContent
            panel.value = content
            screen.launch()
        } else {
            panel.value = content
            screen.settle()
        }
    }

    private val hostContent: @Composable () -> Unit = {
        Column(Modifier.verticalScroll(rememberScrollState())) { panel.value() }
    }

    @Test
    fun languagePanelsStoreTheClickedLanguage() {
        show { AudioLanguagePanel() }
        screen.click("German")
        assertEquals(TrackLanguage.DE, AppPrefs.audioLanguageFlow.value)
        show { SubtitleLanguagePanel() }
        screen.click("English")
        assertEquals(TrackLanguage.EN, AppPrefs.subtitleLanguageFlow.value)
        assertEquals(TrackLanguage.DE, AppPrefs.audioLanguageFlow.value)
    }

    @Test
    fun pictureAndGuidePanelsStoreTheClickedOption() {
        show { AspectRatioPanel() }
        screen.click("Zoom 16:9")
        assertEquals(AspectRatioPref.ZOOM, AppPrefs.aspectRatioFlow.value)
        show { BannerTimePanel() }
        screen.click("Always")
        assertEquals(BannerTime.ALWAYS, AppPrefs.bannerTimeFlow.value)
        show { EpgOffsetPanel() }
        screen.click("+5:30 (India)")
        assertEquals(EpgOffset.PLUS_5_30, AppPrefs.epgOffsetFlow.value)
        show { DownThresholdPanel() }
        screen.click("720p")
        assertEquals(DownThreshold.P720, AppPrefs.downThresholdFlow.value)
    }

    @Test
    fun playerPanelsStoreTheClickedEngineFormatAndRetries() {
        show { AudioDecoderPanel() }
        screen.click("Auto")
        assertEquals(AudioDecoder.AUTO, AppPrefs.audioDecoderFlow.value)
        show { XtreamFormatPanel() }
        screen.click("HLS")
        assertEquals(XtreamStreamFormat.HLS, AppPrefs.xtreamStreamFormatFlow.value)
        show { LiveEnginePanel() }
        screen.click("VLC")
        show { VodEnginePanel() }
        screen.click("ijkplayer")
        assertEquals(LiveEngine.VLC, AppPrefs.liveEngineFlow.value)
        assertEquals(LiveEngine.IJKPLAYER, AppPrefs.vodEngineFlow.value)
        show { PlayerRetryTimePanel() }
        screen.click("7 attempts")
        screen.click("15s")
        assertEquals(7, AppPrefs.playerRetryAttemptsFlow.value)
        assertEquals(15, AppPrefs.playerRetryIntervalSecsFlow.value)
    }
}
