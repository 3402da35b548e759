package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * A language of the settings' language grid (AppNavRouteFactory kind 2, for LanguageSettings.LanguagePanel):
 * the language's row, marked when it is the app's language ([language], the collected
 * AppPrefs.languageFlow), which makes it the app's language when clicked. That row is
 * LanguageSettings.LangRow, which comes into the build with the settings panels; until then the cell shows
 * nothing.
 */
class LanguageCellContent(
    private val languages: List<*>,
    private val language: State<*>,
) : ItemContent<LazyGridItemScope> {
    @Composable
    override fun Content(scope: LazyGridItemScope, index: Int) {
    }
}

/**
 * [LanguageCellContent], under the name AppNavRouteFactory kind 2 gives it (LazyGridItemsContent.java calls
 * another class of the first commit by that name).
 */
fun GridItemContent(languages: List<*>, language: State<*>): ItemContent<LazyGridItemScope> =
    LanguageCellContent(languages, language)
