// Joins: invented names of the decompiled Java of the settings' preference panels (PreferencesPanels, StreamDetailsSettingsKt,
// M3uAutoXtreamSettings, RcuInformationPanelKt) for compose-ui/foundation/animation; the same scheme as ComposeUi.kt.
package unnamed

/*
 * - LayoutMeasurePolicy is the panels' name for MeasurePolicy: LayoutPolicy (ComposeUi.kt) extends it, so the
 *   policies the existing joins return (ColumnLayout...) can be held in the panels' locals.
 * - ComposerSetter / ComposeNodeFactory / LayoutNodeSetters: ComposeUiNode's setters and constructor under the
 *   panels' names (the same values as ComposeNodeFactories).
 * - ClickAction (unnamed/ClickAction.java): the raw kotlin.jvm.functions.Function0, the type of the panels'
 *   remembered click lambdas (raw like lG, so that a Callback can be one too).
 * - MutableInteractions, RoundedShape, GradientBrush, HorizontalArrangement, VerticalArrangement: join wrappers
 *   that ARE the real MutableInteractionSource, Shape, Brush (a ShaderBrush), Arrangement.Horizontal/Vertical.
 * - ColorAnimator.animateColorAsState_euL9pac: the Java reads the animated colour's `.value` field, so the State
 *   it gets holds ColorValue boxes (read through to the real animated State<Color>).
 */

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.Function0
import kotlin.Function2
import unnamed.joins.ComposeInternals

/** androidx.compose.ui.layout.MeasurePolicy under the panels' name (every [LayoutPolicy] is one). */
interface LayoutMeasurePolicy : MeasurePolicy

/** The type of ComposeUiNode's setters (kotlin.jvm.functions.Function2) under the panels' name. */
interface ComposerSetter : Function2<Any?, Any?, Unit>

@Suppress("UNCHECKED_CAST")
class ComposerSetterOf(setter: Function2<*, *, *>) :
    JoinWrapper<Function2<Any?, Any?, Unit>>(setter.unwrap() as Function2<Any?, Any?, Unit>), ComposerSetter,
    Function2<Any?, Any?, Unit> by setter.unwrap() as Function2<Any?, Any?, Unit>

/** ComposeUiNode.Constructor's type (kotlin.jvm.functions.Function0) under the panels' name. */
interface ComposeNodeFactory : Function0<Any?>

/** ComposeUiNode.Companion's constructor and setters, under the panels' names. */
object LayoutNodeSetters {
    @JvmField
    val Constructor: ComposeNodeFactory = object : ComposeNodeFactory {
        private val constructor = ComposeInternals.nodeConstructor()

        override fun invoke(): Any? = constructor.invoke()
    }

    @JvmField val SetMeasurePolicy: ComposerSetter = ComposerSetterOf(ComposeNodeFactories.setMeasurePolicy)
    @JvmField val SetLocals: ComposerSetter = ComposerSetterOf(ComposeNodeFactories.setLocals)
    @JvmField val SetKeyHash: ComposerSetter = ComposerSetterOf(ComposeNodeFactories.setKey)
    @JvmField val SetModifier: ComposerSetter = ComposerSetterOf(ComposeNodeFactories.setModifier)
}

/** ComposedModifierKt.materializeModifier under the panels' name. */
object ModifierHelper {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): UiModifier = ModifierLayoutHelper.materialize(composer, modifier)
}

/** Arrangement.Horizontal, as the panels type it. */
class HorizontalArrangement(arrangement: Arrangement.Horizontal) :
    JoinWrapper<Arrangement.Horizontal>(arrangement), Arrangement.Horizontal by arrangement

/** Arrangement.Vertical, as the panels type it; `new VerticalArrangement(dp)` is Arrangement.spacedBy(dp). */
class VerticalArrangement private constructor(arrangement: Arrangement.Vertical) :
    JoinWrapper<Arrangement.Vertical>(arrangement), Arrangement.Vertical by arrangement {
    constructor(spacing: Float) : this(Arrangement.spacedBy(spacing.dp))
}

/** ColorKt.Color(long): an ARGB long to a Color (a long in Java). */
object ColorMath {
    @JvmStatic
    fun fromArgb(argb: Long): Long = ColorFunctions.colorLong(argb)
}

/** kotlin.ranges' coerceAtMost. */
object FloatRanges {
    @JvmStatic
    fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)
}

/** FontWeight.Companion's weights under the panels' names. */
object FontWeights {
    @JvmField val Medium: FontWeight = FontWeight.Medium
    @JvmField val Normal: FontWeight = FontWeight.Normal
}

/** SpacerKt.Spacer under the panels' name. */
object SpacerLayout {
    @JvmStatic
    @Composable
    fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier.unwrap())
}

/** BoxKt: the box measure policy and the content-less Box, under the panels' name. */
object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        BoxComposables.boxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    @Composable
    fun Box(modifier: Modifier) = androidx.compose.foundation.layout.Box(modifier.unwrap())
}

