// Joins: invented names of the decompiled Java of the settings' preference panels (PreferencesPanels, StreamDetailsSettingsKt,
// M3uAutoXtreamSettings, RcuInformationPanelKt) for compose-ui/foundation/animation; the same scheme as ComposeUi.kt.
package unnamed

/*
 * - LayoutMeasurePolicy is the panels' name for MeasurePolicy: LayoutPolicy (ComposeUi.kt) extends it, so the
 *   policies the existing joins return (ColumnLayout...) can be held in the panels' locals.
 * - ComposerSetter / ComposeNodeFactory / RoundedShape: the panels' names for the types of ComposeUiNode's setters
 *   and constructor and of their shapes; NodeSetter, NodeConstructor and CornerShapeHolder are them. The Mode
 *   panel's joins (SettingsModesJoins.kt, ComposerHelper.java...) give the other names the panels share with it:
 *   LayoutNodeSetters, CornerShapes, ModifierHelper, FontWeights, VerticalArrangement, GradientBrush, StateKeys,
 *   FocusInteractions, ColorAnimator.
 * - MutableInteractions: a join wrapper that IS the real MutableInteractionSource; HorizontalArrangement: the
 *   panels' name for Arrangement.Horizontal (ArrangementHolder, ComposeFoundation.kt, is one).
 */

import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import unnamed.joins.ComposeInternals

/** androidx.compose.ui.layout.MeasurePolicy under the panels' name (every [LayoutPolicy] is one). */
interface LayoutMeasurePolicy : MeasurePolicy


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

/** SpacerKt.Spacer under the panels' name. */
object SpacerLayout {
    @JvmStatic
    @Composable
    fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier.unwrap())
}

/** BoxKt: the box measure policy and the content-less Box, under the panels' name. */
object BoxLayout {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        BoxComposables.boxMeasurePolicy(alignment, propagateMinConstraints)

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

    /** The address field's normalizer ([normalizeInput]), as ClickActionHandler kind 3 calls it. */
    @JvmStatic
    fun normalizeInput(raw: String): String = unnamed.normalizeInput(raw)

    /** Sets a Boolean state (ClickActionHandler's last kind). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/** A Shape, as the panels type their rounded and rectangle shapes (every CornerShapeHolder is one). */
interface RoundedShape : Shape

/** ComposeUiNode's setters' type (Function2) under the panels' name (every NodeSetter is one). */
interface ComposerSetter : Function2<Any?, Any?, Unit>

/** ComposeUiNode.Constructor's type (Function0) under the panels' name (LayoutNodeSetters.Constructor is one). */
interface ComposeNodeFactory : Function0<Any?>

/*
 * RcuInformationPanelKt's names. Where a name is typed as the real library type, the Java imports it (Modifier,
 * MeasurePolicy, Brush); `coil.compose.SingletonAsyncImageKt`'s import is dropped so that the name means the join
 * here (Java cannot call AsyncImage's mangled name).
 */

/** Modifier.Companion, the empty modifier (`EmptyModifier.INSTANCE`). */
object EmptyModifier : UiModifierOf(Modifier)

/** Arrangement.spacedBy(dp), for a Column or a Row (`new SpacedArrangement(dp)`). */
class SpacedArrangement(spacing: Float) : ArrangementSpacingHolder(spacing)


/** The compound key hash step of inlined Layout(). */
object KeyHashUpdater {
    @JvmStatic
    fun apply(hash: Int, composer: Composer, currentValue: Int, block: Function2<*, *, *>) =
        ComposeUtils.updateAndApply(hash, composer, currentValue, block)
}

/** RowScope's weight (`WeightedFill.INSTANCE.weight(w, fill)`). */
object WeightedFill {
    fun weight(weight: Float, fill: Boolean): UiModifier = ComposeInternals.rowWeight(Modifier, weight, fill).ui()

    /** The object under EditGroupsPanelComponents' name (`WeightedFill.instance`). */
    @JvmField
    val instance: WeightedFill = this
}

/** FontWeight.Companion's weights under the Rcu panel's name. */
object PrettyLabel2 {
    @JvmField val SemiBold: FontWeight = FontWeight.SemiBold
    @JvmField val Normal: FontWeight = FontWeight.Normal
    @JvmField val Light: FontWeight = FontWeight.Light
}

/** material3 Text--4IGK_g under the Rcu panel's name: the Text statics of TextComposables (ComposeText.kt). */
object PrettyLabel11 : TextComposables()

/** Brush.verticalGradient(colors): the remote cards' ground, top to bottom. */
object Brushes {
    @JvmStatic
    fun gradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}

/** listOf(...) of ColorValues, as real Colors. */
object ListHelpersKt {
    @JvmStatic
    fun kotlinListOf(colors: Array<ColorValue>): List<Color> = ColorListFactory.listOf(colors)
}


/** kotlin.text's take, arguments in R8's order. */
object TextHelpers {
    @JvmStatic
    fun firstChars(n: Int, text: String): String = text.take(n)
}

/** coil's AsyncImage (the singleton ImageLoader's), with its parameter list and defaults. */
object SingletonAsyncImageKt {
    @JvmStatic
    @JvmName("AsyncImage_gl8XCv8")
    @Composable
    fun AsyncImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = null,
        onState: ((AsyncImagePainter.State) -> Unit)? = null,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null,
        filterQuality: Int = 0,
        clipToBounds: Boolean = true,
        modelEqualityDelegate: Any? = null,
    ) = coil.compose.AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier.unwrap(),
        transform = transform ?: AsyncImagePainter.DefaultTransform,
        onState = onState,
        alignment = alignment.unwrap(),
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        clipToBounds = clipToBounds,
    )
}

/** ColorKt.Color(int): an ARGB int to a Color (a long in Java). */
object ColorFactory {
    @JvmStatic
    fun colorOf(argb: Long): Long = ColorFunctions.colorLong(argb)

    @JvmStatic
    fun colorOfArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromLong(argb: Long): Long = ColorFunctions.colorLong(argb)

    @JvmStatic
    fun colorLong(argb: Long): Long = ColorFunctions.colorLong(argb)

    @JvmStatic
    fun colorArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun m3uIcon(): IconVector = IconSet.getM3uIcon()

    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
