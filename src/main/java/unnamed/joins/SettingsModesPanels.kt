// Joins: Kotlin entries for the decompiled Java settings panels (mode, language, Edit Groups), as SettingsScreen.kt
// calls them. (They call through SettingsModesCalls.java: a Kotlin call of a Java @Composable method would get a
// second Composer.)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
