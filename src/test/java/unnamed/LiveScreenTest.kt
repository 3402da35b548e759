package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.db.HiddenCategoryEntity
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.session.SessionStore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import kotlin.math.abs

/**
 * The live screen from the start, with the Stalker portal MAG Open active: the splash leads to it,
 * it shows the portal's categories (less a hidden group) and the channels of the first, and a channel chosen there gets
 * its create_link link.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveScreenTest {

    @get:Rule
    val app = AppScreen(screen = "tv")

    @Test
    fun theSplashLeadsToTheLiveScreenWhereAChannelGetsItsLink() {
        val portalId = activateMagOpen()
        // A group hidden in the settings (Edit Groups) stays off the live screen.
        val kids = SessionStore.categories.first { it.name == "Kids" }
        LiveTestSupport.io {
            AppCoreXApp.instance.hiddenCategoryRepo.dao.hide(HiddenCategoryEntity(portalId, kids.id, ContentKind.LIVE.name))
        }
        app.launch()
        app.advance(8_000)
        val texts = app.texts()
        assertTrue(texts.toString(), "News" in texts && "Sports" in texts && "⭐ Favorites" in texts && "Kids" !in texts)
        // The first category, "All": each channel with its number and what is on now.
        assertTrue(texts.toString(), texts.any { it.startsWith("1. News 24 ") } && texts.any { it.startsWith("2. World News HD ") })

        app.click("World News HD")
        app.advance(3_000)
        val played = ShadowLog.getLogsForTag("AppCoreLive").map { it.msg }
        assertTrue(played.toString(), played.any { it.startsWith("play World News HD: ") })
        assertTrue(app.playedLinks().toString(), app.playedLinks().any { "/play/live.php" in it && "play_token=" in it })
    }

    @Test
    fun anAdultCategoryOpensAfterTheParentalPin() {
        activateMagOpen()
        app.launch()
        app.advance(8_000)
        app.click("XXX Adult")
        assertTrue(app.texts().toString(), "Parental Control" in app.texts())
        // A wrong PIN keeps the category shut; the default one (1234) opens it.
        listOf("9", "9", "9", "9").forEach { app.click(it) }
        app.advance(500)
        assertTrue(app.texts().toString(), "Incorrect PIN. Try again." in app.texts())
        listOf("1", "2", "3", "4").forEach { app.click(it) }
        app.advance(3_000)
        val texts = app.texts()
        assertTrue(texts.toString(), "Parental Control" !in texts && texts.any { it.startsWith("6. Night Lounge") })
        assertTrue(texts.toString(), texts.none { it.startsWith("1. News 24") })
    }

    @Test
    fun aChannelAddedToFavoritesFromItsMenuShowsUnderFavorites() {
        activateMagOpen()
        app.launch()
        app.advance(8_000)
        app.hold("World News HD")
        app.click("Add to Favorites")
        app.advance(1_000)
        app.click("⭐ Favorites")
        app.advance(2_000)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.startsWith("2. World News HD") } && texts.none { it.startsWith("1. News 24") })
    }

    @Test
    fun onAnXtreamAccountAChannelGetsItsLiveUrl() {
        LiveTestSupport.activate(LiveTestSupport.xtream())
        app.launch()
        app.advance(8_000)
        app.click("World News HD")
        app.advance(3_000)
        val played = ShadowLog.getLogsForTag("AppCoreLive").map { it.msg }
        assertTrue(played.toString(), played.any { it.startsWith("play World News HD: ") } && played.none { "alice123" in it })
        assertTrue(app.playedLinks().toString(), app.playedLinks().any { "/alice/alice123/" in it })
    }

    @Test
    fun afterARestartTheSavedPortalsChannelsShow() {
        activateMagOpen()
        // A restart: the portal stays active in the database, the session in memory is gone.
        LiveTestSupport.freshSession()
        app.launch()
        app.advance(10_000)
        val texts = app.texts()
        assertTrue(texts.toString(), "News" in texts && texts.any { it.startsWith("1. News 24 ") })
    }

    /** Live TV entered after an Xtream account is added on the settings screen lists that account's categories. */
    @Test
    fun aPortalAddedFromTheSettingsShowsItsOwnCategoriesInLiveTv() {
        activateMagOpen()
        app.launch()
        app.until("Local TV")
        app.click("Settings")
        app.until("M3U Xtream")
        app.click("M3U Xtream")
        // Xtream Backup carries the live categories News, Kids and Radio FM.
        val form = mapOf(
            "My Xtream" to "Backup", "http://server:8080  or  short code" to "${LiveTestSupport.server.url()}/xtb",
            "your_username" to "carol", "your_password" to "carol123",
        )
        form.forEach { (field, text) -> app.click(field); app.type(text) }
        app.click("Connect & Save")
        app.until("Backup's categories") { app.texts().let { "Kids" in it && "(Live TV)" in it && "Sports" !in it } }
    }

    /**
     * With a favourite the guide opens right of the channels (EPG), and OK on an upcoming programme
     * schedules its recording, due at its start, which the recordings screen lists.
     */
    @Test
    fun okOnAnUpcomingProgrammeOfTheGuideSchedulesItsRecording() {
        activateMagOpen()
        app.launch()
        app.until("News 24")
        val news = SessionStore.allLoadedLiveChannels().first { it.name == "News 24" }
        LiveTestSupport.io { AppCoreXApp.instance.favoriteRepo.toggleChannelFavorite(news) }
        app.press("ENTER")
        app.until("News 24 playing") { ShadowLog.getLogsForTag("AppCoreLive").any { it.msg.startsWith("play News 24: ") } }
        app.press("DPAD_RIGHT")
        app.press("DPAD_DOWN")
        app.press("ENTER")
        app.until("REC")
        val context = ApplicationProvider.getApplicationContext<Context>()
        val entry = ScheduleStore.upcoming(context).single()
        try {
            assertTrue(entry.toString(), entry.channelName == "News 24" && entry.startAtMs > System.currentTimeMillis() && "play_token=" in entry.url)
            val work = WorkManager.getInstance(context).getWorkInfosByTag(ScheduleFireWorker.TAG).get().single()
            assertTrue(work.toString(), work.state == WorkInfo.State.ENQUEUED && abs(work.nextScheduleTimeMillis - entry.startAtMs) < 5_000)
            app.click("Recordings")
            app.until("1 scheduled")
            assertTrue(app.texts().toString(), entry.title in app.texts())
        } finally {
            ScheduleStore.cancel(context, entry.id)
        }
    }

    /** Saves MAG Open and activates it as the settings screen's Connect & Save does (PortalsViewModel). */
    private fun activateMagOpen(): Long = LiveTestSupport.activate(LiveTestSupport.stalker()).first
}
