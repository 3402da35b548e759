// Joins: the Kotlin entry for the decompiled Java language panel, as SettingsScreen.kt calls it (stays out of the build
// with LanguageSettings.java, see left-out.txt).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.joins.SettingsLanguageCalls

/** LanguageSettings.LanguagePanel: the languages of region [region] (an index of LanguageSettings.regions). */
@Composable
fun LanguagePanel(region: Int) {
    SettingsLanguageCalls.languagePanel(region, currentComposer, 0)
}
