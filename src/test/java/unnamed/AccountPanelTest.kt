package unnamed

import androidx.compose.foundation.layout.Column
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The settings' Account panel (App Info) and its stamp: what they show of the device and of its trial. */
@RunWith(RobolectricTestRunner::class)
class AccountPanelTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()

    @Test
    fun theAccountPanelShowsTheDeviceIdAndTheTrialItRuns() {
        AppPrefs.init(app)
        val mac = waitFor { runBlocking { app.macIdRepo.getActiveMac()?.mac } }
        // The start's status refresh: a fresh install runs inside its trial.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val job = GlobalScope.async(Dispatchers.IO) { TrialController.refreshStatus(app) }
        waitFor { if (job.isCompleted) Unit else null }
        val grace = TrialController.status.value as PaywallStatus.Grace

        PanelHostActivity.content = { Column { AccountLeftPanel(); AccountPanel() } }
        screen.launch()
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("App Info", "Device ID", mac, "Package", "Trial")))
        val end = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(Date(grace.until))
        assertTrue("Trial expires $end" in texts)
        // The stamp beside it: the trial's heading.
        assertTrue("TRIAL ACCESS" in texts)
    }
}
