package unnamed

import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.MoviesMode
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' Mode, Language and Edit Groups panels, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class LanguageModeGroupsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        PanelHostActivity.content = content
        screen.launch()
    }

    @Test
    fun aModePickedInThePanelIsSavedInAppPrefs() {
        show { ModePanel(1) }
        screen.click("List")
        assertEquals(MoviesMode.LIST, AppPrefs.moviesModeFlow.value)
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        assertEquals(MoviesMode.LIST, AppPrefs.moviesModeFlow.value)
    }
}
