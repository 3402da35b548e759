package unnamed

import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveTestSupport.fetch
import unnamed.LiveTestSupport.io

/**
 * Live TV on a Stalker portal and on an Xtream account, against the stand-in server: the
 * categories, the channels of one, and the link the player gets, which the server serves.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChannelsTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val repo get() = app.contentRepo

    @Before
    fun fresh() = LiveTestSupport.freshSession()

    @Test
    fun stalkerCategoryChannelsPlay() {
        val portal = LiveTestSupport.stalker()
        val news = category(portal, "News")
        // Pages arrive one after another; the last list holds the whole category.
        val lists = io { flow { ChannelsByCategoryFlow(repo, portal, news.id)(this) }.toList() }
        assertEquals(listOf("News 24", "World News HD"), lists.last().map { it.name })

        val url = io { repo.resolveStreamUrl(portal, lists.last().first()) }
        assertTrue(url, url.contains("/play/live.php") && url.contains("play_token="))
        assertPlayable(url)
    }

    @Test
    fun stalkerCategoryOfManyPagesIsPagedToTheEnd() {
        val portal = LiveTestSupport.stalker()
        val local = category(portal, "Local TV")
        // 18 channels, 14 a page: the first page alone, then the rest.
        val lists = io { flow { ChannelsByCategoryFlow(repo, portal, local.id)(this) }.toList() }
        assertEquals(listOf(14, 18), lists.map { it.size })
        // A second visit starts from what the session holds and asks only for what is new.
        val again = io { flow { ChannelsByCategoryFlow(repo, portal, local.id)(this) }.toList() }
        assertEquals(listOf(18), again.map { it.size })
    }

    @Test
    fun xtreamCategoryChannelsPlay() {
        val portal = LiveTestSupport.xtream()
        val sports = category(portal, "Sports")
        val channels = io { CategoryChannelsLoader(repo, portal, sports.id).load() }
        assertEquals(listOf("Sport One", "Sport Extra"), channels.map { it.name })

        val url = io { repo.resolveStreamUrl(portal, channels.first()) }
        assertTrue(url, url.endsWith("/live/alice/alice123/3.ts"))
        assertPlayable(url)
    }

    private fun category(portal: Portal, name: String): Category =
        io { repo.load(portal, full = false) }.first { it.name == name }

    /** The server answers the link with MPEG-TS (sync byte 0x47). */
    private fun assertPlayable(url: String) {
        val (code, body) = fetch(url)
        assertEquals(200, code)
        assertEquals(0x47, body.first().toInt())
    }
}
