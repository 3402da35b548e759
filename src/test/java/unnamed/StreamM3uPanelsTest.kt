package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' Stream Details and M3U Auto-Xtream panels: a toggle flipped in the panel is what AppPrefs then holds. */
@RunWith(RobolectricTestRunner::class)
class StreamM3uPanelsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = "w480dp-h2000dp")

    @Test
    fun togglesAreSavedInAppPrefs() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppPrefs.init(context)
        val panel = mutableStateOf<@Composable () -> Unit>({ StreamDetailsPanel() })
        PanelHostActivity.content = { panel.value() }
        screen.launch()
        screen.click("Stream details ON")
        screen.settle()
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Stream details OFF") })

        panel.value = { M3UAutoXtreamPanel() }
        Snapshot.sendApplyNotifications()
        screen.settle()
        screen.click("Auto-detect ON")
        screen.settle()
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Auto-detect OFF") })

        // Read back from the stored preferences, as the app does at its start.
        AppPrefs.init(context)
        assertEquals(false, AppPrefs.streamDetailsHudFlow.value)
        assertEquals(false, AppPrefs.m3uAutoXtreamFlow.value)
    }
}
