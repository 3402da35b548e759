package unnamed

import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveTestSupport.fetch
import unnamed.LiveTestSupport.io
import java.util.TimeZone

/**
 * Catch-up (the archived programmes of a channel and the archive URL the player gets) and radio
 * (categories, channels, the link), on a Stalker portal and an Xtream account.
 */
@RunWith(RobolectricTestRunner::class)
class LiveCatchupRadioTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val repo get() = app.contentRepo
    private val zone = TimeZone.getDefault()

    @Before
    fun fresh() {
        LiveTestSupport.freshSession()
        // The server's data is in UTC, and an Xtream timeshift URL carries the device's local time.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun zoneBack() = TimeZone.setDefault(zone)

    @Test
    fun stalkerCatchupProgrammeArchiveUrlPlays() {
        val portal = LiveTestSupport.stalker()
        catchup(portal, "/play/live.php?")
    }

    @Test
    fun xtreamCatchupProgrammeArchiveUrlPlays() {
        val portal = LiveTestSupport.xtream()
        catchup(portal, "/timeshift/alice/alice123/")
    }

    @Test
    fun stalkerRadio() {
        val portal = LiveTestSupport.stalker()
        val cats = io { repo.loadRadioCategories(portal) }
        assertEquals(listOf("Radio FM"), cats.map { it.name })
        val channels = io { repo.loadRadioChannels(portal, cats.first().id, this) }
        assertEquals(listOf("Jazz FM", "Rock Radio"), channels.map { it.name })
        assertPlayable(io { StalkerStreamUrlResolver(repo, portal, channels.first()).resolve() })
    }

    @Test
    fun xtreamRadio() {
        val portal = LiveTestSupport.xtream()
        // Xtream has no radio genres: the live categories that read as radio stand for them.
        val cats = io { repo.loadRadioCategories(portal) }
        assertEquals(listOf("Radio FM"), cats.map { it.name })
        val channels = io { repo.loadRadioChannels(portal, cats.first().id, this) }
        assertEquals(listOf("Jazz FM", "Rock Radio"), channels.map { it.name })
        assertPlayable(io { StalkerStreamUrlResolver(repo, portal, channels.first()).resolve() })
    }

    /** News 24 keeps 3 days: its programmes of those days, the second newest played from the archive. */
    private fun catchup(portal: Portal, urlPart: String) {
        val news24 = channels(portal, "News").first()
        assertTrue(news24.tvArchive)
        val now = System.currentTimeMillis()
        val programs = io { repo.loadCatchupPrograms(news24, portal) }
        assertTrue(programs.size > 5)
        assertTrue(programs.all { it.endMs <= now && it.endMs >= now - 3 * 86_400_000L })
        assertEquals(programs.sortedByDescending { it.startMs }, programs)

        val program = programs[1]
        val url = io { resolveCatchupUrl(portal, app, news24, program) }!!
        assertTrue(url, url.contains(urlPart))
        if (portal.username == null) assertTrue(url, url.contains("utc=${program.startMs / 1000}&"))
        assertPlayable(url)
    }

    private fun channels(portal: Portal, category: String): List<Channel> = io {
        val id = repo.load(portal, full = false).first { it.name == category }.id
        CategoryChannelsLoader(repo, portal, id).load()
    }

    private fun assertPlayable(url: String) {
        val (code, body) = fetch(url)
        assertEquals(url, 200, code)
        assertEquals(0x47, body.first().toInt())
    }
}
