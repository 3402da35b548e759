// Joins: the plain (not @Composable) door to LanguageSettings.LanguagePanel for SettingsLanguagePanel.kt (see
// JavaComposableCalls.java); stays out of the build with LanguageSettings.java.
package unnamed.joins;

import androidx.compose.runtime.Composer;

import unnamed.LanguageSettings;

public final class SettingsLanguageCalls {
    private SettingsLanguageCalls() {
    }

    public static void languagePanel(int region, Composer composer, int changed) {
        LanguageSettings.LanguagePanel(region, composer, changed);
    }
}
