/*
 * Holds one shared Android Canvas and unwraps an AndroidCanvas wrapper to its inner canvas.
 */
package unnamed

import android.graphics.Canvas

object CanvasHolder {
    @JvmField
    val canvas = Canvas()

    @JvmStatic
    fun toAndroidCanvas(graphicsCanvas: GraphicsCanvas): Canvas = (graphicsCanvas as AndroidCanvas).internalCanvas
}
