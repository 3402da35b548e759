package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.db.WatchProgressEntity
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.MovieDetails
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import java.nio.file.Path
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the movie jobs rest on: the title clean-up and language guess for TMDB, how
 * MovieDetailsFetcher matches and merges TMDB with the provider, the resume thresholds, favourites
 * keyed by id, and the repository's VOD pages.
 */
@RunWith(RobolectricTestRunner::class)
class MovieRulesTest {
    companion object {
        private lateinit var srv: server.PortalServer

        @BeforeClass @JvmStatic
        fun startServer() {
            srv = server.PortalServer.start(Path.of("stubs/server/portal-data.json"), 0)
            System.setProperty("appcore.hosts", "api.themoviedb.org=${srv.url()}")
            System.setProperty("appcore.remoteconfig.tmdb_api_key", "tmdb-test-key")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            srv.stop()
            System.clearProperty("appcore.hosts")
            System.clearProperty("appcore.remoteconfig.tmdb_api_key")
        }
    }

    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()
    private val xtream get() = Portal(id = 41, name = "Xtream Main", type = PortalType.XTREAM, url = srv.url(), username = "alice", password = "alice123")
    private val stalker get() = Portal(id = 42, name = "MAG Open", type = PortalType.STALKER, url = "${srv.url()}/mag3/", mac = "00:1A:79:00:00:42")

