package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.prisator.x.client.data.session.AppLanguage
import com.prisator.x.client.data.session.AppPrefs

/**
 * A language of the settings' language grid (AppNavRouteFactory kind 2, for LanguageSettings.LanguagePanel):
 * the language's row (LanguageSettings.LangRow), marked when it is the app's language ([language], the
 * collected AppPrefs.languageFlow), which makes it the app's language when clicked. The click is
 * SettingsAction kind 0's body; SettingsAction itself waits (its other kinds need the downloads' and
 * wallpapers' classes).
 */
class LanguageCellContent(
    private val languages: List<*>,
    private val language: State<*>,
) : ItemContent<LazyGridItemScope> {
    @Composable
    override fun Content(scope: LazyGridItemScope, index: Int) {
        val lang = languages[index] as AppLanguage
        val onClick = remember(lang) { Callback { AppPrefs.setLanguage(lang) } }
        LanguageSettings.showLangRow(lang, language.value == lang, onClick, currentComposer)
    }
}

/**
 * [LanguageCellContent], under the name AppNavRouteFactory kind 2 gives it (LazyGridItemsContent.java calls
 * another class of the first commit by that name).
 */
fun GridItemContent(languages: List<*>, language: State<*>): ItemContent<LazyGridItemScope> =
    LanguageCellContent(languages, language)
