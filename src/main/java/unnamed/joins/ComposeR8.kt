// Joins: R8 names (package unnamed) of the decompiled Java for Compose, as UpdateAvailableDialogKt uses them.
package unnamed

/*
 * R8 renamed the library classes that the app's inlined Compose code names, and merged static facades. Each
 * object below says which real class it stands for; members are checked against the arity, the `$default`
 * masks and the use of their Java calls (see CENSUS.md for how the letters decode). Composable members have
 * the real parameter lists, so the Compose compiler gives them the JVM shape the Java calls (..., Composer,
 * $changed[, $default]).
 */

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.reflect.KClass
import unnamed.joins.ComposeInternals

/** Arrangement.spacedBy(space.dp) (R8's SpacedAligned with its constant arguments folded in; R8 name K9). */
class SpacedByArrangement private constructor(arrangement: Arrangement.HorizontalOrVertical) :
    JoinWrapper<Arrangement.HorizontalOrVertical>(arrangement), Arrangement.HorizontalOrVertical by arrangement {
    constructor(space: Float) : this(Arrangement.spacedBy(space.dp))
}

/** RowScopeInstance (R8: to0): `weight(weight, fill)` is `Modifier.weight(weight, fill)` (R8 folded the Modifier.Companion receiver). */
class RowScopeWeights private constructor() {
    fun weight(weight: Float, fill: Boolean): UiModifier = ComposeInternals.rowWeight(Modifier, weight, fill).ui()

    companion object {
        @JvmField
        val INSTANCE = RowScopeWeights()
    }
}

/** FocusRequester (R8; a final class), as the dialog remembers it. */
class QD(requester: FocusRequester) : JoinWrapper<FocusRequester>(requester) {
    /** FocusRequester.requestFocus (R8 `b`), as a member for the Java coroutine bodies that call `task.b()`. */
    fun b() {
        real.requestFocus()
    }
}

/** Color (R8; a long in Java): `new Xj(long)` boxes one for a gradient. */
class Xj(@JvmField val value: Long)

/** Brush.horizontalGradient of boxed [Xj] colours (R8). */
object M9 {
    @JvmStatic
    fun z(colors: List<Xj>): Brush = Brush.horizontalGradient(colors.map { it.value.toColor() })
}

/**
 * FontWeight.Companion's constants (R8). Which each letter is cannot be read from the Java: chosen from use
 * (n = a ghost button's label, o = a filled one's, q = a focused button's, p = headings and percentages).
 */
object NE {
    @JvmField val n: FontWeight = FontWeight.Normal
    @JvmField val o: FontWeight = FontWeight.Medium
    @JvmField val p: FontWeight = FontWeight.SemiBold
    @JvmField val q: FontWeight = FontWeight.Bold
}

/** Modifier.scale (R8: Fq0.f). */
object ScaleModifiers {
    /** Modifier.scale. */
    @JvmStatic
    fun scale(modifier: Modifier, scale: Float): UiModifier = modifier.unwrap().scale(scale).ui()
}
