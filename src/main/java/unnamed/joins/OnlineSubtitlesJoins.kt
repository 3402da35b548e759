// The names OnlineSubtitlesDialogContent calls that no file declares, written from that caller: the result
// type, the language row, the search, the download step, the key handler and the small effects.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A search result of the dialog: the OpenSubtitles file (its [OpenSubtitle.file] once downloaded). */
typealias Subtitle = OpenSubtitle

/** The languages of the dialog's row: (ISO 639-1 code as OpenSubtitles takes it, name). */
object SubtitleLanguages {
    val options: List<Pair<String, String>> = listOf(
        "en" to "English", "ar" to "Arabic", "fr" to "French", "de" to "German", "es" to "Spanish",
        "it" to "Italian", "pt" to "Portuguese", "nl" to "Dutch", "ru" to "Russian", "tr" to "Turkish",
        "hi" to "Hindi", "ur" to "Urdu", "fa" to "Persian", "zh" to "Chinese",
    )
}

/** Focus sections of the dialog (the state the caller names itemCount). */
private const val SECTION_LANGUAGES = 0
private const val SECTION_SUBTITLES = 1

/** Searches for [query] (or the TMDB id) in the selected language; [searching] is true meanwhile. */
suspend fun loadItemsCoroutine2(
    searching: MutableState<Boolean>, tmdbId: Int?, query: String?, season: Int?, episode: Int?,
    language: MutableState<String>, items: MutableState<List<Subtitle>>,
) {
    searching.value = true
    items.value = withContext(Dispatchers.IO) { subtitleSearchCoroutine(tmdbId, query, season, episode, listOf(language.value)) }
    searching.value = false
}

/** Requests the focus once; a failing request is dropped (as RefreshSuspendLambda). */
suspend fun refreshSuspendLambda(focusRequester: FocusRequester) {
    runCatching { focusRequester.requestFocus() }
}

suspend fun scrollToLanguage(state: LazyListState, index: MutableState<Int>) = state.animateScrollToItem(index.value)

suspend fun scrollToSubtitle(state: LazyListState, index: MutableState<Int>) = state.animateScrollToItem(index.value)

/** The D-pad works on the results once there are any, else on the language row. */
fun updateFocusSection(searching: MutableState<Boolean>, items: MutableState<List<Subtitle>>, section: MutableState<Int>) {
    section.value = if (!searching.value && items.value.isNotEmpty()) SECTION_SUBTITLES else SECTION_LANGUAGES
}

/**
 * The dialog's download step: downloads the result at an index into cache/subs, hands it to
 * [onSubtitleSelected] and closes the dialog; one download at a time ([busy]).
 */
fun DownloadAction(
    scope: CoroutineScope, items: MutableState<List<Subtitle>>, busy: MutableState<Boolean>,
    onSubtitleSelected: (Subtitle) -> Unit, onDismiss: () -> Unit,
): (Int) -> Unit = { index ->
    val item = items.value.getOrNull(index)
    if (item != null && !busy.value) {
        busy.value = true
        scope.launch {
            val file = withContext(Dispatchers.IO) { downloadSubtitle(item.fileId) }
            busy.value = false
            if (file != null) {
                item.file = file
                onSubtitleSelected(item)
                onDismiss()
            }
        }
    }
}

/**
 * The dialog's keys: on the language row left/right move and OK searches that language; on the
 * results up/down move (up from the first goes back to the row) and OK downloads. Keys are eaten
 * while a download runs; Back is left to the screen.
 */
fun Function1Lambda(
    startDownload: (Int) -> Unit, busy: MutableState<Boolean>, section: MutableState<Int>,
    languageIndex: MutableState<Int>, language: MutableState<String>, searching: MutableState<Boolean>,
    items: MutableState<List<Subtitle>>, subtitleIndex: MutableState<Int>,
): (KeyEvent) -> Boolean = { event ->
    val ok = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
    when {
        event.key == Key.Back -> false
        busy.value -> true
        event.type != KeyEventType.KeyDown -> false
        section.value == SECTION_LANGUAGES -> when {
            event.key == Key.DirectionLeft -> { languageIndex.value = maxOf(0, languageIndex.value - 1); true }
            event.key == Key.DirectionRight -> { languageIndex.value = minOf(SubtitleLanguages.options.size - 1, languageIndex.value + 1); true }
            ok -> { language.value = SubtitleLanguages.options[languageIndex.value].first; true }
            event.key == Key.DirectionDown && !searching.value && items.value.isNotEmpty() -> { section.value = SECTION_SUBTITLES; true }
            else -> false
        }
        else -> when {
            event.key == Key.DirectionUp && subtitleIndex.value == 0 -> { section.value = SECTION_LANGUAGES; true }
            event.key == Key.DirectionUp -> { subtitleIndex.value -= 1; true }
            event.key == Key.DirectionDown -> { subtitleIndex.value = minOf(items.value.size - 1, subtitleIndex.value + 1); true }
            ok -> { startDownload(subtitleIndex.value); true }
            else -> false
        }
    }
}

/** The language row: the selected language filled, the D-pad's one outlined while the row has the keys. */
fun LazyListScope.languageItems(language: MutableState<String>, section: MutableState<Int>, languageIndex: MutableState<Int>) {
    items(SubtitleLanguages.options.size) { i ->
        val (code, name) = SubtitleLanguages.options[i]
        val selected = code == language.value
        val cursor = section.value == SECTION_LANGUAGES && i == languageIndex.value
        Text(
            name, color = if (selected) Color.Black else Color.White, fontSize = 13.sp,
            modifier = Modifier
                .background(
                    when { selected -> Color(0xFF4FC3F7); cursor -> Color.White.copy(alpha = 0.25f); else -> Color.White.copy(alpha = 0.08f) },
                    RoundedCornerShape(16.dp),
                )
                .clickable { languageIndex.value = i; language.value = code }
                .padding(horizontal = 12.dp, vertical = 6.dp),
        )
    }
}

/** The results: release name, language and downloads; the D-pad's row highlighted; a click downloads. */
fun LazyListScope.subtitleItems(
    items: MutableState<List<Subtitle>>, subtitleIndex: MutableState<Int>, startDownload: (Int) -> Unit, section: MutableState<Int>,
) {
    items(items.value.size) { i ->
        val item = items.value[i]
        val cursor = section.value == SECTION_SUBTITLES && i == subtitleIndex.value
        Column(
            Modifier.fillMaxWidth()
                .background(Color.White.copy(alpha = if (cursor) 0.22f else 0.06f), RoundedCornerShape(8.dp))
                .clickable { subtitleIndex.value = i; startDownload(i) }
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Text(item.release, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(
                item.language.uppercase() + "  ·  " + item.downloadCount + " downloads" + if (item.hearingImpaired) "  ·  HI" else "",
                color = Color.White.copy(alpha = 0.55f), fontSize = 11.sp,
            )
        }
    }
}
