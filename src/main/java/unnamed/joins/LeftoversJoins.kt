// Joins: the list-state and focus names of the left-over coroutine bodies (issue 10). RQ is
// compose-foundation's LazyListState as KeyNavigationHandler hands it to RetryLoopCoroutine (`j()` its
// layout info, `.j` the visible items, `.a` an item's index, `l` scrollToItem); RemoveListener is the
// FocusRequester that MovieRemovalTask asks for focus once the list has moved (as its series twin
// RemoveSeriesAfterDelay flushes its CacheFlusher); SeriesRepository is the series list's state as
// RemoveSeriesAfterDelay reads it (visible entries by key, `loadAt` scrollToItem). DrawScopeHelpers and
// DurationJoins: the DrawScope and kotlin.time.Duration calls of GradientCanvasPainter and FixedIntCallback.
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import com.prisator.x.client.data.model.ContentKind
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

typealias RQ = LazyListState
typealias RemoveListener = FocusRequester

/** The visible items of a lazy list as RQ's `j()` gives them (R8 `j`: visibleItemsInfo). */
class VisibleItems(info: LazyListLayoutInfo) {
    val j: List<VisibleItem> = info.visibleItemsInfo.map(::VisibleItem)
}

/** One visible item: `a` its index; movieId the key the movie list gives it (the movie's id). */
class VisibleItem(info: LazyListItemInfo) {
    val a: Int = info.index
    val movieId: Any? = info.key
}

fun LazyListState.j(): VisibleItems = VisibleItems(layoutInfo)

/** LazyListState.scrollToItem(index) under the names RQ (R8 `l`), RetryDelayer and ChannelSelector2 use. */
suspend fun LazyListState.l(index: Int) = scrollToItem(index)
suspend fun LazyListState.select(index: Int) = scrollToItem(index)
suspend fun LazyListState.markIndex(index: Int) = scrollToItem(index)

/** The static form `RQ.l(state, index)` (scrollToItem$default). */
suspend fun LazyListState.Companion.l(state: LazyListState, index: Int) = state.scrollToItem(index)

/** FocusRequester.requestFocus under MovieRemovalTask's name for it. */
fun FocusRequester.onRemoved() {
    requestFocus()
}

/**
 * The series list's state as RemoveSeriesAfterDelay holds it: its visible entries by key (the series id
 * the list keys them by), and scrollToItem as `loadAt`, called with the coroutine as continuation.
 */
class SeriesRepository(state: LazyListState) : JoinWrapper<LazyListState>(state) {
    fun currentState(): KeyedItems = KeyedItems(real.layoutInfo)

    companion object {
        @JvmStatic
        fun loadAt(repository: SeriesRepository, index: Int, continuation: Continuation<*>): Any? =
            LazyListState.seek(index, continuation, repository.real)
    }
}

/** The visible entries of the series list, each with its key as `id`. */
class KeyedItems(info: LazyListLayoutInfo) {
    val entries: List<KeyedItem> = info.visibleItemsInfo.map(::KeyedItem)
}

class KeyedItem(info: LazyListItemInfo) {
    val id: Any? = info.key
}

/** The hidden category ids of [portalId] as a set (CollectSeriesFlow): [HiddenCategoryRepository.observeHiddenCategories]. */
fun HiddenCategoryRepository.flowFor(portalId: Long?, kind: ContentKind): Flow<Set<String>> =
    observeHiddenCategories(portalId ?: 0L, kind)

/** The series model's hidden-categories repository (a private member there) as CollectSeriesFlow reaches it. */
val SeriesViewModel.hiddenCategoryRepo: HiddenCategoryRepository get() = ServiceLocator.container().hiddenCategoryRepo

/**
 * The draw-scope calls GradientCanvasPainter makes (R8 helpers of compose-ui's DrawScope): its size as
 * the packed long PackedSizes reads, and drawPath$default with the style, colour filter and blend mode
 * defaulted (mask 56), a null style being the default fill.
 */
object DrawScopeHelpers {
    @JvmStatic
    fun size(scope: DrawScope): Long =
        (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xFFFFFFFFL)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun drawSegmentsDefaults(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(path, brush, alpha, style ?: Fill)
    }
}

/**
 * kotlin.time.Duration read from Java, where FixedIntCallback reads its private rawValue (the value is
 * unused there: only the cast counts); Java cannot call Duration's mangled getters.
 */
object DurationJoins {
    @JvmStatic
    fun inWholeNanoseconds(duration: Any): Long = (duration as Duration).inWholeNanoseconds
}
