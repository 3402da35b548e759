package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prisator.x.client.AppCoreXApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trial and licence rules behind the paywall: TrialController.refreshStatus against the
 * device's document `devices/{MAC}`, as the start and the paywall's Refresh run it.
 */
@RunWith(RobolectricTestRunner::class)
class TrialRulesTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val day = 86_400_000L

    @After
    fun resetFlags() {
        System.clearProperty("appcore.remoteconfig.trial_enabled")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun aFreshInstallGetsASevenDayTrialMirroredToItsDocument() {
        val status = refresh()
        assertTrue(status is PaywallStatus.Grace)
        val grace = status as PaywallStatus.Grace
        assertEquals(7 * day, grace.until - grace.start)
        val doc = device().get().result
        assertEquals(grace.start, doc.getLong("trialStartedAt"))
        assertEquals(mac(), doc.getString("mac"))
    }

    @Test
    fun anEarlierTrialOnTheServerWinsAndAnElapsedTrialLocks() {
        device().set(mapOf("trialStartedAt" to System.currentTimeMillis() - 8 * day), SetOptions.merge())
        assertEquals(PaywallStatus.Expired, refresh())
    }

    @Test
    fun theServerSubscriptionDecides() {
        subscription(mapOf("status" to "active", "expires_at" to "2099-01-01T00:00:00Z"))
        assertEquals(4070908800000L, (refresh() as PaywallStatus.Active).untilMillis)
        subscription(mapOf("status" to "active"))
        assertEquals(Long.MAX_VALUE, (refresh() as PaywallStatus.Active).untilMillis)
        subscription(mapOf("status" to "Banned"))
        assertEquals(PaywallStatus.Revoked, refresh())
    }

    @Test
    fun aTrialSwitchedOffRemotelyDoesNotLock() {
        System.setProperty("appcore.remoteconfig.trial_enabled", "false")
        assertEquals(PaywallStatus.Disabled, refresh { TrialController.fetchStatus(app) })
    }

    /** What the operator's server writes as the device's subscription, replacing the last one. */
    private fun subscription(fields: Map<String, Any>) {
        device().delete()
        device().set(mapOf("subscription" to fields), SetOptions.merge())
    }

    private fun mac(): String = waitFor { runBlocking { app.macIdRepo.getActiveMac()?.mac?.uppercase() } }

    private fun device() = FirebaseFirestore.getInstance().collection("devices").document(mac())

    /**
     * Runs a refresh (by default the one the start runs; the paywall's Refresh fetches the remote
     * config first) off the main thread while the main looper delivers the task callbacks.
     */
    private fun refresh(run: suspend () -> Unit = { TrialController.refreshStatus(app) }): PaywallStatus {
        mac()
        LiveTestSupport.io { run() }
        return TrialController.status.value
    }
}
