package unnamed

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start gates of MainContent from the start (MainActivity on a TV), each closed by what the
 * operator controls (Remote Config, the device's Firestore document) or by the installer: the soft
 * update dialog down to the package installer, the forced update's card down to the install step,
 * the version gate's maintenance and update cards, the security block, the clone overlay, the
 * paywall, the sign-in screen and the app-password lock.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class GatesTest {

    @get:Rule
    val app = AppScreen(screen = "tv")

    private val flags = mutableListOf<String>()

    /** What this test found and set is not the next one's: nothing found, no password. */
    @After
    fun reset() {
        flags.forEach { System.clearProperty(it) }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        ApkUpdater.cancel()
        SecurityState.state.value = null
        CloneState.state.value = null
        AppPrefs.clearAppPassword()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun anOfferedUpdateDownloadsItsApkAndOpensTheInstaller() {
        val server = LiveTestSupport.server.url()
        flag("app_update", JSONObject().put("version_code", 120).put("version_name", "1.2.0")
            .put("apk_url", "$server/apk/appcore-x-1.2.0.apk").put("changelog", "New EPG guide").toString())
        app.launch()
        app.until("UPDATE AVAILABLE")
        app.click("Update Now")
        app.until("READY TO INSTALL")
        val apk = ApkUpdater.getApkFile(ApplicationProvider.getApplicationContext())
        assertEquals("PK", apk.readBytes().take(2).map { it.toInt().toChar() }.joinToString(""))

        app.click("Install Now")
        val installer = shadowOf(AppCoreXApp.instance).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content", installer.data!!.scheme)
        assertEquals("com.prisator.x.client.fileprovider", installer.data!!.authority)
    }

    @Test
    fun aForcedUpdatesCardDownloadsItsApkToTheInstallStep() {
        val server = LiveTestSupport.server.url()
        flag("app_update", JSONObject().put("version_code", 120).put("version_name", "1.2.0").put("force_update", true)
            .put("apk_url", "$server/apk/appcore-x-1.2.0.apk").toString())
        app.launch()
        app.until("Update Required")
        app.click("Download Update")
        // The soft update's dialog takes the download on; its Install Now is the first test's.
        app.until("READY TO INSTALL")
        assertTrue("Install Now" in app.texts())
        // Later closes the dialog: the card again.
        app.click("Later")
        app.until("the card alone") { "READY TO INSTALL" !in app.texts() }
        assertTrue("⬇ Download Update" in app.texts())
    }

    @Test
    fun maintenanceShowsItsCardWithTheMessage() {
        flag("maintenance_mode", "true")
        flag("maintenance_message", "Back at noon")
        app.launch()
        app.until("Under Maintenance")
        assertTrue("Back at noon" in app.texts())
    }

    @Test
    fun aBlockedVersionShowsTheUpdateCard() {
        flag("blocked_versions", "1.39.0")
        app.launch()
        app.until("Update Required")
    }

    @Test
    @OptIn(DelicateCoroutinesApi::class)
    fun aDeviceOnTheCustomBlocklistIsBlocked() {
        // Robolectric's device: its model and fingerprint read "robolectric".
        flag("sec_custom_blocklist", "robolectric")
        app.launch()
        // The start runs the probes once per process, maybe before this test's flag: they run again as at a start.
        GlobalScope.launch(Dispatchers.IO) { AppBootstrap.runSecurityProbes(AppCoreXApp.instance) }
        app.until("Unsafe Environment Detected")
    }

    @Test
    fun anAppInstalledByACloneToolShowsTheCloneOverlay() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, null, "com.applisto.appcloner")
        app.launch()
        // The check runs once per process, maybe before this test's installer: it runs again as at a start.
        runCatching { AppBootstrap.checkCloneState(context) }
        app.until("This is a cloned/modified version of AppCore X.")
    }

    @Test
    fun anElapsedTrialOnTheServerShowsThePaywall() {
        val context = ApplicationProvider.getApplicationContext<AppCoreXApp>()
        val mac = waitFor { runBlocking { context.macIdRepo.getActiveMac()?.mac?.uppercase() } }
        FirebaseFirestore.getInstance().collection("devices").document(mac)
            .set(mapOf("trialStartedAt" to System.currentTimeMillis() - 8 * 86_400_000L), SetOptions.merge())
        app.launch()
        app.until("Your trial has expired")
    }

    @Test
    fun anAppPasswordLocksTheAppUntilItIsEntered() {
        ApplicationProvider.getApplicationContext<AppCoreXApp>()
        AppPrefs.setAppPassword("s3cret")
        app.launch()
        app.until("Enter your password to continue")
        app.type("guess")
        app.click("UNLOCK")
        assertTrue("Invalid password" in app.texts())

        app.compose.onNode(hasSetTextAction()).performTextClearance()
        app.type("s3cret")
        app.click("UNLOCK")
        app.until("Connection To Portals")
    }

    @Test
    fun aRequiredSignInLetsAnAccountIntoTheApp() {
        flag("feature_auth_required", "true")
        ApplicationProvider.getApplicationContext<AppCoreXApp>()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("viewer@example.com", "s3cret!")
        FirebaseAuth.getInstance().signOut()
        app.launch()
        app.until("An account is required to continue")
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("viewer@example.com")
        fields[1].performTextInput("s3cret!")
        app.click("SIGN IN")
        app.until("Connection To Portals")
    }

    /** A Remote Config value for this test's start. */
    private fun flag(key: String, value: String) {
        val property = "appcore.remoteconfig.$key"
        System.setProperty(property, value)
        flags += property
    }
}
