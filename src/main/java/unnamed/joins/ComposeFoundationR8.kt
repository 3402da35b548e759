// Joins: R8 names of the decompiled Java in androidx.compose.foundation (a = BackgroundKt + BorderKt + ClickableKt).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import unnamed.UiModifier
import unnamed.toColor
import unnamed.ui
import unnamed.unwrap

/** R8 merge of BackgroundKt, BorderKt and ClickableKt; letters in sorted order of the JVM names. */
object a {
    /** background$default(Modifier, Brush, Shape, alpha): R8 dropped alpha (always defaulted); bit 1 of [mask] = shape defaulted. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): UiModifier =
        modifier.unwrap().background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape).ui()

    /** background-bw27NRU(Modifier, color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().background(color.toColor(), shape).ui()
}
