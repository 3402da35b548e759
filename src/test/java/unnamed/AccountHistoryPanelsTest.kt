package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' account, history and portal-tile pieces (menu, PIN), driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class AccountHistoryPanelsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = PanelHostActivity.show(screen, content)

    @Test
    fun thePortalMenuLocksThePortalAndCloses() {
        show {
            var open by remember { mutableStateOf(true) }
            if (open) {
                PortalContextMenu(
                    "MAG Open", true, AppPrefs.isPortalLocked(7), {}, {}, { AppPrefs.lockPortal("7") }, {}, {},
                    { open = false },
                )
            }
        }
        assertTrue(screen.texts().containsAll(listOf("MAG Open", "Disable", "Lock", "Details", "Delete")))
        screen.click("Lock")
        assertTrue(AppPrefs.isPortalLocked(7))
        assertFalse("Details" in screen.texts())
    }

    @Test
    fun theUnlockPinOpensThePortalOnlyWithTheParentalPin() {
        var opened = 0
        var closed = 0
        show { PortalUnlockPinDialog("MAG Open", { opened++ }, { closed++ }) }
        assertTrue("to unlock \u201cMAG Open\u201d" in screen.texts())
        "0000".forEach { screen.click(it.toString()) }
        screen.advance(100)
        assertEquals(0, opened)
        "1234".forEach { screen.click(it.toString()) }
        screen.advance(100)
        assertEquals(1, opened)
        assertEquals(1, closed)
    }

    @Test
    fun theAppLockPanelFollowsTheStoredPassword() {
        show { AppPasswordLeftPanel() }
        AppPrefs.clearAppPassword()
        screen.settle()
        assertTrue("Lock is OFF" in screen.texts())
        AppPrefs.setAppPassword("abc1")
        screen.settle()
        assertTrue("Lock is ON" in screen.texts())
    }

    @Test
    fun historyListsThePortalsLastUsedFirstAndRemovesOne() {
        val now = System.currentTimeMillis()
        val portals = mutableStateListOf(
            Portal(id = 1, name = "Old Xtream", type = PortalType.XTREAM, url = "http://a", lastUsed = now - 7_200_000),
            Portal(id = 2, name = "MAG Open", type = PortalType.STALKER, url = "http://b", lastUsed = now, active = true),
        )
        var connected: Portal? = null
        show { HistoryPanel(portals.toList(), { connected = it }, { portals.remove(it) }, LoadState) }
        val texts = screen.texts()
        assertTrue("2 entries" in texts)
        assertTrue(texts.indexOfFirst { "MAG Open" in it } < texts.indexOfFirst { "Old Xtream" in it })
        assertTrue(texts.any { "2h ago" in it })
        screen.click("Connect")
        assertEquals("MAG Open", connected?.name)
        screen.click("Remove")
        assertEquals(listOf("Old Xtream"), portals.map { it.name })
        assertTrue("1 entries" in screen.texts())
    }

    @Test
    fun anUpdateCheckEndsWithAResultAndStampsLastChecked() {
        statusFlow.value = UpdateCheckStatus.Idle
        lastCheckedFlow.value = null
        show { AppUpdatePanel() }
        assertTrue("Never" in screen.texts())
        screen.click("Check for Updates")
        assertEquals(UpdateCheckStatus.Checking, statusFlow.value)
        screen.advance(2000)
        val texts = screen.texts()
        assertTrue("You're up to date" in texts || "Update available" in texts)
        assertFalse("Never" in texts)
    }
}
