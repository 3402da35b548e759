package unnamed

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppFont
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LoadingBarStyle
import com.prisator.x.client.data.session.SplashStyle
import com.prisator.x.client.data.session.WaveColor
import com.prisator.x.client.ui.settings.FontPanel
import com.prisator.x.client.ui.settings.LoadingBarThemePanel
import com.prisator.x.client.ui.settings.ThemesPanel
import com.prisator.x.client.ui.settings.WaveColorPanel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The THEMES panels of the settings: a choice made in a panel is saved and read back at the next start. */
@RunWith(RobolectricTestRunner::class)
class ThemesPanelTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = PanelHostActivity.show(screen, content)

    /** What the next start sees: AppPrefs read again from its storage. */
    private fun restart() = AppPrefs.init(ApplicationProvider.getApplicationContext())

    @Test
    fun aSwipeBrowsesTheLoadingThemesAndATapAppliesOne() {
        show { ThemesPanel() }
        val before = AppPrefs.splashStyleFlow.value
        val next = SplashStyle.entries[(before.ordinal + 1) % SplashStyle.entries.size]
        screen.compose.onNodeWithText(before.displayName).performTouchInput { swipeLeft() }
        screen.settle()
        assertEquals(before, AppPrefs.splashStyleFlow.value)
        screen.click(next.displayName)
        assertTrue("${next.displayName} loading theme applied" in screen.texts())
        restart()
        assertEquals(next, AppPrefs.splashStyleFlow.value)
    }

    @Test
    fun theLoadingBarCarouselStepsBackOnARightSwipe() {
        show { LoadingBarThemePanel() }
        val before = AppPrefs.loadingBarStyleFlow.value
        val previous = LoadingBarStyle.entries[(before.ordinal - 1 + LoadingBarStyle.entries.size) % LoadingBarStyle.entries.size]
        screen.compose.onNodeWithText(before.displayName).performTouchInput { swipeRight() }
        screen.settle()
        screen.click(previous.displayName)
        assertTrue("${previous.displayName} loading bar applied" in screen.texts())
        restart()
        assertEquals(previous, AppPrefs.loadingBarStyleFlow.value)
    }

    @Test
    fun aTappedWaveColorIsSaved() {
        show { WaveColorPanel() }
        screen.click("Gold Luxury")
        restart()
        assertEquals(WaveColor.GOLD_LUXURY, AppPrefs.waveColorFlow.value)
    }

    @Test
    fun aTappedFontIsSavedThroughItsOption() {
        show { FontPanel() }
        screen.click("Poppins")
        restart()
        assertEquals(AppFont.POPPINS, AppPrefs.appFontFlow.value)
    }
}
