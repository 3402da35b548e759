package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.session.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LiveTestSupport.io
import unnamed.LiveTestSupport.server

/**
 * Online subtitles against the stand-in OpenSubtitles: the key and user agent come from Remote
 * Config, the fixed API host is pointed at the server by `appcore.hosts`.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineSubtitlesTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()

    @Before
    fun pointAtServer() {
        System.setProperty("appcore.hosts", "api.opensubtitles.com=${server.url()}")
        System.setProperty("appcore.remoteconfig.opensubtitles_api_key", "os-test-key")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        shadowOf(Looper.getMainLooper()).idle()
        RemoteFlags.applyRemoteConfig()
        OpenSubsAuth.username = ""
    }

    @After
    fun clear() {
        System.clearProperty("appcore.hosts")
        System.clearProperty("appcore.remoteconfig.opensubtitles_api_key")
        OpenSubsAuth.username = ""
        OpenSubsAuth.password = ""
    }

    @Test
    fun searchThenDownloadWritesAnSrtToCacheSubs() {
        assertEquals("os-test-key", AppConfig.openSubsApiKey)
        val found = io { subtitleSearchCoroutine(9501, "ignored", null, null, listOf("en")) }
        assertEquals(listOf(8001L), found.map { it.fileId })
        assertEquals("Harbour.Lights.2019.1080p.WEB", found[0].release)

        val file = io { downloadSubtitle(found[0].fileId) }!!
        assertEquals(java.io.File(app.cacheDir, "subs"), file.parentFile)
        assertTrue(file.name.endsWith(".srt"))
        assertTrue(file.readText().startsWith("1\n00:00:01,000 --> 00:00:04,500\nHold the line!"))
    }

    @Test
    fun episodesAndQueriesNarrowTheSearch() {
        val episode = io { subtitleSearchCoroutine(9701, null, 1, 2, listOf("en", "de")) }
        assertEquals(listOf(8003L), episode.map { it.fileId })
        // Without an id the title query is sent; both languages go in one comma list.
        val byTitle = io { subtitleSearchCoroutine(null, "harbour lights", null, null, listOf("en", "de")) }
        assertEquals(setOf(8001L, 8002L), byTitle.map { it.fileId }.toSet())
        assertEquals(emptyList<OpenSubtitle>(), io { subtitleSearchCoroutine(9501, null, null, null, listOf("fr")) })
    }

    @Test
    fun signedInDownloadsCarryTheToken() {
        OpenSubsAuth.username = "subuser"
        OpenSubsAuth.password = "subpass"
        assertNotNull(io { downloadSubtitle(8003) })
        assertTrue(OpenSubsAuth.token!!.startsWith("os.subuser."))
        // A wrong password gives no token; the key alone still downloads.
        OpenSubsAuth.password = "wrong"
        assertNotNull(io { downloadSubtitle(8002) })
        assertNull(OpenSubsAuth.token)
    }

    @Test
    fun withoutKeyOrWithUnknownFileNothingIsFetched() {
        assertNull(io { downloadSubtitle(9999) })
        AppConfig.openSubsApiKey = ""
        assertEquals(emptyList<OpenSubtitle>(), io { subtitleSearchCoroutine(9501, null, null, null, listOf("en")) })
        assertNull(io { downloadSubtitle(8001) })
        // A wrong key is refused by the server: an empty result, not an error.
        AppConfig.openSubsApiKey = "bad-key"
        assertEquals(emptyList<OpenSubtitle>(), io { subtitleSearchCoroutine(9501, null, null, null, listOf("en")) })
    }
}
