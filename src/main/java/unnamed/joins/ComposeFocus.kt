// Joins: invented names of the decompiled code for compose's focus state and bring-into-view requests.
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect

/*
 * A settings row asks to be scrolled into view when it gets the focus (LanguageSettings' LangRow:
 * `onFocusChanged { if (it.isFocused) scope.launch { requester.bringIntoView() } }`). AppNavRouteFactory
 * kind 3 and StartupDelayTask call FocusState and BringIntoViewRequester, imported as AuthState and
 * ActionQueue (ActionQueue.kt is the first commit's copy of the library's requester, which stays out).
 */

/** FocusState.isFocused. */
fun FocusState.isReady(): Boolean = isFocused

/** BringIntoViewRequester.bringIntoView(rect): every node that holds the requester scrolls [rect] into view. */
suspend fun BringIntoViewRequester.runAll(rect: Rect?) = bringIntoView(rect)
