/*
 * Follows one pointer gesture in a loop, adding each pass's drag amount to a running total until
 * the first pointer is gone or inactive. The first time the total's magnitude passes 30 (scaled by
 * toPx), the shared index steps once through themeEntries with wraparound and the pointer is
 * consumed. A gesture that never crosses the threshold instead saves the style and posts a
 * message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.CarouselPointerScope as CoroutineScope2
import com.prisator.x.client.ui.settings.SplashThemeEntry as SplashCallback
import com.prisator.x.client.ui.settings.themeEntries
import unnamed.CarouselPointer as Builders
import unnamed.CarouselPointer as ComposeUtils
import unnamed.CarouselPointer as DragMath
import unnamed.CarouselPointer as PointerUtils
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.SplashStyle

/**
 * Tracks a drag: once it passes 30 units the selected theme index moves one step
 * (wrapping around). If the gesture ends without such a step, the style is saved
 * and a message is shown.
 */
class ThemeCarouselAction(
    private val style: SplashStyle,
    private val config: SplashCallback,
    private val index: MutableState<Int>,
    private val message: MutableState<String>
) {
    suspend operator fun invoke(pointerScope: CoroutineScope2) {
        ComposeUtils.withFrameNanos(pointerScope)
        var accumulatedDrag = 0f
        var switched = false
        while (true) {
            val activePtr = PointerUtils.runOnMain(pointerScope).pointers.firstOrNull()
            if (activePtr == null || !activePtr.active) {
                break
            }
            val dragAmount = DragMath.toFloat(Builders.build(activePtr, false))
            accumulatedDrag += dragAmount
            // The switched flag allows one step per gesture; later drag still adds to the total
            // but changes nothing.
            if (!switched && java.lang.Math.abs(accumulatedDrag) > pointerScope.toPx(30)) {
                switched = true
                if (accumulatedDrag < 0f) {
                    index.value = (readIntStateValue(index) + 1) % themeEntries.size
                } else {
                    // Adding the size before the modulo keeps the result non-negative: index 0
                    // with 5 entries gives (0 - 1 + 5) % 5 = 4.
                    index.value = (((readIntStateValue(index) - 1) + themeEntries.size) % themeEntries.size)
                }
                activePtr.consume()
            }
        }
        // A tap or a drag that stays under the threshold ends here and applies the style.
        if (!switched) {
            AppPrefs.setSplashStyle(style)
            message.value = config.name + " loading theme applied"
        }
    }
}
