package unnamed

import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.session.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveTestSupport.io

/**
 * EPG from the stand-in server: now/next of a channel list (EpgFetcher, as the live screen's
 * bulk loader runs it) and one channel's guide (ChannelEpgLoader), from a Stalker portal, an
 * Xtream account (base64 titles) and an external XMLTV guide.
 */
@RunWith(RobolectricTestRunner::class)
class LiveEpgTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val repo get() = app.contentRepo
    private val newsTitles = setOf("Morning Briefing", "World Report", "Business Today", "Weather Watch", "Newsroom Live")

    @Before
    fun fresh() = LiveTestSupport.freshSession()

    @After
    fun noExternalGuide() = AppPrefs.setExternalEpgUrl("")

    @Test
    fun stalkerNowAndGuide() {
        val portal = LiveTestSupport.stalker()
        val news = channels(portal, "News")
        val now = io { EpgFetcher(repo, portal, news)(this) }
        assertEquals(setOf("s-1", "s-2"), now.keys)
        assertTrue(now.values.all { it.isLive() && it.title in newsTitles })

        val guide = io { ChannelEpgLoader(repo, news.first(), portal).load() }.map { it as EpgProgram }
        assertTrue(guide.size > 2 && guide.count { it.isLive() } == 1)
    }

    @Test
    fun xtreamNowAndGuideWithDecodedTitles() {
        val portal = LiveTestSupport.xtream()
        val news = channels(portal, "News")
        val now = io { EpgFetcher(repo, portal, news)(this) }
        assertEquals(setOf("x-1", "x-2"), now.keys)
        assertTrue(now.values.all { it.isLive() && it.title in newsTitles })

        val guide = io { ChannelEpgLoader(repo, news.first(), portal).load() }.map { it as EpgProgram }
        assertTrue(guide.isNotEmpty() && guide.all { it.title in newsTitles })
    }

    @Test
    fun anExternalXmltvGuideComesFirst() {
        val portal = LiveTestSupport.xtream()
        val news = channels(portal, "News")
        AppPrefs.setExternalEpgUrl("${LiveTestSupport.server.url()}/xmltv.php?username=alice&password=alice123")

        val guide = io { ChannelEpgLoader(repo, news.first(), portal).load() }
        assertEquals(XmltvCache.getProgramsFor("news24.test"), guide)
        assertTrue(guide.size > 2)
        val now = io { EpgFetcher(repo, portal, news)(this) }
        assertTrue(now.getValue("x-1") in guide)
    }

    private fun channels(portal: Portal, category: String): List<Channel> = io {
        val id = repo.load(portal, full = false).first { it.name == category }.id
        CategoryChannelsLoader(repo, portal, id).load()
    }
}
