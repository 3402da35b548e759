// Joins: R8 names of the decompiled Java in androidx.compose.foundation.layout (a = Padding/Offset/AspectRatio, b = BoxScopeInstance, d = SizeKt).
package androidx.compose.foundation.layout

/*
 * Declared in the real package, as the Java names them (split packages are fine on the class path). R8 gave
 * the methods of its merged facades letters in sorted order of their JVM names (see CENSUS.md); each member
 * below says which real one it is, checked against the arity and the `$default` masks of its Java calls.
 */

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.FillElement
import unnamed.UiModifier
import unnamed.ui
import unnamed.unwrap
import unnamed.joins.ComposeInternals

/** R8 merge of PaddingKt, OffsetKt, AspectRatioKt and IntrinsicKt. */
object a {
    /** padding-3ABfNKs: the same padding on every side. */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): UiModifier = modifier.unwrap().padding(all.dp).ui()

    /** padding-VpY3zN4: [horizontal] on the start and end, [vertical] on the top and bottom. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): UiModifier =
        modifier.unwrap().padding(horizontal.dp, vertical.dp).ui()

    /** padding-VpY3zN4$default: bit 0 of [mask] = horizontal defaulted (0), bit 1 = vertical. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): UiModifier =
        modifier.unwrap().padding(
            if (mask and 1 != 0) 0.dp else horizontal.dp,
            if (mask and 2 != 0) 0.dp else vertical.dp,
        ).ui()

    /** padding-qDBjuR0$default: bits 0..3 of [mask] mark start, top, end, bottom as defaulted (0). */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        modifier.unwrap().padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        ).ui()

    /** IntrinsicKt.height(Modifier, IntrinsicSize.Min) (R8 folded the constant). */
    @JvmStatic
    fun f(modifier: Modifier): UiModifier = modifier.unwrap().height(androidx.compose.foundation.layout.IntrinsicSize.Min).ui()
    /** offset-VpY3zN4$default: bit 0 of [mask] = x defaulted (0), bit 1 = y. */
    @JvmStatic
    fun h(modifier: Modifier, x: Float, y: Float, mask: Int): UiModifier =
        modifier.unwrap().offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp).ui()
}

/** BoxScopeInstance: `b.a` is the instance. */
class b private constructor() {
    /** BoxScope.align. */
    fun align(modifier: Modifier, alignment: Alignment): UiModifier =
        ComposeInternals.boxAlign(modifier.unwrap(), alignment.unwrap()).ui()

    companion object {
        @JvmField
        val a = b()
    }
}

/** SizeKt (R8): c = FillWholeMaxSize, b = fillMaxHeight, e = fillMaxWidth, g = height, i = heightIn, l = size, o = width, q = widthIn. */
object d {
    @JvmField
    val c: FillElement = FillElement(Modifier.fillMaxSize())

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): UiModifier = modifier.unwrap().fillMaxHeight(fraction).ui()

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): UiModifier = modifier.unwrap().fillMaxWidth(fraction).ui()

    @JvmStatic
    fun g(modifier: Modifier, height: Float): UiModifier = modifier.unwrap().height(height.dp).ui()

    @JvmStatic
    fun l(modifier: Modifier, size: Float): UiModifier = modifier.unwrap().size(size.dp).ui()

    @JvmStatic
    fun o(modifier: Modifier, width: Float): UiModifier = modifier.unwrap().width(width.dp).ui()

    /** heightIn-VpY3zN4$default: bit 0 of [mask] = min defaulted, bit 1 = max defaulted (Dp.Unspecified). */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): UiModifier =
        modifier.unwrap().heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        ).ui()

    /** widthIn-VpY3zN4$default: bit 0 of [mask] = min defaulted, bit 1 = max defaulted (Dp.Unspecified). */
    @JvmStatic
    fun q(modifier: Modifier, min: Float, max: Float, mask: Int): UiModifier =
        modifier.unwrap().widthIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        ).ui()

    /** requiredHeight-3ABfNKs (ModePanelKt's section cards). */
    @JvmStatic
    fun j(modifier: Modifier, height: Float): UiModifier = modifier.unwrap().requiredHeight(height.dp).ui()

    /** size-VpY3zN4: [width] by [height]. */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): UiModifier = modifier.unwrap().size(width.dp, height.dp).ui()
}
