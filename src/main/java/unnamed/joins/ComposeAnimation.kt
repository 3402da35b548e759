// Joins: invented and R8 names of the decompiled Java for compose-animation-core (infinite transitions, specs, easings, Animatable).
package unnamed

/*
 * - InfiniteTransitions: @Composable forwarders with the Java's parameter lists (see ComposeFoundation.kt).
 *   The Java's own type name for InfiniteTransition (InfiniteRunner, three lines) is edited in place.
 * - SizeModifiers: an R8 merge of AnimationSpecKt's tween/infiniteRepeatable with RectangleShape. R8 unboxed the
 *   RepeatMode enum into ordinal + 1 (1 = Restart, 2 = Reverse) and kept the `$default` masks.
 * - CubicEasing: CubicBezierEasing (a final class) as a Java-visible Easing; R8 dropped its constant last
 *   control value (1f). EasingCurves: the easings the Java names easeOut / easeInOut.
 * - AnimationStateHolder: Animatable<Float> (a final class) as the Java-visible holder the splash remembers;
 *   E6 is the R8 interface its layer lambdas read it through (d() = value). The first commit's
 *   AnimationStateHolder.kt (a copy of Animatable) stays out. Bounds.create() makes one (Bounds is an invented
 *   name that mixes several owners; only this member is needed yet).
 */

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import kotlin.math.abs

/** InfiniteTransitionKt. */
object InfiniteTransitions {
    @JvmStatic
    @Composable
    fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
        androidx.compose.animation.core.rememberInfiniteTransition(label)

    @JvmStatic
    @Composable
    fun animateFloat(
        transition: InfiniteTransition,
        initialValue: Float,
        targetValue: Float,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String = "FloatAnimation",
    ): State<Float> = transition.animateFloat(initialValue, targetValue, animationSpec, label)
}

/** AnimationSpecKt's tween / infiniteRepeatable and RectangleShape, merged by R8 under this name. */
object SizeModifiers {
    @JvmField
    val rect: Shape = RectangleShape

    /** tween$default: bit 0 of [mask] = duration defaulted, bit 1 = delay, bit 2 = easing. */
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            if (mask and 2 != 0) 0 else delayMillis,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing.unwrap(),
        )

    /**
     * infiniteRepeatable$default: [repeatMode] is R8's unboxed enum (ordinal + 1); bit 1 of [mask] = repeat mode
     * defaulted (Restart), bit 2 = start offset defaulted (none).
     */
    @JvmStatic
    fun <T> infiniteRepeatable(
        animation: DurationBasedAnimationSpec<T>,
        repeatMode: Int,
        initialStartOffset: Long,
        mask: Int,
    ): InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(
        animation,
        if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1],
        if (mask and 4 != 0) StartOffset(0) else initialStartOffset.toStartOffset(),
    )

    /** StartOffset's packed value is the offset in ms, negative for a delay and positive for a fast-forward. */
    private fun Long.toStartOffset() =
        StartOffset(abs(this).toInt(), if (this > 0) StartOffsetType.FastForward else StartOffsetType.Delay)

    /** HistoryPanelKt's outlines: BorderKt.border, CircleShape, and clip(RoundedCornerShape(radius)).clickable(onClick). */
    @JvmStatic
    fun border(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        UiExtensions.border(modifier, width, color, shape)

    @JvmField
    val circleShape: Shape = androidx.compose.foundation.shape.CircleShape

    /** spring(dampingRatio, stiffness, visibilityThreshold) (AnimatedSwitchKt): bit 2 of [mask] = threshold defaulted. */
    @JvmStatic
    fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        androidx.compose.animation.core.spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold)


    /** A click area clipped to corners of [radius] (EditGroupsPanelComponents' buttons and rows). */
    @JvmStatic
    fun clickable(modifier: Modifier, radius: Float, onClick: kotlin.jvm.functions.Function0<*>): UiModifier =
        PaddingModifierKt.clip(modifier, androidx.compose.foundation.shape.RoundedCornerShape(radius.dp))
            .clickable { onClick.invoke() }.ui()

    /** RectangleShape under CastMemberItemContent's name (the background's shape inside the clip). */
    @JvmField
    val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

/** CubicBezierEasing(a, b, c, 1f) as a Java-visible type. */
class CubicEasing private constructor(easing: Easing) : JoinWrapper<Easing>(easing), Easing by easing {
    constructor(a: Float, b: Float, c: Float) : this(CubicBezierEasing(a, b, c, 1f))

    companion object {
        internal fun of(easing: Easing) = CubicEasing(easing)
    }
}

/** The easings of the splash. */
object EasingCurves {
    @JvmField val easeOut: CubicEasing = CubicEasing.of(EaseOut)
    @JvmField val easeInOut: CubicEasing = CubicEasing.of(EaseInOut)
}

/** The Animatable's value, as the decompiled layer lambdas read it (R8 name). */
interface E6 {
    fun d(): Any?
}

/** Animatable<Float> held for the decompiled Java (see the header). */
class AnimationStateHolder(@JvmField val animatable: Animatable<Float, AnimationVector1D>) :
    JoinWrapper<Animatable<Float, AnimationVector1D>>(animatable), E6 {
    override fun d(): Any? = animatable.value
}

/** Helpers merged by R8 under an invented name. */
object Bounds {
    /** Animatable(0f). */
    @JvmStatic
    fun create(): AnimationStateHolder = AnimationStateHolder(Animatable(0f))

    /** Icons getters R8 merged here: the history's Active stat and Connect action. */
    @JvmStatic
    fun activeIcon(): IconVector = IconSet.getActiveIcon()

    @JvmStatic
    fun connectIcon(): IconVector = IconSet.getConnectIcon()

    /** CollectionsKt.listOf(element) (ModePanelKt's live mode options off TV). */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

}
