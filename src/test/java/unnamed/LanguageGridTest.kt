package unnamed

import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppLanguage
import com.prisator.x.client.data.session.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The settings' language grid (LanguagePanel, AppNavRouteFactory kind 2), from the start of the app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LanguageGridTest {
    @get:Rule val app = AppScreen(screen = "tv")

    @After
    fun reset() = AppPrefs.setLanguage(AppLanguage.EN)

    @Test
    fun aLanguagePickedInTheGridBecomesTheAppsLanguage() {
        app.launch()
        app.advance(8_000)
        app.click("Language")
        app.click("Europe")
        assertTrue(app.texts().toString(), "Europe Languages" in app.texts() && "🇩🇪 German Deutsch" in app.texts())
        app.click("German")
        assertEquals(AppLanguage.DE, AppPrefs.languageFlow.value)
        // The settings menu follows the app's language.
        assertTrue(app.texts().toString(), "Sprache" in app.texts())
    }
}
