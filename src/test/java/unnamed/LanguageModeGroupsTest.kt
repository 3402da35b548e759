package unnamed

import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.session.MoviesMode
import com.prisator.x.client.data.session.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' Mode and Edit Groups panels, driven as a user would (the language pick: LanguageGridTest). */
@RunWith(RobolectricTestRunner::class)
class LanguageModeGroupsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = PanelHostActivity.show(screen, content)

    @Test
    fun aModePickedInThePanelIsSavedInAppPrefs() {
        show { ModePanel(1) }
        screen.click("List")
        assertEquals(MoviesMode.LIST, AppPrefs.moviesModeFlow.value)
        AppPrefs.init(ApplicationProvider.getApplicationContext())
        assertEquals(MoviesMode.LIST, AppPrefs.moviesModeFlow.value)
    }

    @After
    fun stop() {
        SessionStore.reset()
    }

    @Test
    fun aGroupHiddenInEditGroupsIsStoredAndLeavesTheSeriesCategories() {
        val portal = LiveTestSupport.xtream()
        SessionStore.activePortal = portal
        show { EditGroupsPanel(ContentKind.SERIES) {} }
        repeat(100) { if ("Drama" !in screen.texts()) screen.advance(50) }
        screen.click("Drama")
        val store = ServiceLocator.container().hiddenCategoryRepo
        var hidden = emptyList<String>()
        repeat(100) { if (hidden.isEmpty()) { screen.advance(20); hidden = LiveTestSupport.io { store.loadHiddenCategories(portal.id, ContentKind.SERIES) } } }
        assertEquals(listOf("20"), hidden)
        val series = SeriesViewModel()
        val shown = LiveTestSupport.io {
            while (series.series.value.isEmpty() || series.loading.value) kotlinx.coroutines.delay(20)
            series.categories.value.map { it.id }
        }
        assertTrue("20" !in shown && "21" in shown)
    }
}
