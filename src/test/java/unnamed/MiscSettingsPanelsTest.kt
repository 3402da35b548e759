package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.SleepTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LiveTestSupport.io
import java.io.File
import kotlinx.coroutines.flow.first

/** The misc settings panels (Sleep Timer, Clear Cache, EPG Source, Change ID), driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class MiscSettingsPanelsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)
    private val app = ApplicationProvider.getApplicationContext<AppCoreXApp>()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = PanelHostActivity.show(screen, content)

    /** Lets the panel's background work finish until [text] shows (at most 10 s). */
    private fun waitFor(text: String) {
        repeat(100) { if (screen.texts().any { text in it }) return; screen.advance(100) }
        throw AssertionError("\"$text\" not shown: ${screen.texts()}")
    }

    @Test
    fun aDurationCardArmsTheSleepTimerAndCancelDisarmsIt() {
        show { com.prisator.x.client.ui.settings.SleepTimerPanel() }
        screen.click("30 minutes")
        assertEquals("30 minutes", (SleepTimer.state.value as SleepTimer.State.Active).durationLabel)
        screen.settle()
        assertTrue(screen.texts().any { "remaining" in it })
        screen.click("Cancel")
        assertEquals(SleepTimer.State.Idle, SleepTimer.state.value)
    }

    @Test
    fun clearCacheEmptiesTheCacheDirectory() {
        val cached = File(app.cacheDir, "channels/p1_c2.json").apply { parentFile!!.mkdirs(); writeText("[]".repeat(600)) }
        show { ClearCachePanel() }
        waitFor("Cache size: 1.2 KB")
        screen.click("Clear Cache Now")
        waitFor("Cache cleared · 1.2 KB freed")
        assertFalse(cached.exists())
        assertEquals(0L, cacheSize(app.cacheDir))
    }

    @Test
    fun theSavedEpgSourceIsTheGuideTheEpgLoadersRead() {
        LiveTestSupport.freshSession()
        val url = "${LiveTestSupport.server.url()}/xmltv.php?username=alice&password=alice123"
        show { EpgSourcePanel() }
        screen.compose.onAllNodes(hasSetTextAction())[0].performTextInput("  $url ")
        screen.click("Save")
        assertEquals(url, AppPrefs.externalEpgUrlFlow.value)
        assertTrue("EPG source saved" in screen.texts())

        val portal = LiveTestSupport.xtream()
        val news = io {
            val id = app.contentRepo.load(portal, full = false).first { it.name == "News" }.id
            CategoryChannelsLoader(app.contentRepo, portal, id).load()
        }
        val guide = io { ChannelEpgLoader(app.contentRepo, news.first(), portal).load() }
        assertTrue(guide.size > 2 && guide == XmltvCache.getProgramsFor("news24.test"))

        screen.click("Clear")
        assertEquals("", AppPrefs.externalEpgUrlFlow.value)
    }

    @Test
    fun macIdsAreAddedSwitchedAndRemovedFromChangeId() {
        val dao = app.macIdRepo.dao
        fun ids() = io { dao.observeAll().first() }
        fun until(check: () -> Boolean) {
            repeat(100) { if (check()) return; screen.advance(100) }
            throw AssertionError("not reached: ${ids()}")
        }
        show { ChangeIdPanel() }
        val before = ids().map { it.mac }
        screen.click(if (isCompactScreen()) "⚡ GENERATE NEW MAC" else "⚡ Generate New MAC")
        until { ids().size == before.size + 1 }
        val generated = ids().first { it.mac !in before }
        assertTrue(generated.mac.matches(Regex("00:1C:79(:[0-9A-F]{2}){3}")))

        waitFor(generated.mac)
        screen.click(generated.mac)
        until { ids().any { it.active && it.id == generated.id } }
        assertEquals(1, ids().count { it.active })

        screen.compose.onNodeWithText(generated.mac).performTouchInput { longClick() }
        screen.settle()
        screen.click("Delete")
        until { ids().none { it.id == generated.id } }

        screen.click(if (isCompactScreen()) "Or add manually" else "Manual Add")
        screen.compose.onAllNodes(hasSetTextAction())[0].performTextInput("aa:bb:cc:dd:ee:01")
        screen.settle()
        screen.click("Save ID")
        until { ids().any { it.mac == "AABBCCDDEE01" } }
    }

    @Test
    fun reloadPortalReconnectsTheActivePortal() {
        LiveTestSupport.freshSession()
        val vm = PortalsViewModel()
        vm.addAndActivate(LiveTestSupport.xtream())
        show { ReloadPortalForm(vm) }
        repeat(300) { if (vm.messageState.value is ActivatedState) return@repeat; screen.advance(100) }
        screen.click("Reload Portal Now")
        waitFor("Portal reloaded · ")
        assertEquals("Xtream Main", com.prisator.x.client.data.session.SessionStore.activePortal?.name)
    }
}
