package unnamed

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveTestSupport.io

/**
 * Add via Web: the panel listens on provisioning/{MAC}; an Xtream account the web panel writes there is
 * saved, activated against the stand-in server, marked "added" on its document, and the panel shows it.
 */
@RunWith(RobolectricTestRunner::class)
class AddViaWebTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()

    @Test
    fun aPortalPushedFromTheWebIsAddedAndActivated() {
        AppPrefs.init(app)
        LiveTestSupport.freshSession()
        val mac = io { app.macIdRepo.seedFirstIfEmpty(); app.macIdRepo.getActiveMac()!!.mac.uppercase() }
        PanelHostActivity.content = { AddViaWebPanel(PortalsViewModel()) }
        screen.launch()
        waitFor("Waiting for portal…")
        assertEquals(true, screen.texts().contains(mac))

        val doc = FirebaseFirestore.getInstance().collection("provisioning").document(mac)
            .collection("portals").document("web1")
        doc.set(mapOf("type" to "xtream", "name" to "Web Xtream", "url" to LiveTestSupport.server.url(),
            "username" to "alice", "password" to "alice123", "status" to "pending"), SetOptions.merge())
        waitFor("Sealing portal…")

        val active = io { app.portalRepo.getActive() }!!
        assertEquals("Web Xtream", active.name)
        assertEquals("added", io { com.google.android.gms.tasks.Tasks.await(doc.get()).getString("status") })
    }

    private fun waitFor(text: String) {
        repeat(300) { if (screen.texts().any { text in it }) return; screen.advance(100) }
        throw AssertionError("\"$text\" not shown: ${screen.texts()}")
    }
}
