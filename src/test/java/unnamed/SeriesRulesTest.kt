package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.AppConfig
import com.prisator.x.client.data.session.SeriesProgressStore
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules the series jobs rest on: how seasons and episodes are read from each portal, what an
 * episode plays when the portal refuses it, what TMDB may change, the per-episode progress, and
 * the favourites and locks of the series screen.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesRulesTest {
    private lateinit var srv: server.PortalServer
    private val app get() = AppCoreXApp.instance
    private val repo get() = app.contentRepo

    @Before
    fun start() {
        srv = LiveTestSupport.startWithTmdb()
    }

    @After
    fun stop() = LiveTestSupport.stopWithTmdb(srv)

    private fun stalker() = Portal(id = 81, name = "MAG Open", type = PortalType.STALKER, url = "${srv.url()}/mag3/",
        mac = "00:1A:79:00:08:01")

    private fun xtream(user: String = "alice", pass: String = "alice123") =
        Portal(id = 82, name = "Xtream Main", type = PortalType.XTREAM, url = srv.url(), username = user, password = pass)

    @Test
    fun stalkerSeasonsComeInOrderWithOneEpisodePerNumberPlayedThroughTheSeasonCommand() {
        val seasons = run { repo.loadStalkerSeasons(stalker(), Series("ss-703", "Pixel Pals")) }
        assertEquals(listOf(1, 2, 3), seasons.map { it.number })
        assertEquals(listOf("Episode 1"), seasons[2].episodes.map { it.title })
        val (first, second) = seasons[1].episodes
        assertEquals(1 to 2, first.episodeNum to second.episodeNum)
        assertEquals(first.streamUrl.substringBefore("|"), second.streamUrl.substringBefore("|"))
    }

    @Test
    fun xtreamEpisodesAreSortedAndASeasonCountsWhatTheServerSays() {
        val details = run { repo.loadSeriesDetails(xtream(), Series("s-701", "Northern Line")) }
        assertEquals(listOf(3, 2), details.seasons.map { it.episodeCount })
        details.seasons.forEach { season -> assertEquals(season.episodes.sortedBy { it.episodeNum }, season.episodes) }
        assertEquals(listOf("Drama", "Crime"), details.genres)
    }

    @Test
    fun xtreamDetailsWithoutANumericIdOrWithWrongCredentialsKeepJustTheSeries() {
        val series = Series("s-x", "Northern Line", plot = "From the list")
        assertEquals("From the list", run { repo.loadSeriesDetails(xtream(), series) }.plot)
        val refused = run { repo.loadSeriesDetails(xtream("alice", "wrong"), Series("s-701", "Northern Line")) }
        assertTrue(refused.seasons.isEmpty())
    }

    @Test
    fun tmdbFillsOnlyWhatIsMissingAndAWrongKeyChangesNothing() {
        val partial = run { repo.loadSeriesDetails(xtream(), Series("s-701", "Northern Line", plot = "Own plot")) }
        val full = run { repo.completeSeriesDetails(partial)!! }
        assertEquals("Own plot", full.plot)
        assertTrue(full.seasons[0].episodes.all { it.still != null })
        AppConfig.tmdbApiKey = "wrong"
        assertEquals(partial, run { repo.completeSeriesDetails(partial)!! })
    }

    @Test
    fun anEpisodeThePortalCannotPlayFallsBackToItsCommandAndOtherPortalsPlayTheStoredUrl() {
        val unknown = Episode("ss-999-1", 1, 1, "Episode 1", streamUrl = "/media/series_999_s01|episode=1")
        assertEquals("/media/series_999_s01", run { resolveStalkerStream(stalker(), unknown, repo)!! })
        val stored = unknown.copy(streamUrl = "${srv.url()}/series/alice/alice123/7010101.mp4")
        assertEquals(stored.streamUrl, run { resolveStalkerStream(xtream(), stored, repo)!! })
        SessionStore.activePortal = null
        assertTrue(run { VodMatcher.episodeUrl(stored) }.isFailure)
    }

    @Test
    fun aStalkerCategoryIsKeptOnDiskAndShownFromThereNextTime() {
        val first = mutableListOf<List<Series>>()
        run { portalContentLoader(repo, stalker(), "20", FlowCollector { first.add(it) }) }
        assertEquals(listOf(listOf("ss-701", "ss-702")), first.map { list -> list.map { it.id } })
        assertTrue(SeriesCache.seriesCacheFile(81, "20").exists())
        val again = mutableListOf<List<Series>>()
        run { portalContentLoader(repo, stalker(), "20", FlowCollector { again.add(it) }) }
        assertEquals(first, again)
    }

    @Test
    fun reloadedCategoriesFollowTheAccountAndARefusedLoadLeavesOnlyTheFavourites() {
        SessionStore.activePortal = xtream()
        val vm = SeriesViewModel()
        waitFor { vm.series.value.takeIf { it.isNotEmpty() } }
        val carol = Portal(id = 84, name = "Xtream Backup", type = PortalType.XTREAM, url = "${srv.url()}/xtb",
            username = "carol", password = "carol123")
        run { vm.loadSeriesCategories(carol) }
        assertEquals(listOf("21", "__favorites__"), vm.categories.value.map { it.id })
        run { vm.loadSeriesCategories(xtream("alice", "wrong")) }
        assertEquals(listOf("__favorites__"), vm.categories.value.map { it.id })
        assertEquals("__favorites__", vm.selectedCategory.value?.id)
    }

    @Test
    fun aPlaylistHasNoSeries() {
        val m3u = Portal(id = 83, name = "Free", type = PortalType.M3U, url = "${srv.url()}/playlists/free.m3u")
        assertTrue(run { repo.getSeriesCategories(m3u) }.isEmpty())
        assertTrue(run { SeriesListLoader(repo, stalker(), null).load() }.isEmpty())
    }

    @Test
    fun episodeProgressIsAClampedFractionAndTinyStepsAreNotWritten() {
        val key = "episode:s-701:1:2"
        SeriesProgressStore.set(key, 1.7f)
        assertEquals(1f, SeriesProgressStore.progress(key))
        SeriesProgressStore.set(key, 0.4f)
        SeriesProgressStore.set(key, 0.405f)
        assertEquals(0.4f, SeriesProgressStore.progress(key))
        assertEquals(0f, SeriesProgressStore.progress("episode:s-701:1:3"))
    }

    @Test
    fun favouriteSeriesFormTheirOwnCategoryAndAHiddenCategoryLeavesTheList() {
        SessionStore.activePortal = stalker()
        run { repo.handshake(stalker()) }
        val vm = SeriesViewModel()
        waitFor { vm.series.value.takeIf { it.isNotEmpty() } }
        val pals = Series("ss-703", "Pixel Pals")
        run { app.favoriteRepo.toggleSeriesFavorite(pals) }
        waitFor { vm.favoriteSeries.value.takeIf { it.isNotEmpty() } }
        vm.selectCategory(vm.categories.value.last())
        assertEquals(listOf(pals), vm.series.value)

        vm.setCategoryHidden("20", true)
        waitFor { vm.categories.value.takeIf { cats -> cats.none { it.id == "20" } } }
        // Hiding is not locking: the category asks for no PIN when it is shown again.
        assertTrue(run { app.userLockRepo.observeLocked(81, ContentKind.SERIES).first() }.isEmpty())
        vm.setCategoryHidden("20", false)
        waitFor { vm.categories.value.takeIf { cats -> cats.any { it.id == "20" } } }

        run { applySeriesLock(true, vm, 81, "20"); true }
        assertEquals(setOf("20"), run { app.userLockRepo.observeLocked(81, ContentKind.SERIES).first() })
        run { applySeriesLock(false, vm, 81, "20"); true }
        assertTrue(run { app.userLockRepo.observeLocked(81, ContentKind.SERIES).first() }.isEmpty())
    }

    /** Runs [block] off the main thread while the main looper delivers what it posts. */
    private fun <T> run(block: suspend () -> T): T = LiveTestSupport.io { block() }
}
