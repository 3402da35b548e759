/*
 * Packs many small one-argument functions into one class, choosing which one runs by the case
 * index fixed at construction. Most cases read an id, name or poster from a series, movie or
 * portal, negate or divide an int, or format a byte through a helper. Case 4 searches the active
 * portal's disk index, and case 8 sets a graphics layer's alpha.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.SearchIndexCache
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.shortcode.ShortCodeSigningInterceptor
import com.prisator.x.client.data.shortcode.SnGenerator

class SwitchingLambda(private val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Each cast throws when the argument is null or of another type.
        when (this.caseIndex) {
            0 -> return (p1 as Series).name
            1 -> return (p1 as Series).poster
            2 -> return (p1 as Series).id
            // Negating Int.MIN_VALUE overflows and gives Int.MIN_VALUE back.
            3 -> return -(p1 as Int)
            4 -> {
                val query = p1 as String
                val id = SessionStore.activePortal?.id
                // Without an active portal the search is skipped and jz.a is returned.
                return if (id == null) jz.a else SearchIndexCache.searchDiskSeries(id, QueryFilter(query, 2))
            }
            5 -> return -(p1 as Int)
            6 -> {
                Flows.splashStyles
                return Unit
            }
            // Kinds 7 and 19 wait in SwitchingLambdaWaiting.kt (see there).
            7, 19 -> throw IllegalStateException("SwitchingLambda kind $caseIndex waits for its names")
            8 -> {
                (p1 as GraphicsLayerScope).alpha = 0.18f
                return Unit
            }
            9 -> return Unit
            10 -> return Unit
            11 -> return (p1 as Series).id
            12 -> return (p1 as Series).id
            13 -> return (p1 as Series).id
            // Integer division truncates toward zero: 13 gives 2 and -13 gives -2.
            14 -> return (p1 as Int) / 6
            15 -> return (p1 as Portal).id
            16 -> return ShortCodeSigningInterceptor.formatByte(p1 as Byte)
            17 -> return (p1 as Movie).id
            18 -> return SnGenerator.formatByte(p1 as Byte)
            else -> return (p1 as Int) / 4
        }
    }
}
