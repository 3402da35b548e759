package unnamed

import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.prisator.x.client.AppScreen
import com.prisator.x.client.PipState
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picture-in-picture on Home: MainActivity.onUserLeaveHint with the player's PipState. */
@RunWith(RobolectricTestRunner::class)
class PlayerPipTest {
    @get:Rule val app = AppScreen(screen = "phone")

    @Test
    fun homeWhileThePlayerAllowsPipEntersPip() {
        app.launch()
        app.advance(300)
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as Activity
        // As MoviePlayerScreen's listener does while its player plays.
        PipState.pipAllowedMutable.value = true
        try {
            // Home: the system calls onUserLeaveHint as the activity is left.
            InstrumentationRegistry.getInstrumentation().runOnMainSync {
                InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(activity)
            }
            assertTrue(activity.isInPictureInPictureMode)
        } finally {
            PipState.pipAllowedMutable.value = false
        }
    }
}
