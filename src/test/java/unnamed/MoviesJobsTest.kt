package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.SessionStore
import java.nio.file.Path
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The movie jobs against the stand-in server, on a Stalker portal (MAG Open, any MAC) and an Xtream
 * account (alice): browse a category, search, details with TMDB, the play URL, resume, favourites.
 */
@RunWith(RobolectricTestRunner::class)
class MoviesJobsTest {
    companion object {
        private lateinit var srv: server.PortalServer

        @BeforeClass @JvmStatic
        fun startServer() {
            srv = server.PortalServer.start(Path.of("../stubs/server/portal-data.json").takeIf { it.toFile().exists() }
                ?: Path.of("stubs/server/portal-data.json"), 0)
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

    private val stalker get() = Portal(id = 31, name = "MAG Open", type = PortalType.STALKER, url = "${srv.url()}/mag3/", mac = "00:1A:79:00:00:31")
    private val xtream get() = Portal(id = 32, name = "Xtream Main", type = PortalType.XTREAM, url = srv.url(), username = "alice", password = "alice123")

    @Before
    fun setUp() {
        ApplicationProvider.getApplicationContext<AppCoreXApp>()
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
        shadowOf(Looper.getMainLooper()).idle()
        RemoteFlags.applyRemoteConfig()
        SessionStore.reset()
    }

    @Test
    fun browseACategoryOnStalkerAndXtream() {
        for (portal in listOf(stalker, xtream)) {
            val movies = library(portal).movies
            val first = waitFor { movies.value.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("Harbour Lights", "Iron Valley"), first.map { it.name })
        }
    }

    @Test
    fun searchFindsLoadedMovies() {
        val vm = library(xtream)
        waitFor { vm.movies.value.takeIf { it.isNotEmpty() } }
        vm.search("harbour")
        assertEquals(listOf("v-501"), vm.searchResults.value.map { it.id })
        // A later session searches the index on disk before any category loads.
        SessionStore.reset()
        SessionStore.activePortal = xtream
        assertEquals(listOf("v-501"), LibraryViewModel().apply { search("HARBOUR") }.searchResults.value.map { it.id })
    }

    @Test
    fun detailsCarryTmdbCastAndTrailer() {
        val vm = open(xtream, "v-501")
        val details = waitFor { vm.details.value }
        assertEquals("Ada Rowe", details.cast.first().role)
        assertEquals("https://www.youtube.com/watch?v=hl-trailer-01", MovieViewModel.trailerUrl(details.trailerYoutubeKey, "Harbour Lights"))
    }

    @Test
    fun playUrlIsCreateLinkOnStalkerAndTheFileOnXtream() {
        val onStalker = open(stalker, "v-501")
        val stalkerUrl = waitFor { onStalker.streamUrl.value }
        assertTrue(stalkerUrl, stalkerUrl.startsWith("${srv.url()}/mag3/play/movie.php?"))
        val onXtream = open(xtream, "v-501")
        assertEquals("${srv.url()}/movie/alice/alice123/501.mp4", waitFor { onXtream.streamUrl.value })
    }

    @Test
    fun savedProgressIsOfferedAsResumeAndShownOnTheCard() {
        val vm = open(xtream, "v-503")
        waitFor { vm.details.value }
        vm.saveProgress(1_800_000, 7_560_000)
        val again = open(xtream, "v-503")
        val progress = waitFor { again.resume.value }
        assertEquals(1_800_000L, WatchProgressRepository.startPositionMs(progress))
        // The movies grid's card shows the watched share.
        val grid = library(xtream)
        assertEquals(1_800_000f / 7_560_000f, waitFor { grid.progressByMovie.value["v-503"] }, 0.001f)
    }

    @Test
    fun favouriteToggleAndList() {
        val lib = library(xtream)
        val vm = open(xtream, "v-502")
        vm.toggleFavorite()
        waitFor { vm.favored.value.takeIf { it } }
        assertEquals(listOf("v-502"), waitFor { lib.favoriteMovies.value.takeIf { it.isNotEmpty() } }.map { it.id })
        vm.toggleFavorite()
        waitFor { (!vm.favored.value).takeIf { it } }
        assertFalse(vm.favored.value)
    }

    private fun library(portal: Portal): LibraryViewModel {
        SessionStore.reset()
        SessionStore.activePortal = portal
        return LibraryViewModel()
    }

    /** Opens movie [id] of [portal] as the detail route does: the movie comes from its category list. */
    private fun open(portal: Portal, id: String): MovieViewModel {
        val lib = library(portal)
        waitFor { lib.movies.value.takeIf { it.isNotEmpty() } }
        lib.selectCategory(com.prisator.x.client.data.model.Category(if (id in setOf("v-501", "v-502")) "10" else "11", "", null))
        waitFor { lib.movies.value.firstOrNull { it.id == id } }
        return MovieViewModel().also { it.openMovie(id) }
    }
}
