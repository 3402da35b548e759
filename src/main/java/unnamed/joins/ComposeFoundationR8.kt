// Joins: R8 names of the decompiled Java in androidx.compose.foundation (a = BackgroundKt + BorderKt + ClickableKt, d = FocusableKt).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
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
        modifier.unwrap().background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape.unwrap()).ui()

    /** background-bw27NRU(Modifier, color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().background(color.toColor(), shape.unwrap()).ui()

    /** clickable-XHw0xAI$default(Modifier, enabled, onClickLabel, onClick): R8 dropped the role; bits 0..2 of [mask] = enabled, label, role defaulted. */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): UiModifier =
        modifier.unwrap().clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        ) { onClick.invoke() }.ui()

    /**
     * clickable-O2vRcR0$default(Modifier, interactionSource, indication, enabled, label, role, onClick): R8 dropped
     * the indication (always null: the buttons draw their own focus look); bits 2..4 of [mask] = enabled, label,
     * role defaulted.
     */
    @JvmStatic
    fun e(modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, onClick: Function0<*>, mask: Int): UiModifier =
        modifier.unwrap().clickable(interactionSource?.unwrap(), null, enabled = mask and 4 != 0 || enabled) {
            onClick.invoke()
        }.ui()
}

/** FocusableKt (R8). */
object d {
    /** focusable$default(Modifier, enabled, interactionSource): bit 0 of [mask] = enabled defaulted (true). */
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int): UiModifier =
        modifier.unwrap().focusable(mask and 1 != 0 || enabled, interactionSource?.unwrap()).ui()
}
