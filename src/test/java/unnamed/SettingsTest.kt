package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppLanguage
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AppTheme
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.MoviesMode
import com.prisator.x.client.data.session.ParentalConfig
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.session.StringKey
import com.prisator.x.client.data.session.tr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest
import unnamed.LiveTestSupport.io

/**
 * The settings jobs without their panels: choices kept in AppPrefs across a restart, the language
 * of the texts, hiding groups, and the rules under the password, the PIN and the adult filter.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** A restart of the prefs: everything is read back from what was stored. */
    private fun restart() = AppPrefs.init(app)

    @Before
    fun start() = restart()

    @After
    fun stop() {
        AppPrefs.setLanguage(AppLanguage.EN)
        SessionStore.reset()
    }

    @Test
    fun choicesSurviveARestartOfThePrefs() {
        AppPrefs.setMoviesMode(MoviesMode.CINEMA)
        AppPrefs.setLiveMode(LiveMode.CLASSIC)
        AppPrefs.setAppTheme(AppTheme.SOLID_DARK)
        AppPrefs.setM3uAutoXtream(false)
        AppPrefs.moviesModeFlow.value = MoviesMode.LIST
        restart()
        assertEquals(MoviesMode.CINEMA, AppPrefs.moviesModeFlow.value)
        assertEquals(LiveMode.CLASSIC, AppPrefs.liveModeFlow.value)
        assertEquals(AppTheme.SOLID_DARK, AppPrefs.appThemeFlow.value)
        assertFalse(AppPrefs.m3uAutoXtreamFlow.value)
    }

    @Test
    fun theM3uAutoXtreamToggleDecidesWhetherAGetPhpPlaylistBecomesXtream() {
        val m3u = Portal(id = 9, name = "List", type = PortalType.M3U, url = "http://host:8080/get.php?username=u&password=p&type=m3u")
        val vm = PortalsViewModel()
        assertEquals(PortalType.XTREAM, vm.convertM3uToXtream(m3u).type)
        AppPrefs.setM3uAutoXtream(false)
        restart()
        assertEquals(PortalType.M3U, vm.convertM3uToXtream(m3u).type)
        AppPrefs.setM3uAutoXtream(true)
    }

    @Test
    fun theLanguageSwitchChangesTheTexts() {
        assertEquals("Settings", tr(StringKey.SECTION_SETTINGS, AppPrefs.languageFlow.value))
        AppPrefs.setLanguage(AppLanguage.ES)
        restart()
        assertEquals("Ajustes", tr(StringKey.SECTION_SETTINGS, AppPrefs.languageFlow.value))
        AppPrefs.setLanguage(AppLanguage.DE)
        assertEquals("Einstellungen", tr(StringKey.SECTION_SETTINGS, AppPrefs.languageFlow.value))
    }

    @Test
    fun aHiddenSeriesGroupLeavesTheSeriesCategories() {
        val portal = LiveTestSupport.xtream()
        SessionStore.activePortal = portal
        val groups = HiddenCategoriesController()
        val category = Category("20", "Drama", null, ContentKind.SERIES)
        io { groups.toggleHiddenCategory(portal.id, ContentKind.SERIES, category) }
        assertEquals(listOf("20"), groups.hiddenMap.value)
        assertEquals(listOf("21", "__favorites__"), categoriesOf(SeriesViewModel()))

        io { groups.toggleHiddenCategory(portal.id, ContentKind.SERIES, category) }
        assertEquals(emptyList<String>(), groups.hiddenMap.value)
        assertEquals(listOf("20", "21", "__favorites__"), categoriesOf(SeriesViewModel()))
    }

    /** The category ids the series screen lists once its categories have loaded. */
    private fun categoriesOf(vm: SeriesViewModel): List<String> = io {
        while (vm.series.value.isEmpty() || vm.loading.value) kotlinx.coroutines.delay(20)
        vm.categories.value.map { it.id }
    }

    @Test
    fun passwordsAreKeptAsSha256HexAndChecksGoThroughTheHash() {
        assertTrue(AppPrefs.verifyAppPassword("anything"))
        AppPrefs.setAppPassword("s3cret")
        val hex = MessageDigest.getInstance("SHA-256").digest("s3cret".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(hex, AppPrefs.appPasswordFlow.value)
        restart()
        assertTrue(AppPrefs.verifyAppPassword("s3cret"))
        assertFalse(AppPrefs.verifyAppPassword("S3cret"))
        AppPrefs.clearAppPassword()
        restart()
        assertTrue(AppPrefs.verifyAppPassword("anything"))
    }

    @Test
    fun theParentalPinDefaultsTo1234AndABlankStoredPinIsReseeded() {
        assertTrue(AppPrefs.verifyParentalPassword("1234"))
        AppPrefs.setParentalPassword("0000")
        restart()
        assertTrue(AppPrefs.verifyParentalPassword("0000"))
        app.getSharedPreferences("appforce_prefs", Context.MODE_PRIVATE).edit().putString("parental_password", " ").commit()
        restart()
        assertTrue(AppPrefs.verifyParentalPassword("1234"))
    }

    @Test
    fun adultCategoriesAreFoundByKeywordAndUnlockForTheSession() {
        listOf("XXX Movies", "Adults only", "18+ Zone", "ErOtik", "Triple X").forEach {
            assertTrue(it, ParentalConfig.isAdultCategory(it))
        }
        listOf("Kids", "Sports 18", "", "   ", null).forEach {
            assertFalse("$it", ParentalConfig.isAdultCategory(it))
        }
        ParentalConfig.unlockAdultForSession("77")
        assertEquals(setOf("77"), ParentalConfig.sessionUnlockedAdult.value)
        ParentalConfig.relockAllAdult()
        assertEquals(emptySet<String>(), ParentalConfig.sessionUnlockedAdult.value)
    }
}
