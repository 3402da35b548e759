/*
 * Draws with a size that is either fixed or, when size is NaN, computed from the draw scope, and
 * then lets an attached An0 draw onto the scope's canvas. The drawable and invalidation fields are
 * snapshot state, so the drawing reruns when either changes. When the object leaves composition,
 * by being abandoned or forgotten, it clears drawable and releases the An0 registered for it in
 * scope.d into scope.c. onRemembered does nothing.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ComposeDrawer(
    val growZero: Boolean,
    val size: Float,
    val color: State<Xj>,
    val colorFilterApiLevel: State<nn0>,
    val view: ViewGroup
) : Bn0(growZero, colorFilterApiLevel), RememberObserver, zn0 {
    /**
     * Stays null until assigned from outside; while null, onAbandoned and onForgotten do nothing.
     */
    var scope: yn0? = null
    /**
     * Set to null in E(), which triggers a redraw in which k skips the An0 draw.
     */
    var drawable by mutableStateOf<An0?>(null)
    /**
     * Read only in k, so changing it forces a redraw without changing any other input.
     */
    var invalidation by mutableStateOf(true)
    var viewSize = 0L
    var layoutDirection = -1
    val callback = k(this, 2)

    override fun E() {
        drawable = null
    }

    override fun k(drawScope: yn) {
        val gp = drawScope as GP
        viewSize = gp.a.e()
        // A NaN size means there is no fixed size, so wn0.a derives the value from the scope's
        // current size; otherwise gp.Z(size) gives it.
        val radius = if (size.isNaN()) {
            yZ.F(wn0.a(drawScope, growZero, gp.a.e()))
        } else {
            gp.Z(size)
        }
        // layoutDirection keeps the last value computed here and is -1 before the first draw.
        layoutDirection = radius
        val colorValue = color.value.a
        val alpha = colorFilterApiLevel.value.d
        gp.b()
        // Uses the same NaN rule as above, but with the inherited a in place of growZero and gp.O
        // in place of gp.Z.
        val radiusPx = if (size.isNaN()) {
            wn0.a(drawScope, a, gp.a.e())
        } else {
            gp.O(size)
        }
        b.e(drawScope, radiusPx, colorValue)
        val canvas = gp.a.b.D()
        // Read so that a change of this state causes a redraw
        invalidation
        // Without an An0 only b.e draws; otherwise the An0 gets the size, color and alpha, then
        // draws on the canvas passed through i3.a.
        drawable?.let { hostView ->
            hostView.e(gp.a.e(), colorValue, alpha)
            hostView.draw(i3.a(canvas))
        }
    }

    override fun onAbandoned() {
        // Clears drawable; if scope.d.b maps this object to an An0, calls c() on it, removes it
        // from scope.d.c, removes this key from scope.d.b and adds it to scope.c.
        scope?.let { s ->
            E()
            val hostMap = s.d
            val hostView = (hostMap.b as LinkedHashMap<Any?, Any?>)[this] as An0?
            if (hostView != null) {
                hostView.c()
                val byKey = hostMap.b as LinkedHashMap<Any?, Any?>
                val current = byKey[this] as An0?
                if (current != null) {
                    (hostMap.c as LinkedHashMap<Any?, Any?>).remove(current)
                }
                byKey.remove(this)
                s.c.add(hostView)
            }
        }
    }

    /**
     * Same steps as onAbandoned, so the An0 is released whichever way the object leaves
     * composition.
     */
    override fun onForgotten() {
        scope?.let { s ->
            E()
            val hostMap = s.d
            val hostView = (hostMap.b as LinkedHashMap<Any?, Any?>)[this] as An0?
            if (hostView != null) {
                hostView.c()
                val byKey = hostMap.b as LinkedHashMap<Any?, Any?>
                val current = byKey[this] as An0?
                if (current != null) {
                    (hostMap.c as LinkedHashMap<Any?, Any?>).remove(current)
                }
                byKey.remove(this)
                s.c.add(hostView)
            }
        }
    }

    override fun onRemembered() {}
}