/** RowKt.rowMeasurePolicy under the panels' name. */
object RowLayout {
    @JvmStatic
    @Composable
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): LayoutPolicy =
        RowMeasurePolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

/** R8 outlines merged under this name: a spaced column's measure policy, and string building. */
object LazyRowHelper {
    /** columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), horizontalAlignment). */
    @JvmStatic
    @Composable
    fun spacedColumnPolicy(spacing: Float, horizontalAlignment: Alignment.Horizontal): LayoutPolicy =
        LayoutUtils.createColumnMeasurePolicy(spacing, horizontalAlignment)

    /** `prefix + value + suffix`. */
    @JvmStatic
    fun formatIntBetweenStrings(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

/** A MutableInteractionSource, as the panels type it. */
class MutableInteractions(source: MutableInteractionSource) :
    JoinWrapper<MutableInteractionSource>(source), MutableInteractionSource by source

/** R8 outlines merged under this name: a node's first setters, a remembered interaction source, a number with its unit. */
object ComposerHelper {
    /** Updater.constructor-impl, then set(measurePolicy, SetMeasurePolicy) and set(locals, SetResolvedCompositionLocals). */
    @JvmStatic
    fun startLayoutNode(
        composer: Composer,
        measurePolicy: Any?,
        setMeasurePolicy: Function2<*, *, *>,
        locals: androidx.compose.runtime.CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer = ApiFactory.createNodeComposer(composer, measurePolicy, setMeasurePolicy, locals, setLocals)

    /** The remember step of `remember { MutableInteractionSource() }` on an empty slot. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractions {
        val source = MutableInteractions(MutableInteractionSource())
        composer.updateRememberedValue(source)
        return source
    }

    /** `"$value$unit"`. */
    @JvmStatic
    fun formatIntWithUnit(value: Int, unit: String): String = "$value$unit"
}

/** InteractionSource.collectIsFocusedAsState. */
object FocusInteractions {
    @JvmStatic
    @Composable
    fun collectIsFocusedAsState(source: InteractionSource): State<Boolean> = source.unwrap().collectIsFocusedAsState()
}

/** animateFloatAsState with its parameter list and defaults (so its `$default` mask means the same). */
object StateKeys {
    @JvmStatic
    @Composable
    fun animateFloatAsState(
        targetValue: Float,
        animationSpec: AnimationSpec<Float> = spring(),
        visibilityThreshold: Float = 0.01f,
        label: String = "FloatAnimation",
        finishedListener: ((Float) -> Unit)? = null,
    ): State<Float> = androidx.compose.animation.core.animateFloatAsState(
        targetValue, animationSpec, visibilityThreshold, label, finishedListener,
    )
}

/** animateColorAsState, handing back a State of [ColorValue] boxes (see the header). */
object ColorAnimator {
    @JvmStatic
    @Composable
    fun animateColorAsState_euL9pac(
        targetValue: Long,
        animationSpec: AnimationSpec<Color>? = null,
        label: String = "ColorAnimation",
        finishedListener: ((Color) -> Unit)? = null,
    ): State<ColorValue> {
        val state = animateColorAsState(targetValue.toColor(), animationSpec ?: spring(), label, finishedListener)
        return remember(state) {
            object : State<ColorValue> {
                override val value: ColorValue get() = ColorValue(state.value.value.toLong())
            }
        }
    }
}

/** BorderKt.border and spring$default, merged under this name. */
object UiHelpers {
    /** border-xT4_qwU(modifier, width.dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().border(width.dp, color.toColor(), shape.unwrap()).ui()

    /** spring$default: bit 0 of [mask] = dampingRatio, bit 1 = stiffness, bit 2 = visibilityThreshold defaulted. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(
            dampingRatio = if (mask and 1 != 0) 1f else dampingRatio,
            stiffness = if (mask and 2 != 0) 1500f else stiffness,
            visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold as Float?,
        )
}

/** A Shape, as the panels type their rounded and rectangle shapes. */
class RoundedShape(shape: Shape) : JoinWrapper<Shape>(shape), Shape by shape

/** RoundedCornerShape(dp) and RectangleShape under the panels' names. */
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedShape = RoundedShape(RoundedCornerShape(radius.dp))

    @JvmField
    val Rectangle: RoundedShape = RoundedShape(RectangleShape)
}

/** A gradient Brush (a ShaderBrush, as Brush.verticalGradient / linearGradient give), as the panels type it. */
class GradientBrush(@JvmField val brush: ShaderBrush) : ShaderBrush() {
    override fun createShader(size: Size): Shader = brush.createShader(size)

    override val intrinsicSize: Size get() = brush.intrinsicSize

    override fun equals(other: Any?): Boolean = other is GradientBrush && other.brush == brush

    override fun hashCode(): Int = brush.hashCode()
}
