package unnamed

/*
 * Joins of the themes panels' pieces (LoadingBarSwipeCoroutine.kt) to Compose's pointer input:
 * the compiler's accessor of the carousel's index state and two pointer helpers under the names the
 * decompiled code uses. PointerScope (AwaitPointerEventScope) and SvgUtils (StringUtils) come in as
 * import aliases there.
 */

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.unit.dp

/** The loading bar carousel's `var index by mutableStateOf(..)` read (the compiler's accessor). */
internal fun getLoadingBarStyleIndex(styleIndex: MutableState<Int>): Int = styleIndex.value

/** Compose's positionChangeInternal: the change's move, zero once consumed unless [ignoreConsumed]. */
internal fun positionChangeOf(change: PointerInputChange, ignoreConsumed: Boolean): Offset =
    if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()

/** Density.toPx of [dp] dp in the pointer scope. */
internal fun AwaitPointerEventScope.dpToPx(dp: Int): Float = dp.dp.toPx()