    @Before
    fun keys() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
        shadowOf(Looper.getMainLooper()).idle()
        RemoteFlags.applyRemoteConfig()
    }

    @Test
    fun titlesAreCleanedForTmdb() {
        assertEquals("Harbour Lights", TitleNormalizer.cleanTitle("EN - Harbour Lights (2019) 1080p"))
        assertEquals("Paper Boats", TitleNormalizer.cleanTitle("[MULTI] Paper Boats 4K | extra"))
        assertEquals("Paper Boats", TitleNormalizer.cleanTitle("Paper ⭐ Boats"))
    }

    @Test
    fun languageFollowsTheScriptArabicFirst() {
        assertEquals("ru-RU", TitleNormalizer.detectLanguage("Ирония судьбы"))
        assertEquals("ar-SA", TitleNormalizer.detectLanguage("Ирония الحب"))
        assertEquals("zh-CN", TitleNormalizer.detectLanguage("千と千尋のかみかくし"))
        assertEquals("en-US", TitleNormalizer.detectLanguage("Amélie"))
    }

    @Test
    fun withoutATmdbIdTheCleanedTitleIsSearched() {
        val d = fetch(xtream, Movie("v-503", "EN - The Quiet Orchard (2017) HD", streamUrl = ""))
        assertEquals(listOf("Marta", "Joel"), d.cast.map { it.role })
        assertEquals("qo-trailer-01", d.trailerYoutubeKey)
    }

    @Test
    fun providerValuesWinTmdbFillsTheRest() {
        // Xtream's get_vod_info gives the plot and genres; TMDB the trailer and the cast with photos.
        val d = fetch(xtream, Movie("v-501", "Harbour Lights", streamUrl = "", tmdbId = 9501))
        assertTrue(d.plot.startsWith("A retired diver"))
        assertEquals(listOf("Action", "Thriller"), d.genres)
        assertEquals("hl-trailer-01", d.trailerYoutubeKey)
        // A Stalker portal has no info call: all comes from TMDB.
        assertEquals(7.3, fetch(stalker, Movie("v-501", "Harbour Lights", streamUrl = "", tmdbId = 9501)).rating)
    }

    @Test
    fun anEmptyProviderDateLeavesTheYearToTmdb() {
        // get_vod_info gives this movie an empty releasedate; TMDB's release date gives the year.
        assertEquals("2020", fetch(xtream, Movie("v-505", "Uncle Bernard's Wedding", streamUrl = "", tmdbId = 9505)).year)
    }

    @Test
    fun aTitleTmdbDoesNotKnowKeepsTheProviderDataOnly() {
        val d = fetch(xtream, Movie("v-502", "Iron Valley", streamUrl = ""))
        assertEquals(listOf("Dev Marlow", "Kit Hanson"), d.cast.map { it.name })
        assertNull(d.cast.first().role)
        assertNull(d.trailerYoutubeKey)
    }

    @Test
    fun resumeNeedsAPositionShortOfAKnownDuration() {
        fun p(pos: Long, dur: Long) = WatchProgressEntity("v-1", "m", null, "", pos, dur, 0)
        assertTrue(WatchProgressRepository.canResume(p(1, 100)))
        assertFalse(WatchProgressRepository.canResume(p(0, 100)))
        assertFalse(WatchProgressRepository.canResume(p(100, 100)))
        assertFalse(WatchProgressRepository.canResume(p(50, 0)))
        assertEquals(0L, WatchProgressRepository.startPositionMs(p(100, 100)))
        assertEquals(0.25f, WatchProgressRepository.watchedFraction(p(1_800_000, 7_200_000)))
    }

    @Test
    fun favouritesAreKeyedByIdWhateverTheKind() {
        val repo = app.favoriteRepo
        val movie = Movie("x-7", "Film", streamUrl = "")
        assertTrue(run { repo.toggleMovieFavorite(movie); repo.isFavorite("x-7") })
        // A channel with the same id is the same entry: toggling it removes the movie.
        assertFalse(run { repo.toggleChannelFavorite(com.prisator.x.client.data.model.Channel(id = "x-7", num = 1, name = "Ch", streamUrl = "")); repo.isFavorite("x-7") })
    }

    @Test
    fun stalkerPagesStopAtTheTotal() {
        val pages = run { app.contentRepo.moviePages(stalker, "11").let { f -> val out = ArrayList<List<Movie>>(); f.collect { out.add(it) }; out } }
        assertEquals(listOf(listOf("v-503", "v-504")), pages.map { page -> page.map { it.id } })
        assertEquals("/media/file_503.mpg", pages[0][0].streamUrl)
    }

    @Test
    fun postersComeFromTmdbOncePerMovie() {
        run { TitleNormalizer.fetchTitleInfo(9503, "v-503", "The Quiet Orchard"); TitleNormalizer.fetchTitleInfo(null, "v-502", "Iron Valley") }
        assertEquals(7.9, TitleNormalizer.statusFlow.value["v-503"]?.voteAverage)
        assertTrue(TitleNormalizer.statusFlow.value["v-503"]?.poster.orEmpty().startsWith("https://image.tmdb.org/t/p/w500/"))
        // Nothing found is kept too (both null), so the title is not asked again.
        assertEquals(MovieImageEntry(null, null), TitleNormalizer.statusFlow.value["v-502"])
    }

    @Test
    fun theHeroRowPrefetchesBackdropsOfTheMovieAndTheNextTwo() {
        val movies = listOf(
            Movie("v-501", "Harbour Lights", streamUrl = "", tmdbId = 9501), Movie("v-503", "The Quiet Orchard", streamUrl = ""),
            Movie("v-504", "Paper Boats", streamUrl = ""), Movie("v-506", "Lost Luggage", streamUrl = ""),
        )
        run { prefetchMoviesCoroutine(movies[0], movies, androidx.compose.runtime.mutableStateOf(0)) }
        val backdrops = TitleNormalizer.resultFlow.value
        assertEquals("2019", backdrops["v-501"]?.year)
        assertEquals(listOf("Drama"), backdrops["v-503"]?.genres)
        assertFalse("v-506" in backdrops)
    }

    @Test
    fun aSearchedMovieIsFocusedInItsRow() {
        val cats = listOf(com.prisator.x.client.data.model.Category("10", "Action"), com.prisator.x.client.data.model.Category("11", "Drama"))
        val rows = mapOf("10" to listOf(Movie("v-501", "A", streamUrl = "")), "11" to listOf(Movie("v-503", "B", streamUrl = ""), Movie("v-504", "C", streamUrl = "")))
        val focus = androidx.compose.runtime.mutableStateMapOf<Int, Int>()
        val row = androidx.compose.runtime.mutableStateOf<Any?>(null)
        val done = androidx.compose.runtime.mutableStateOf(false)
        run { MovieSearchLoop("v-504", done, cats, rows, focus, row).search() }
        assertEquals(1, row.value)
        assertEquals(mapOf(1 to 1), focus.toMap())
        assertTrue(done.value)
    }

    @Test
    fun categoryCacheFilesAreSafeNamesAndEmptyListsWriteNothing() {
        val file = MovieCacheStore.cacheFileFor(7, "a/b c")
        assertEquals("p7_ca_b_c.json", file.name)
        file.delete()
        MovieCacheStore.saveMovies(7, "a/b c", emptyList<Movie>())
        assertFalse(file.exists())
        MovieCacheStore.saveMovies(7, "a/b c", listOf(Movie("v-1", "One", streamUrl = "u")))
        assertEquals(listOf("One"), MovieCacheStore.gson.fromJson<List<Movie>>(file.readText(), MovieCacheStore.LIST_TYPE).map { it.name })
    }

    private fun fetch(portal: Portal, movie: Movie): MovieDetails = run { MovieDetailsFetcher(portal, movie, app.contentRepo).fetch() }

    /** Runs suspend app code on IO while the main looper idles. */
    private fun <T> run(block: suspend () -> T): T = LiveTestSupport.io { block() }
}
