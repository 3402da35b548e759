package unnamed

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.prisator.x.client.AppScreen
import com.prisator.x.client.data.session.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app password and parental PIN panels of the settings, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class SettingsPanelsTest {
    @get:Rule val screen = AppScreen(activity = PanelHostActivity::class.java.name, screen = null)

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) = PanelHostActivity.show(screen, content)

    /** Types into the panel's text fields in order; an empty string leaves a field as it is. */
    private fun fill(vararg values: String) {
        val fields = screen.compose.onAllNodes(hasSetTextAction())
        values.forEachIndexed { i, v ->
            if (v.isNotEmpty()) { fields[i].performTextClearance(); fields[i].performTextInput(v) }
        }
        screen.settle()
    }

    @Test
    fun appPasswordIsCreatedChangedAndRemovedFromThePanel() {
        show { AppPasswordPanel() }
        assertTrue("App lock is OFF" in screen.texts())
        screen.click("Create Password")
        screen.click("Save")
        assertTrue("Password can't be empty" in screen.texts())
        assertNull(AppPrefs.appPasswordFlow.value)
        fill("abc1", "abc1")
        screen.click("Save")
        assertTrue("App lock is ON" in screen.texts())
        assertTrue(AppPrefs.verifyAppPassword("abc1"))

        screen.click("Change Password")
        fill("nope", "xyz9", "xyz9")
        screen.click("Save")
        assertTrue("Current password is wrong" in screen.texts())
        fill("abc1", "xyz9", "xyz0")
        screen.click("Save")
        assertTrue("Passwords don't match" in screen.texts())
        fill("", "", "xyz9")
        screen.click("Save")
        assertTrue(AppPrefs.verifyAppPassword("xyz9"))
        assertFalse(AppPrefs.verifyAppPassword("abc1"))

        screen.click("Remove Password")
        fill("abc1")
        screen.click("Remove")
        assertTrue("Wrong password" in screen.texts())
        fill("xyz9")
        screen.click("Remove")
        assertNull(AppPrefs.appPasswordFlow.value)
        assertTrue("App lock is OFF" in screen.texts())
    }

    @Test
    fun parentalPinChangesOnlyWithTheCurrentPin() {
        show { ParentalControlPanel() }
        assertTrue(AppPrefs.verifyParentalPassword("1234"))
        screen.click("Change PIN")
        "9999".forEach { screen.click(it.toString()) }
        screen.click("New PIN")
        "4321".forEach { screen.click(it.toString()) }
        screen.click("Save")
        assertTrue("Incorrect current PIN." in screen.texts())
        assertTrue(AppPrefs.verifyParentalPassword("1234"))

        "1234".forEach { screen.click(it.toString()) }
        screen.click("Save")
        assertTrue(screen.texts().any { it.startsWith("Change PIN") })
        assertTrue(AppPrefs.verifyParentalPassword("4321"))
        assertFalse(AppPrefs.verifyParentalPassword("1234"))
    }

    @Test
    fun aShortPinIsRefusedBeforeAnyCheck() {
        show { ParentalControlPanel() }
        screen.click("Change PIN")
        "12".forEach { screen.click(it.toString()) }
        screen.click("Save")
        assertTrue("Enter all 4 digits of the current PIN." in screen.texts())
        assertEquals(true, AppPrefs.verifyParentalPassword("1234"))
    }

    @Test
    fun thePinDialogOpensOnlyForTheParentalPin() {
        var opened = 0
        show { ParentalPinDialog(onDismiss = {}, onSuccess = { opened++ }) }
        // The remote's arrows walk the keys.
        screen.press("DPAD_RIGHT")
        assertEquals("2", screen.focused())
        "0000".forEach { screen.click(it.toString()) }
        screen.advance(100)
        assertTrue("Incorrect PIN. Try again." in screen.texts())
        assertEquals(0, opened)
        "1234".forEach { screen.click(it.toString()) }
        screen.advance(100)
        assertEquals(1, opened)
    }
}
