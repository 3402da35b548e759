// Joins: Kotlin entries for the decompiled Java settings panels (mode, language, Edit Groups), as SettingsScreen.kt
// calls them. (They call through SettingsModesCalls.java: a Kotlin call of a Java @Composable method would get a
// second Composer.)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.prisator.x.client.data.model.ContentKind
import unnamed.joins.SettingsModesCalls

/** ModePanelKt.ModePanel: the option rows of mode section [section] (0 live, 1 movies, 2 series, 3 zapping, 4 series detail). */
@Composable
fun ModePanel(section: Int) {
    SettingsModesCalls.modePanel(section, currentComposer, 0)
}

/** ModePanelKt.ModeSectionCardsColumn: the five mode section cards; a click reports the card's index. */
@Composable
fun ModeSectionCardsColumn(selectedIndex: Int, onIndexChange: (Int) -> Unit, modifier: Modifier = Modifier) {
    val onSelect = remember(onIndexChange) {
        object : Function1Lambda {
            override fun invoke(p1: Any?): Any? = onIndexChange(p1 as Int)
        }
    }
    SettingsModesCalls.modeSectionCardsColumn(selectedIndex, onSelect, modifier, currentComposer, 0)
}

/** Edit Groups' loading indicator: the app's themed LoadingBar (ui/common/LoadingBar.kt). */
@Composable
fun EditGroupsLoadingBar(modifier: Modifier) {
    com.prisator.x.client.ui.common.LoadingBar(modifier.unwrap())
}

/**
 * EditGroupsPanelComponents.EditGroupsPanel: the categories of [kind] of the active portal with a switch each
 * (on = shown), and the bulk show/hide buttons; Back calls [onClose].
 */
@Composable
fun EditGroupsPanel(kind: ContentKind, onClose: () -> Unit) {
    val onBack = remember(onClose) {
        object : Action0 {
            override fun invoke(): Any? = onClose()
        }
    }
    SettingsModesCalls.editGroupsPanel(kind, onBack, currentComposer, 0)
}
