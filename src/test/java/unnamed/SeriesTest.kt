package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.db.WatchProgressEntity
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.data.session.SeriesProgressStore
import com.prisator.x.client.data.session.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/**
 * The series jobs against the stand-in server, on a Stalker portal (MAG Open: any MAC) and on an
 * Xtream account (alice): browse by category with search, details with seasons and episodes
 * (TMDB-enriched), and the play URL of an episode.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesTest {
    private lateinit var srv: server.PortalServer
    private val repo get() = AppCoreXApp.instance.contentRepo

    @Before
    fun start() {
        srv = LiveTestSupport.startWithTmdb()
    }

    @After
    fun stop() = LiveTestSupport.stopWithTmdb(srv)

    private fun stalker() = Portal(id = 71, name = "MAG Open", type = PortalType.STALKER, url = "${srv.url()}/mag3/",
        mac = "00:1A:79:00:07:01")

    private fun xtream() = Portal(id = 72, name = "Xtream Main", type = PortalType.XTREAM, url = srv.url(),
        username = "alice", password = "alice123")

    @Test
    fun browseSeriesByCategoryAndSearchOnStalker() {
        activate(stalker())
        val vm = SeriesViewModel()
        waitFor { vm.series.value.takeIf { it.isNotEmpty() && !vm.loading.value } }
        assertEquals(listOf("20", "21", "__favorites__"), vm.categories.value.map { it.id })
        assertEquals("20", vm.selectedCategory.value?.id)
        assertEquals(listOf("ss-701", "ss-702"), vm.series.value.map { it.id })
        vm.query.value = " tide "
        assertEquals(listOf("Tide Keepers"), vm.filteredSeries.map { it.name })
        vm.selectCategory(vm.categories.value[1])
        waitFor { vm.series.value.takeIf { list -> list.map { it.id } == listOf("ss-703") } }
    }

    @Test
    fun browseSeriesOnXtream() {
        SessionStore.activePortal = xtream()
        val vm = SeriesViewModel()
        waitFor { vm.series.value.takeIf { it.isNotEmpty() && !vm.loading.value } }
        assertEquals(listOf("20", "21", "__favorites__"), vm.categories.value.map { it.id })
        assertEquals(listOf("s-701", "s-702"), vm.series.value.map { it.id })
        vm.loadCategorySeries(vm.categories.value[1])
        waitFor { vm.seriesByCategory.value["21"] }.let { assertEquals("Pixel Pals", it.single().name) }
    }

    @Test
    fun detailsWithSeasonsAndEpisodesOnStalker() {
        val details = details(stalker(), Series("ss-701", "Northern Line"))
        assertEquals(listOf(1, 2), details.seasons.map { it.number })
        assertEquals(listOf(3, 2), details.seasons.map { it.episodes.size })
        val ep = details.seasons[1].episodes[1]
        assertEquals(2 to 2, ep.seasonNum to ep.episodeNum)
        assertTrue(ep.streamUrl, ep.streamUrl.endsWith("|episode=2"))
        // TMDB (tv 9701) fills what the portal leaves out: the cast with characters.
        assertEquals("Det. Vera Holm", details.cast.first { it.name == "Eve Sorensen" }.role)
    }

    @Test
    fun detailsWithSeasonsAndEpisodesOnXtream() {
        val details = details(xtream(), Series("s-703", "Pixel Pals"))
        assertEquals(listOf(1, 2, 3), details.seasons.map { it.number })
        assertEquals(listOf("Pixel Pals - S01E01 - Hello World", "Pixel Pals - S01E02 - Bug Hunt"),
            details.seasons[0].episodes.map { it.title })
        assertEquals("${srv.url()}/series/alice/alice123/7030301.mp4", details.seasons[2].episodes[0].streamUrl)
    }

    @Test
    fun theHeroRowOfASeriesGetsItsTmdbBackdropOnce() {
        run { TvDetailsLoader("Northern Line (2018)", "Northern Line").load() }
        val item = TitleNormalizer.resultFlow.value.getValue("Northern Line (2018)")
        assertEquals(8.4, item.rating!!, 0.01)
        assertEquals("2018" to listOf("Drama", "Crime"), item.year to item.genres)
        assertTrue(item.backdropUrl.orEmpty().contains("/t/p/"))
    }

    @Test
    fun anEpisodePlaysOnStalkerAndOnXtream() {
        SessionStore.activePortal = stalker()
        val stalkerEp = details(stalker(), Series("ss-702", "Tide Keepers")).seasons[0].episodes[3]
        val stalkerUrl = run { VodMatcher.episodeUrl(stalkerEp).getOrThrow() }
        assertTrue(stalkerUrl, stalkerUrl.startsWith(srv.url()))
        assertEquals(200, status(stalkerUrl))

        SessionStore.activePortal = xtream()
        val xtreamEp = details(xtream(), Series("s-702", "Tide Keepers")).seasons[0].episodes[3]
        val xtreamUrl = run { VodMatcher.episodeUrl(xtreamEp).getOrThrow() }
        assertEquals("${srv.url()}/series/alice/alice123/7020104.mkv", xtreamUrl)
        assertEquals(200, status(xtreamUrl))
    }

    /** What activating a portal leaves behind: the active portal and, for Stalker, its session. */
    private fun activate(portal: Portal) {
        SessionStore.activePortal = portal
        if (portal.type == PortalType.STALKER) run { repo.handshake(portal) }
    }

    @Test
    fun aStoppedEpisodeIsOfferedAsResumeAndItsSeriesShowsTheWatchedShare() {
        val series = Series("s-701", "Northern Line")
        val ep = details(xtream(), series).seasons[1].episodes[0]
        val key = PlayerEnginePrefs.episodeKey(series.id, ep.seasonNum, ep.episodeNum)
        val progress = AppCoreXApp.instance.watchProgressRepo
        run { progress.save(WatchProgressEntity(key, series.name, null, ep.streamUrl, 600_000, 2_400_000, 1L)) }
        val saved = run { progress.get(key)!! }
        assertEquals(600_000L, WatchProgressRepository.startPositionMs(saved))
        SeriesProgressStore.set(series.id, WatchProgressRepository.watchedFraction(saved))
        assertEquals(0.25f, SeriesProgressStore.progress(series.id))
        val next = PlayerEnginePrefs.episodeKey(series.id, ep.seasonNum, ep.episodeNum + 1)
        assertEquals(0L, WatchProgressRepository.startPositionMs(run { progress.get(next) }))
    }

    private fun details(portal: Portal, series: Series): SeriesDetails = run {
        repo.completeSeriesDetails(repo.loadSeriesDetails(portal, series))!!
    }

    private fun status(url: String): Int = (URL(url).openConnection() as HttpURLConnection).run {
        try { responseCode } finally { disconnect() }
    }

    /** Runs [block] off the main thread while the main looper delivers what it posts. */
    private fun <T> run(block: suspend () -> T): T = LiveTestSupport.io { block() }
}
