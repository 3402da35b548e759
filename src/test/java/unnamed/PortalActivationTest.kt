package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a portal as the settings forms do (PortalsViewModel.addAndActivate), against the stand-in
 * server: each kind connects and becomes the active portal, and each kind's wrong input fails with
 * the message the form shows.
 */
@RunWith(RobolectricTestRunner::class)
class PortalActivationTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val base = LiveTestSupport.server.url()

    @Before
    fun fresh() = LiveTestSupport.freshSession()

    @Test
    fun aStalkerPortalByMacConnectsAndAnUnknownMacFails() {
        // The handshake sends the device's own MAC: MAG Open takes any, MAG Alpha only its subscribers'.
        assertActivated(Portal(name = "MAG Open", type = PortalType.STALKER, url = "$base/mag3/"))
        val error = add(Portal(name = "MAG Alpha", type = PortalType.STALKER, url = "$base/mag1/c/"))
        assertTrue((error as ErrorState).message, error.message.contains("MAC"))
    }

    @Test
    fun anXtreamAccountConnectsAndAWrongPasswordFails() {
        assertActivated(Portal(name = "Xtream", type = PortalType.XTREAM, url = base, username = "alice", password = "alice123"))
        val error = add(Portal(name = "Xtream", type = PortalType.XTREAM, url = base, username = "alice", password = "nope"))
        assertTrue((error as ErrorState).message, error.message.contains("password", ignoreCase = true))
    }

    @Test
    fun anM3uPlaylistConnectsAndAGetPhpLinkBecomesXtream() {
        assertActivated(Portal(name = "Free", type = PortalType.M3U, url = "$base/playlists/free.m3u", m3uUrl = "$base/playlists/free.m3u"))
        AppPrefs.setM3uAutoXtream(true)
        val link = "$base/get.php?username=alice&password=alice123&type=m3u_plus"
        val active = assertActivated(Portal(name = "Link", type = PortalType.M3U, url = link, m3uUrl = link))
        assertEquals(PortalType.XTREAM, active.type)
        assertEquals("alice", active.username)
    }

    @Test
    fun aShortCodeResolvesToItsPortalAndAnExpiredOneFails() {
        System.setProperty("appcore.remoteconfig.short_code_api_endpoints", "[\"$base\"]")
        System.setProperty("appcore.remoteconfig.short_code_hmac_secret", "sc-test-secret")
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
        try {
            val active = assertActivated(Portal(name = "Code", type = PortalType.XTREAM, url = "alice-tv", username = "alice", password = "alice123"))
            assertTrue(active.url, active.url.startsWith(base))
            assertTrue(add(Portal(name = "Code", type = PortalType.XTREAM, url = "OLDCODE", username = "alice", password = "alice123")) is ErrorState)
        } finally {
            System.clearProperty("appcore.remoteconfig.short_code_api_endpoints")
            System.clearProperty("appcore.remoteconfig.short_code_hmac_secret")
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    /** Adds [portal] as a settings form does and waits for the section's state. */
    private fun add(portal: Portal): SectionState {
        val vm = PortalsViewModel()
        vm.addAndActivate(portal)
        val end = System.currentTimeMillis() + 30_000
        while (vm.messageState.value is LoadingState || vm.messageState.value === LoadState) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.messageState.value
    }

    private fun assertActivated(portal: Portal): Portal {
        val state = add(portal)
        assertTrue(state.toString(), state is ActivatedState)
        val active = runBlocking { app.portalRepo.getActive() }!!
        assertEquals((state as ActivatedState).portalId, active.id)
        return active
    }
}
