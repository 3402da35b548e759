/*
 * Supplies view outlines by kind. Kinds 0 and 1 give a full-size rectangle with zero alpha, kind 2
 * copies a LayerView's outline when there is one, and other kinds copy a ViewLayer's resolved
 * outline.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ShapeOutlineProvider(private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                // Zero alpha keeps the outline shape for clipping but makes any shadow it casts
                // fully transparent.
                outline.alpha = 0f
            }
            1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0f
            }
            2 -> {
                // A view that is not a LayerView, or a null layer outline, leaves the outline
                // unchanged.
                if (view is LayerView) {
                    val layerOutline = view.layerOutline
                    if (layerOutline != null) {
                        outline.set(layerOutline)
                    }
                }
            }
            else -> {
                val resolved = (view as ViewLayer).outlineResolver.androidOutline
                outline.set(resolved!!)
            }
        }
    }
}
