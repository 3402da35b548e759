package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.db.HiddenCategoryEntity
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.EpgOffset
import com.prisator.x.client.data.session.ParentalConfig
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LiveTestSupport.io

/**
 * The rules the live jobs rest on: adult and hidden categories, the channel cache, the catch-up
 * window and its hourly fallback, the EPG offset, XMLTV times and gzipped guides.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRulesTest {
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val repo get() = app.contentRepo
    private val hour = 3_600_000L

    @Before
    fun fresh() = LiveTestSupport.freshSession()

    /** No active portal outlives the test (the start and the gates read it). */
    @After
    fun noActivePortal() = LiveTestSupport.freshSession()

    @Test
    fun adultCategoriesNeedAnUnlockAndHiddenGroupsAreKeptPerPortal() {
        val portal = LiveTestSupport.stalker()
        val cats = io { repo.load(portal, full = false) }
        val adult = cats.filter { ParentalConfig.isAdultCategory(it.name) }
        assertEquals(listOf("XXX Adult"), adult.map { it.name })
        ParentalConfig.unlockAdultForSession(adult.single().id)
        assertEquals(setOf(adult.single().id), ParentalConfig.sessionUnlockedAdult.value)
        ParentalConfig.relockAllAdult()
        assertTrue(ParentalConfig.sessionUnlockedAdult.value.isEmpty())

        val sports = cats.first { it.name == "Sports" }
        val hidden = io {
            app.hiddenCategoryRepo.dao.hide(HiddenCategoryEntity(portal.id, sports.id, ContentKind.LIVE.name))
            app.hiddenCategoryRepo.loadHiddenCategories(portal.id, ContentKind.LIVE)
        }
        assertEquals(listOf(sports.id), hidden)
        assertTrue(io { app.hiddenCategoryRepo.loadHiddenCategories(portal.id + 1, ContentKind.LIVE) }.isEmpty())
    }

    @Test
    fun channelsComeFromTheDiskCacheFirstThenFromThePortal() {
        val portal = LiveTestSupport.xtream()
        val first = io { flow { ChannelsByCategoryFlow(repo, portal, "2")(this) }.toList() }
        assertEquals(1, first.size)
        assertTrue(ChannelCache.channelCacheFile(portal.id, "2").exists())
        assertEquals("p7_cnews_uk.json", ChannelCache.channelCacheFile(7, "news/uk").name)

        SessionStore.reset()
        val again = io { flow { ChannelsByCategoryFlow(repo, portal, "2")(this) }.toList() }
        assertEquals(listOf(first.single(), first.single()), again)
    }

    @Test
    fun theCatchupScreenListsTheChannelsWithAnArchive() {
        SessionStore.activePortal = LiveTestSupport.xtream()
        val vm = CategoryViewModel()
        waitFor { vm.categories.value.isNotEmpty() && !vm.loading.value }
        vm.selectCategory(vm.categories.value.first { it.name == "Sports" })
        // The first category's channels show until the selected one's arrive.
        waitFor { !vm.loading.value && vm.items.value.map { (it as Channel).name } == listOf("Sport One") }
    }

    @Test
    fun withoutArchivedProgrammesCatchupOffersHourlySlotsOverItsWindow() {
        val portal = LiveTestSupport.stalker()
        val gone = Channel("s-99999", 1, "Gone", streamUrl = "ffrt http://localhost/ch/99999", tvArchive = true)
        val week = io { repo.loadCatchupPrograms(gone, portal) }
        assertEquals(7 * 24, week.size)
        assertEquals(hour, week.first().endMs - week.first().startMs)
        assertTrue(System.currentTimeMillis() - week.first().endMs < 60_000)
        // An archive longer than 14 days is cut to 14; a channel without one has no catch-up.
        assertEquals(14 * 24, io { repo.loadCatchupPrograms(gone.copy(tvArchiveDays = 20), portal) }.size)
        assertTrue(io { repo.loadCatchupPrograms(gone.copy(tvArchive = false), portal) }.isEmpty())
    }

    @Test
    fun theEpgOffsetShiftsDisplayedTimesOnly() {
        val program = EpgProgram("News", "", 10 * hour, 11 * hour)
        AppPrefs.epgOffsetFlow.value = EpgOffset.PLUS_5_30
        assertEquals(10 * hour + 5 * hour + hour / 2, program.displayStartMs)
        AppPrefs.epgOffsetFlow.value = EpgOffset.MINUS_2
        assertEquals(9 * hour, program.displayEndMs)
        assertTrue(program.isLive(10 * hour))
        AppPrefs.epgOffsetFlow.value = EpgOffset.ZERO
    }

    @Test
    fun xmltvTimesAndGzippedGuides() {
        assertEquals(1761586080000L, XmltvCache.parseXmltvTime("20251027182800 +0100"))
        assertEquals(1761589680000L, XmltvCache.parseXmltvTime("20251027182800"))
        assertEquals(1761589680000L, XmltvCache.parseXmltvTime("20251027182800+0000"))
        assertEquals(null, XmltvCache.parseXmltvTime("soon"))

        assertTrue(io { XmltvCache.loadXmltv("${LiveTestSupport.server.url()}/playlists/free.xml.gz", true) })
        val count = XmltvCache.countPrograms()
        assertTrue(count > 0)
        // A refused download keeps the guide already on disk.
        assertTrue(io { XmltvCache.loadXmltv("${LiveTestSupport.server.url()}/playlists/gone.xml", true) })
        assertEquals(count, XmltvCache.countPrograms())
        assertTrue(io { XmltvCache.loadXmltv("", false) } == false && XmltvCache.countPrograms() == 0)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
