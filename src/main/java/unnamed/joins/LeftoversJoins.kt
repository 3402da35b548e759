// Joins: the hidden-category calls of the series lambdas; DrawScopeHelpers and DurationJoins: the DrawScope
// and kotlin.time.Duration calls of GradientCanvasPainter and FixedIntCallback.
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import com.prisator.x.client.data.model.ContentKind
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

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
