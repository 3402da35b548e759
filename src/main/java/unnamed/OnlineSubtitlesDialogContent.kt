/*
 * Draws a modal dialog where the user picks a subtitle language from a horizontal row, sees the
 * matching subtitles and starts a download of one. All screen state lives in MutableState holders
 * remembered inside invoke. The effects, the row and list helpers, DownloadAction and
 * Function1Lambda all read and write those same holders, and the layout only reads them. A new
 * selectedLangCode relaunches the load effect, and each new itemList brings a fresh subtitle-index
 * holder and reruns updateFocusSection.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps only the query parameters, the scope handed to DownloadAction and the two callbacks;
 * everything that changes while the dialog is open is remembered inside invoke.
 */
class OnlineSubtitlesDialogContent(
    private val movieId: Int?,
    private val languageCode: String?,
    private val seasonNumber: Int?,
    private val episodeNumber: Int?,
    private val scope: CoroutineScope,
    private val onSubtitleSelected: (Subtitle) -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Starts on "en"; langStartIndex below is derived from this first value only, because its
        // remember has no key.
        val selectedLangCode = remember { mutableStateOf("en") }
        // Starts true, so the first frame shows "Searching…" before any load result arrives.
        val isOsEnabled      = remember { mutableStateOf(true) }
        val isBusy           = remember { mutableStateOf(false) }
        val itemList     = remember { mutableStateOf<List<Subtitle>>(emptyList()) }
        val itemCount = remember { mutableStateOf(0) }
        // Position of the selected code in SubtitleLanguages.options, clamped to at least 0: if
        // "en" were absent, indexOfFirst would give -1 and maxOf would turn it into 0.
        val langStartIndex         = remember {
            mutableStateOf(
                maxOf(0, SubtitleLanguages.options.indexOfFirst { it.first == selectedLangCode.value })
            )
        }
        // Reset whenever a new result list arrives
        val initialSubtitlesIndex = remember(itemList.value) { mutableStateOf(0) }

        // Remembered outside the when, so the subtitle list keeps its scroll state when the branch
        // switches away from the LazyColumn and back.
        val languageListState = rememberLazyListState()
        val subtitlesListState    = rememberLazyListState()
        // Attached to the panel Column; the Unit-keyed effect below receives it once, after the
        // first composition.
        val containerFocusRequester = remember { FocusRequester() }

        // Keyed on the language value: a new code cancels the running load coroutine and starts
        // another, so the load for an earlier language stops being awaited.
        LaunchedEffect(selectedLangCode.value) {
            loadItemsCoroutine2(isOsEnabled, movieId, languageCode, seasonNumber, episodeNumber, selectedLangCode, itemList)
        }
        LaunchedEffect(Unit) { refreshSuspendLambda(containerFocusRequester) }
        // These two effects rerun only when the index value changes, not when the same number is
        // written again.
        LaunchedEffect(langStartIndex.value) { scrollToLanguage(languageListState, langStartIndex) }
        LaunchedEffect(initialSubtitlesIndex.value) { scrollToSubtitle(subtitlesListState, initialSubtitlesIndex) }
        // Reruns when a new list arrives or the flag flips, and passes the holders themselves
        // rather than their current values.
        LaunchedEffect(itemList.value, isOsEnabled.value) { updateFocusSection(isOsEnabled, itemList, itemCount) }

        // The state holders are stable remembered objects, so only a change of scope or callback
        // builds a new DownloadAction.
        val startDownload = remember(scope, onSubtitleSelected, onDismiss) {
            DownloadAction(scope, itemList, isBusy, onSubtitleSelected, onDismiss)
        }

        // Keyed on the initialSubtitlesIndex holder itself: a new itemList creates a new holder,
        // and rebuilding the handler here keeps it writing to the holder the list reads rather
        // than to the discarded one.
        val onUiEvent: (KeyEvent) -> Boolean = remember(initialSubtitlesIndex, startDownload) {
            Function1Lambda(
                startDownload,
                isBusy,
                itemCount,
                langStartIndex,
                selectedLangCode,
                isOsEnabled,
                itemList,
                initialSubtitlesIndex,
            )
        }

        // Dimmed backdrop; clicking outside the panel dismisses the dialog
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.65f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // Modifier order matters: the empty tap detector swallows taps inside the panel so
            // they never reach the backdrop's dismiss click, and focusRequester comes before
            // focusable so the requester targets this node, whose onKeyEvent then receives key
            // presses.
            Column(
                modifier = Modifier
                    .width(720.dp)
                    .heightIn(max = 540.dp)
                    .background(Color(0xFF1A1F3D), RoundedCornerShape(16.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(16.dp))
                    .pointerInput(Unit) { detectTapGestures(onTap = {}) }
                    .padding(24.dp)
                    .focusRequester(containerFocusRequester)
                    .focusable()
                    .onKeyEvent(onUiEvent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text       = "Online Subtitles",
                    color      = Color.White,
                    fontSize   = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text     = "Powered by OpenSubtitles",
                    color    = Color.White.copy(alpha = 0.5f),
                    fontSize = 11.sp,
                )
                Spacer(Modifier.height(14.dp))

                LazyRow(
                    state                = languageListState,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Shares selectedLangCode, itemCount and langStartIndex with the key handler
                    // instead of holding copies.
                    languageItems(selectedLangCode, itemCount, langStartIndex)
                }
                Spacer(Modifier.height(14.dp))

                // weight(1f) gives this area whatever height remains under the 540dp cap after the
                // titles, the language row and the spacers.
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(1f),
                ) {
                    // Branch order sets priority: while the flag is true the searching text shows
                    // even if older items remain, and only after that is an empty list reported.
                    when {
                        isOsEnabled.value -> Text(
                            text    = "Searching…",
                            modifier = Modifier.align(Alignment.Center),
                            color   = Color.White.copy(alpha = 0.6f),
                            fontSize = 13.sp,
                        )
                        itemList.value.isEmpty() -> Text(
                            text    = "No subtitles found for this language",
                            modifier = Modifier.align(Alignment.Center),
                            color   = Color.White.copy(alpha = 0.5f),
                            fontSize = 13.sp,
                        )
                        else -> LazyColumn(
                            modifier             = Modifier.fillMaxSize(),
                            state                = subtitlesListState,
                            verticalArrangement  = Arrangement.spacedBy(6.dp),
                        ) {
                            // startDownload is the same remembered DownloadAction instance that
                            // Function1Lambda was given.
                            subtitleItems(itemList, initialSubtitlesIndex, startDownload, itemCount)
                        }
                    }

                    // Overlay shown over the list while a subtitle is downloading
                    if (isBusy.value) {
                        // Declared after the when inside the same Box, so it is drawn over
                        // whichever branch is showing and covers the whole area.
                        Box(
                            modifier         = Modifier
                                .fillMaxSize()
                                .background(Color.Black.copy(alpha = 0.55f), RoundedCornerShape(8.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text       = "Downloading…",
                                color      = Color.White,
                                fontSize   = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }
}
