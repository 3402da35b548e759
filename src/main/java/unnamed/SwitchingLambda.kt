package unnamed

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.SearchIndexCache
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.data.shortcode.ShortCodeSigningInterceptor
import com.prisator.x.client.data.shortcode.SnGenerator

/**
 * Behaviour depends only on caseIndex; any index without a branch divides an Int argument by 4.
 */
class SwitchingLambda(private val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> return (p1 as Series).name
            1 -> return (p1 as Series).poster
            2 -> return (p1 as Series).id
            3 -> return -(p1 as Int)
            4 -> {
                val query = p1 as String
                val id = SessionStore.activePortal?.id
                // With no active portal, jz.a is returned and no search runs.
                return if (id == null) jz.a else SearchIndexCache.searchDiskSeries(id, QueryFilter(query, 2))
            }
            5 -> return -(p1 as Int)
            6 -> {
                Flows.splashStyles
                return Unit
            }
            7 -> {
                val fadeEnter = androidx.compose.animation.a.e(UG.i0(420, 0, null, 6), 2)
                val slideSpec = UG.i0(420, 0, null, 6)
                // SwitchingLambda(14) gives a sixth of the value as the slide offset, truncated:
                // 600 gives 100, 7 gives 1.
                val slide = Yx0(Pf(6, SwitchingLambda(14)), slideSpec)
                val slideData = DH0(null, slide, null, null, false, null, 61)
                // Enter is a 420 ms fade plus slide; exit is a 180 ms fade.
                return P6.a(fadeEnter.a(Cz(slideData)), androidx.compose.animation.a.f(UG.i0(180, 0, null, 6), 2))
            }
            8 -> {
                (p1 as an0).b(0.18f)
                return Unit
            }
            9 -> return Unit
            10 -> return Unit
            11 -> return (p1 as Series).id
            12 -> return (p1 as Series).id
            13 -> return (p1 as Series).id
            14 -> return (p1 as Int) / 6
            15 -> return (p1 as Portal).id
            16 -> return ShortCodeSigningInterceptor.formatByte(p1 as Byte)
            17 -> return (p1 as Movie).id
            18 -> return SnGenerator.formatByte(p1 as Byte)
            19 -> {
                val fadeEnter = androidx.compose.animation.a.e(UG.i0(450, 0, null, 6), 2)
                val easing = ky.a
                val scaledEnter = fadeEnter.a(androidx.compose.animation.a.g(UG.i0(450, 0, easing, 2), 0.85f))
                val slideSpec = UG.i0(450, 0, easing, 2)
                // SwitchingLambda(20) has no branch of its own and falls to else, giving a
                // quarter: 600 gives 150.
                val slide = Yx0(Pf(6, SwitchingLambda(20)), slideSpec)
                val slideData = DH0(null, slide, null, null, false, null, 61)
                val enter = scaledEnter.a(Cz(slideData))
                val fadeExit = androidx.compose.animation.a.f(UG.i0(220, 0, null, 6), 2)
                val scaleSpec = UG.i0(220, 0, null, 6)
                val scale = Cq0(1.1f, nH0.b, scaleSpec)
                val scaleData = DH0(null, null, null, scale, false, null, 55)
                // Enter is a 450 ms fade, scale from 0.85 and slide; exit is a 220 ms fade with
                // scale 1.1.
                return P6.a(enter, fadeExit.a(tA(scaleData)))
            }
            else -> return (p1 as Int) / 4
        }
    }
}
