/*
 * Picks one scroll-capture candidate from the layout tree and hands the platform a capture target
 * for it. Candidates are gathered from the root and sorted by two orderings, and with none the
 * method returns before any target is made. The chosen one is wrapped in a DismissHost tied to a
 * scope on the given context. The target gets the candidate's bounds from the root, its viewport's
 * top-left as the point and the viewport rect as scroll bounds.
 */
package unnamed

import android.graphics.Point
import android.view.ScrollCaptureTarget
import android.view.View

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collection.MutableVector

import java.util.function.Consumer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

class ScrollCaptureHandler {

    val visibleState: MutableState<Boolean> = mutableStateOf(false)

    fun startScrollCapture(sv: View, p: CaptureRootOwner, m: CoroutineContext, g: Consumer<ScrollCaptureTarget>) {
        val t1 = MutableVector<CaptureCandidate>(
            arrayOfNulls(16),
            0
        )
        TextUnits.visitCandidates(p.root(), 0, t1::add)
        val comparator: Comparator<CaptureCandidate?> = compareBy(
            *arrayOf(CandidateOrder.primary, CandidateOrder.secondary)
        )
        t1.sortWith(comparator)
        // The last candidate after sorting is the one that gets captured.
        val leftChild = (if (t1.isEmpty()) null else t1.content[t1.size - 1]) ?: return
        val coroutineScope = CoroutineScope(m)
        val j = leftChild.viewportBounds

        val s2 = SizeModifiers.toAndroidRect(leftChild.viewportBounds)

        val dismissHost = DismissHost(leftChild.node, j, coroutineScope, this)
        val d = leftChild.coordinates
        val k0 = d as NodeCoordinates
        val k1 = ItemScroll.rootOf(k0).boundsOf(k0, true)
        val j2 = AuthCache.packOffset(j.left, j.top)
        // The packed value's high 32 bits become x and its low 32 bits y.
        val point = Point((j2 shr 32).toInt(), (j2 and 0xffffffffL).toInt())

        val s32 = SizeModifiers.toAndroidRect(CoreUtils.roundedRect(k1))
        val target = ScrollCaptureApi.createTarget(sv, s32, point, dismissHost)
        target.scrollBounds = s2
        g.accept(target)
    }
}
