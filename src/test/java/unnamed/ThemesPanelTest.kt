package unnamed

import android.graphics.BitmapFactory
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppFont
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AppTheme
import com.prisator.x.client.data.session.LoadingBarStyle
import com.prisator.x.client.data.session.SplashStyle
import com.prisator.x.client.data.session.WaveColor
import com.prisator.x.client.ui.settings.FontPanel
import com.prisator.x.client.ui.settings.LoadingBarThemePanel
import com.prisator.x.client.ui.settings.ThemesPanel
import com.prisator.x.client.ui.settings.WaveColorPanel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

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

/** Themes > App Theme from the start of the app (MainActivity on a TV), in a class (and so a JVM) of its own. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppThemeTest {
    @get:Rule val app = AppScreen(screen = "tv")

    @After
    fun reset() = AppPrefs.setAppTheme(AppTheme.MIDNIGHT)

    /**
     * The ground under the screens (the Default wallpaper, as the Wallpaper panel's preview shows it) and the settings'
     * backdrop (its top right corner) follow the theme.
     */
    @Test
    fun solidDarkMakesTheGroundFlatNearBlack() {
        app.launch()
        app.advance(8_000)
        app.click("Themes")
        app.click("Wallpaper")
        assertNotEquals(0x121212, ground())
        app.click("App Theme")
        app.click("Solid Dark")
        app.click("Wallpaper")
        assertEquals(0x121212, ground())
        assertEquals(0x121212, ground(corner = true))
    }

    /** The colour (RGB) in the middle of the Default wallpaper's preview (64 x 36 dp after its card's 12 dp padding), or the screen's top right corner. */
    private fun ground(corner: Boolean = false): Int {
        val card = app.compose.onNodeWithText("Default").fetchSemanticsNode().boundsInWindow
        val x = card.left + with(app.compose.density) { 44.dp.toPx() }
        val png = app.shot(File.createTempFile("ground", ".png").apply { deleteOnExit() }.path).readBytes()
        val screen = BitmapFactory.decodeByteArray(png, 0, png.size)
        return (if (corner) screen.getPixel(screen.width - 4, 4) else screen.getPixel(x.toInt(), card.center.y.toInt())) and 0xFFFFFF
    }
}
