// Joins: invented and R8 names of the settings' mode, language and Edit Groups panels (ModePanelKt, LanguageSettings,
// EditGroupsPanelComponents, ContinentSpec) for compose-foundation/ui/animation and kotlin, as their Java calls them.
package unnamed

/*
 * Each name below is one the three panels' Java uses and no earlier join declares; it forwards to the real
 * library member (values reaching Compose are unwrapped first, see ComposeUi.kt). Where a panel's name says
 * another owner than the real one (ModePanelKt's AnimationKt.border, CornerRadius.clip, ResultKt.color), the
 * member is what the call does, as NAMES.tsv reads it.
 * - ColorValue's `Unspecified` (ModePanelKt) and `baseColor` (EditGroupsPanelComponents) are the panels'
 *   foreground: text at full alpha, borders and fills at 0.01..0.22 of it on the dark settings panel, so white
 *   (a real Color.Unspecified cannot take an alpha). They stand in ColorValue's companion (ComposeUi.kt).
 * - GradientBrush: LinearGradient is final and its constructor takes Offsets (mangled), so a ShaderBrush that
 *   makes the real LinearGradient's shader.
 * - ModePanelKt's icons (LiveTvIcons, SeriesIcons, ZappingIcons, AnimationKt.movies, ResultKt.seriesDetail) are
 *   material-icons-extended icons of the same subject: the first commit's vectors are not in its source.
 */

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset as GeometryOffset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import unnamed.joins.ComposeInternals

/** A Shape (RoundedCornerShape, CircleShape) as the mode panel types its shapes. */
class CornerShapeHolder(shape: Shape) : JoinWrapper<Shape>(shape), RoundedShape, Shape by shape

/** RoundedCornerShapeKt: `rounded(dp)` and the circle (`Default`, `CIRCLE`). */
object CornerShapes {
    /** CircleShape (HistoryPanelKt). */
    @JvmField
    val circle: CornerShapeHolder = CornerShapeHolder(CircleShape)

    @JvmStatic
    fun rounded(radius: Float): CornerShapeHolder = CornerShapeHolder(RoundedCornerShape(radius.dp))

    @JvmField
    val Default: CornerShapeHolder = CornerShapeHolder(CircleShape)

    /** RectangleShape (the preference panels' indicator). */
    @JvmField
    val Rectangle: CornerShapeHolder = CornerShapeHolder(RectangleShape)

    /** CircleShape under the account panel's name (its validity stamp). */
    @JvmField
    val CIRCLE: CornerShape = CornerShape(CircleShape)
}

/** Modifier.clip and the Row weight's coercion (RowScopeInstance.weight: `weight.coerceAtMost(Float.MAX_VALUE)`). */
object CornerRadius {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): UiModifier = modifier.unwrap().clip(shape.unwrap()).ui()

    @JvmStatic
    fun coerceAtLeast(weight: Float, max: Float): Float = weight.coerceAtMost(max)
}

/** AnimationSpecKt.spring$default, BorderKt.border, RectangleShape, and the movies icon, as ModePanelKt names them. */
object AnimationKt {
    /** spring(dampingRatio, stiffness, visibilityThreshold): bit 1 of [mask] = stiffness defaulted, bit 2 = threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        spring(
            dampingRatio,
            if (mask and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().border(width.dp, color.toColor(), shape.unwrap()).ui()

    @JvmField
    val rectangleShape: Shape = RectangleShape

    @JvmStatic
    fun movies(): ImageVector = Icons.Filled.Movie
}

/** ColorKt.Color(long) and the series-detail icon, as ModePanelKt names them. */
object ResultKt {
    @JvmStatic
    fun color(argb: Long): Long = ColorFunctions.colorLong(argb)

    @JvmStatic
    fun seriesDetail(): ImageVector = Icons.Filled.ViewAgenda
}

object LiveTvIcons {
    @JvmStatic
    fun liveTv(): ImageVector = Icons.Filled.LiveTv
}

object SeriesIcons {
    @JvmStatic
    fun series(): ImageVector = Icons.Filled.VideoLibrary
}

object ZappingIcons {
    @JvmStatic
    fun zapping(): ImageVector = Icons.Filled.Bolt
}

/** kotlin.collections' collectionSizeOrDefault. */
object CollectionsKt {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/**
 * A linear gradient (LinearGradient's `$default` constructor: colours, stops, start and end as packed Offsets,
 * tile mode ordinal). [colors] holds ColorValues or Colors.
 */
class GradientBrush(colors: List<*>, private val stops: List<Float>?, private val start: Long, private val end: Long, private val tileMode: Int) : ShaderBrush() {
    private val colors: List<Color> = colors.map { it.toRealColor() }

    override fun createShader(size: Size): Shader {
        val from = start.toOffset()
        val to = end.toOffset()
        val startX = if (from.x == Float.POSITIVE_INFINITY) size.width else from.x
        val startY = if (from.y == Float.POSITIVE_INFINITY) size.height else from.y
        val endX = if (to.x == Float.POSITIVE_INFINITY) size.width else to.x
        val endY = if (to.y == Float.POSITIVE_INFINITY) size.height else to.y
        return LinearGradientShader(GeometryOffset(startX, startY), GeometryOffset(endX, endY), colors, stops, tileMode.toTileMode())
    }

    override fun equals(other: Any?): Boolean =
        other is GradientBrush && colors == other.colors && stops == other.stops && start == other.start && end == other.end && tileMode == other.tileMode

    override fun hashCode(): Int = ((colors.hashCode() * 31 + stops.hashCode()) * 31 + start.hashCode()) * 31 + end.hashCode()

    companion object {
        /** Brush.linearGradient(vararg colorStops, start, end, tileMode): the stops' colours are ColorValues. */
        @JvmStatic
        fun ofStops(colorStops: Array<out Pair<*, *>>, start: Long, end: Long, tileMode: Int): GradientBrush =
            GradientBrush(colorStops.map { it.second }, colorStops.map { (it.first as Number).toFloat() }, start, end, tileMode)
    }
}

private fun Any?.toRealColor(): Color = when (this) {
    is ColorValue -> value.toColor()
    is Color -> this
    else -> throw IllegalArgumentException("not a colour: $this")
}

private fun Long.toOffset() = GeometryOffset(
    java.lang.Float.intBitsToFloat((this ushr 32).toInt()),
    java.lang.Float.intBitsToFloat(toInt()),
)

private fun Int.toTileMode(): TileMode = when (this) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}



/** RowKt.rowMeasurePolicy. */
object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: LayoutArrangement.Horizontal, alignment: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int): LayoutPolicy =
        ComposeInternals.rowMeasurePolicy(arrangement.unwrap(), alignment.unwrap(), composer, changed).ui()

    /** A Row spaced by an Arrangement.spacedBy that the Java types as a VerticalArrangement (the account panel's tiles). */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: VerticalArrangement, alignment: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int): LayoutPolicy =
        ComposeInternals.rowMeasurePolicy(LayoutArrangement.spacedBy(arrangement.spacing), alignment.unwrap(), composer, changed).ui()
}

/** ColumnKt.columnMeasurePolicy. */
object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: LayoutArrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): LayoutPolicy =
        ComposeInternals.columnMeasurePolicy(arrangement.unwrap(), alignment.unwrap(), composer, changed).ui()
}

/** ScrollKt: rememberScrollState and verticalScroll, as ModePanelKt names them. */
object ScrollModifierKt {
    @JvmStatic
    @Composable
    fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.foundation.rememberScrollState(initial)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): UiModifier = modifier.unwrap().verticalScroll(state).ui()
}

/** TextUnitKt (`n.sp`, `n.em`), as ModePanelKt names it. */
object Offset {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("em")
    fun em(value: Double): TextUnit = value.em
}

/** String concatenation outlines. */
object Strings {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}

/** animateColorAsState, whose State the Java reads as a ColorValue (`.getValue().value`). */
object ColorAnimator {
    @JvmStatic
    @JvmName("animateColorAsState_euL9pac")
    @Composable
    fun animateColorAsState(
        targetValue: Long,
        animationSpec: androidx.compose.animation.core.AnimationSpec<Color>? = null,
        label: String = "ColorAnimation",
        finishedListener: ((Color) -> Unit)? = null,
    ): State<ColorValue> {
        val state = if (animationSpec == null) {
            animateColorAsState(targetValue.toColor(), label = label, finishedListener = finishedListener)
        } else {
            animateColorAsState(targetValue.toColor(), animationSpec, label, finishedListener)
        }
        return object : State<ColorValue> {
            override val value: ColorValue get() = ColorValue(state.value.value.toLong())
        }
    }
}

/** [ColorAnimator] under the name LanguageSettings uses. */
object ColorAnimations {
    @JvmStatic
    @JvmName("animateColorAsState_euL9pac")
    @Composable
    fun animateColorAsState(
        targetValue: Long,
        animationSpec: androidx.compose.animation.core.AnimationSpec<Color>? = null,
        label: String = "ColorAnimation",
        finishedListener: ((Color) -> Unit)? = null,
    ): State<ColorValue> = ColorAnimator.animateColorAsState(targetValue, animationSpec, label, finishedListener)
}

/** material3 Icon(ImageVector, ...) for the panels that type their icons as the real ImageVector. */
object IconKt {
    @JvmStatic
    @JvmName("Icon_ww6aTOc")
    @Composable
    fun Icon(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = androidx.compose.material3.LocalContentColor.current,
    ) = androidx.compose.material3.Icon(icon, contentDescription, modifier.unwrap(), tint)
}

/** ComposeUiNode.Constructor's type under the mode panel's name (kotlin.jvm.functions.Function0). */
interface NodeConstructor : NodeFactory<Any?>, ComposeNodeFactory

/** ComposeUiNode.Companion's constructor and setters, under the mode panel's names. */
object LayoutNodeSetters {
    @JvmField
    val Constructor: NodeConstructor = object : NodeConstructor {
        override fun invoke(): Any? = ComposeNodeFactories.nodeConstructor.invoke()
    }

    @JvmField val SetMeasurePolicy: NodeSetter = ComposeNodeFactories.setMeasurePolicy as NodeSetter
    @JvmField val SetCompositionLocals: NodeSetter = ComposeNodeFactories.setLocals as NodeSetter
    @JvmField val SetCompositeKeyHash: NodeSetter = ComposeNodeFactories.setKey as NodeSetter
    @JvmField val SetModifier: NodeSetter = ComposeNodeFactories.setModifier as NodeSetter

    /** The same setters under the preference panels' names. */
    @JvmField val SetLocals: NodeSetter = SetCompositionLocals
    @JvmField val SetKeyHash: NodeSetter = SetCompositeKeyHash

    /** The same constructor and setters under the Rcu panel's names. */
    @JvmField val `constructor`: NodeConstructor = Constructor
    @JvmField val setMeasurePolicy: NodeSetter = SetMeasurePolicy
    @JvmField val setCompositionLocalMap: NodeSetter = SetCompositionLocals
    @JvmField val setCompositeKeyHash: NodeSetter = SetCompositeKeyHash
    @JvmField val setModifier: NodeSetter = SetModifier

    /** The same constructor and setters under the account panel's names. */
    @JvmField val CONSTRUCTOR: NodeConstructor = Constructor
    @JvmField val MEASURE_POLICY: NodeSetter = SetMeasurePolicy
    @JvmField val LOCAL_MAP: NodeSetter = SetCompositionLocals
    @JvmField val KEY_HASH: NodeSetter = SetCompositeKeyHash
    @JvmField val MODIFIER: NodeSetter = SetModifier
}

/** R8 outlines of inlined Layout() steps and of the Row weight's message, under the mode panel's name. */
object NodeHelpers {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, currentValue: Int, block: Function2<*, *, *>) =
        ComposeUtils.updateAndApply(hash, composer, currentValue, block)

    @JvmStatic
    fun formatWithFloat(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    /** Closes the open replace group and the node around it, and tells whether a trace is running. */
    @JvmStatic
    fun endColumnAndCheckTrace(composer: androidx.compose.runtime.Composer): Boolean =
        SharedHelpers.closeGroupsAndCheckTrace(composer)
}

/** ArraysKt.asList of an enum's values. */
object EnumHelper {
    @JvmStatic
    fun <T> toList(values: Array<T>): List<T> = values.asList()
}

/** kotlin.collections.EmptyList (`EmptyList.INSTANCE`). */
class EmptyList private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}

/** The data-class hash step of ContinentSpec.hashCode: `(hash + value.hashCode()) * multiplier`. */
object SvgUtils {
    /** Spacer(width) then the size's sp (R8 merged them; HistoryPanelKt). */
    @JvmStatic
    @JvmName("spacerWidth")
    fun spacerWidth(modifier: androidx.compose.ui.Modifier, width: Float, composer: androidx.compose.runtime.Composer, changed: Int, size: Int): androidx.compose.ui.unit.TextUnit {
        unnamed.joins.ComposeInternals.spacer(androidx.compose.foundation.layout.d.o(modifier, width), composer, changed)
        return TextUnits.sp(size)
    }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun rowMeasurePolicyWithSpacing(spacing: Float, verticalAlignment: androidx.compose.ui.Alignment.Vertical): LayoutPolicy =
        RowMeasurePolicies.rowMeasurePolicy(ArrangementSpacingHolder(spacing), verticalAlignment)

    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier

    /** A data class's hash step for a String field: (hash + text.hashCode()) * factor. */
    @JvmStatic
    fun hashCombineWithString(hash: Int, factor: Int, text: String): Int = (hash + text.hashCode()) * factor

    /** A data class's hash step for a List field (FontOption, WallpaperOption): (hash + list.hashCode()) * factor. */
    @JvmStatic
    fun hashCombineWithList(list: List<*>?, hash: Int, factor: Int): Int = (hash + (list?.hashCode() ?: 0)) * factor
}

/** The end of a data class's toString: the last field and the closing text. */
object StringBuilders {
    @JvmStatic
    fun finish(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}

/** The mode panel's secondary text colour (ThemeColors.secondaryText, a Color that Java reads as a long). */
object ModePanelColors {
    @JvmField
    val secondaryText: Long = ThemeColors.secondaryText.value.toLong()
}

/** ColorKt.Color(long) under AnimatedSwitchKt's name. */
object ColorArgb {
    @JvmStatic
    fun c(argb: Long): Long = ColorFunctions.colorLong(argb)
}

/** A Dp as AnimatedSwitchKt reads an animated one (`.a` is Dp.value under its R8 name). */
class Dp(@JvmField val a: Float)

/** animateDpAsState, whose State AnimatedSwitchKt reads as a [Dp]. */
object AnimationStateKt {
    @JvmStatic
    @JvmName("animateDpAsState_AjpBEmI")
    @Composable
    fun animateDpAsState(
        targetValue: Float,
        animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp>? = null,
        label: String = "DpAnimation",
        finishedListener: ((androidx.compose.ui.unit.Dp) -> Unit)? = null,
    ): State<Dp> {
        val state = if (animationSpec == null) {
            androidx.compose.animation.core.animateDpAsState(targetValue.dp, label = label, finishedListener = finishedListener)
        } else {
            androidx.compose.animation.core.animateDpAsState(targetValue.dp, animationSpec, label, finishedListener)
        }
        return object : State<Dp> {
            override val value: Dp get() = Dp(state.value.value)
        }
    }
}

/** Alignment, as AnimatedSwitchKt types a box's content alignment. */
class AlignmentSpec(alignment: Alignment) : JoinWrapper<Alignment>(alignment), Alignment by alignment

/** The compound key hash step of inlined Layout(), under AnimatedSwitchKt's R8 name. */
object CompositeKeyUpdates {
    @JvmStatic
    fun q(hash: Int, composer: androidx.compose.runtime.Composer, currentValue: Int, block: Function2<*, *, *>) =
        ComposeUtils.updateAndApply(hash, composer, currentValue, block)
}

/** The same Layout() outlines under the R8 names of AnimatedSwitchKt, and the mode panel's materialize. */
object ModifierHelper {
    @JvmStatic
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: Modifier): UiModifier =
        ModifierLayoutHelper.materialize(composer, modifier)
}


/** Arrangement.Vertical as the decompiled Java types it: `new VerticalArrangement(dp)` is Arrangement.spacedBy(dp). */
class VerticalArrangement(arrangement: LayoutArrangement.Vertical) :
    JoinWrapper<LayoutArrangement.Vertical>(arrangement), LayoutArrangement.Vertical by arrangement {
    constructor(space: Float) : this(LayoutArrangement.spacedBy(space.dp))

    companion object {
        /** Brush.verticalGradient$default(colors, startY, endY, tileMode, mask), which R8 merged here: bits 1..3 of [mask] = startY, endY, tileMode defaulted. */
        @JvmStatic
        fun gradientBrush(colors: List<*>, startY: Long, endY: Float, mask: Int): androidx.compose.ui.graphics.Brush =
            androidx.compose.ui.graphics.Brush.verticalGradient(
                colors.map { if (it is ColorValue) it.value.toColor() else it as androidx.compose.ui.graphics.Color },
                startY = if (mask and 2 != 0) 0f else startY.toFloat(),
                endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
            )
    }
}
/** Arrangement.Center as a row's arrangement (EditGroupsPanelComponents' bulk buttons). */
class CenteredArrangement(arrangement: LayoutArrangement.Horizontal) :
    JoinWrapper<LayoutArrangement.Horizontal>(arrangement), LayoutArrangement.Horizontal by arrangement

/** Arrangement.Start as a row's arrangement (EditGroupsPanelComponents' rows). */
class StartArrangement(arrangement: LayoutArrangement.Horizontal) :
    JoinWrapper<LayoutArrangement.Horizontal>(arrangement), LayoutArrangement.Horizontal by arrangement




/** The app's dim text and muted accent, as EditGroupsPanelComponents reads them (longs). */
object AppCoreColorsKt {
    @JvmField
    val textDim: Long = TextMuted.value.toLong()

    @JvmField
    val accentMuted: Long = AppColors.accent.copy(alpha = 0.7f).value.toLong()
}


/** LazyDslKt.LazyColumn, with the Java's parameter list (the content is the list DSL block as a Function1). */
object LazyColumnLayout {
    @JvmStatic
    @Composable
    fun LazyColumn(
        modifier: Modifier = Modifier,
        state: androidx.compose.foundation.lazy.LazyListState? = null,
        contentPadding: androidx.compose.foundation.layout.PaddingValues? = null,
        reverseLayout: Boolean = false,
        verticalArrangement: LayoutArrangement.Vertical = LayoutArrangement.Top,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior? = null,
        userScrollEnabled: Boolean = true,
        content: kotlin.jvm.functions.Function1<*, *>,
    ) {
        @Suppress("UNCHECKED_CAST")
        val block = content as (androidx.compose.foundation.lazy.LazyListScope) -> Any?
        androidx.compose.foundation.lazy.LazyColumn(
            modifier = modifier.unwrap(),
            state = state ?: androidx.compose.foundation.lazy.rememberLazyListState(),
            contentPadding = contentPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement.unwrap(),
            horizontalAlignment = horizontalAlignment.unwrap(),
            flingBehavior = flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
        ) { block(this) }
    }
}

/** androidx.compose.ui.Modifier as LanguageSettings types its modifiers; every [UiModifier] is one. */
interface ModifierChain : Modifier

/** A MeasurePolicy as LanguageSettings types its measure policies. */
class MeasureRule(policy: androidx.compose.ui.layout.MeasurePolicy) :
    JoinWrapper<androidx.compose.ui.layout.MeasurePolicy>(policy), LayoutPolicy, androidx.compose.ui.layout.MeasurePolicy by policy

/** A Shape as LanguageSettings types the circle. */
class CornerShape(shape: Shape) : JoinWrapper<Shape>(shape), Shape by shape

/** RowKt.rowMeasurePolicy under LanguageSettings' name. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: LayoutArrangement.Horizontal, alignment: Alignment.Vertical, composer: androidx.compose.runtime.Composer, changed: Int): MeasureRule =
        MeasureRule(ComposeInternals.rowMeasurePolicy(arrangement.unwrap(), alignment.unwrap(), composer, changed))
}

/** ColumnKt.columnMeasurePolicy under LanguageSettings' name. */
object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: LayoutArrangement.Vertical, alignment: Alignment.Horizontal, composer: androidx.compose.runtime.Composer, changed: Int): MeasureRule =
        MeasureRule(ComposeInternals.columnMeasurePolicy(arrangement.unwrap(), alignment.unwrap(), composer, changed))
}

/** Outlines of inlined Layout() steps and of a count label, under LanguageSettings' name. */
object ComposeHelpers {
    @JvmStatic
    fun createUpdater(
        composer: androidx.compose.runtime.Composer,
        measurePolicy: Any?,
        setMeasurePolicy: Function2<*, *, *>,
        locals: androidx.compose.runtime.CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): androidx.compose.runtime.Composer = ApiFactory.createNodeComposer(composer, measurePolicy, setMeasurePolicy, locals, setLocals)

    @JvmStatic
    fun joinCount(count: Int, suffix: String): String = "$count$suffix"

    /** The account panel's names: a nested node's updater, the close of two nodes, a three-part string. */
    @JvmStatic
    fun initNode(
        composer: androidx.compose.runtime.Composer,
        measurePolicy: Any?,
        setMeasurePolicy: Function2<*, *, *>,
        locals: androidx.compose.runtime.CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): androidx.compose.runtime.Composer = createUpdater(composer, measurePolicy, setMeasurePolicy, locals, setLocals)

    @JvmStatic
    fun endNodesAndCheckTracing(composer: androidx.compose.runtime.Composer): Boolean = ApiFactory.closeNodesAndCheckTrace(composer)

    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}

/** The stored compound key hash compared with the current one (`Intrinsics.areEqual(value, Integer.valueOf(hash))`). */
object ValueEquality {
    @JvmStatic
    fun matches(value: Any?, expected: Int): Boolean = value == expected
}

/** kotlin.ranges' coerceAtMost under LanguageSettings' name (the Row weight's coercion). */

/** ArraysKt.asList. */
object ArraysJvm {
    @JvmStatic
    fun <T> asList(values: Array<T>): List<T> = values.asList()
}

/** Whether the window is a phone-sized one (DeviceType.isCompact). */
object WindowSize {
    @JvmStatic
    fun isCompact(): Boolean = DeviceType.isCompact()
}

/** StringBuilder appends ending in toString (LanguageSettings' region heading). */
object StringJoins {
    @JvmStatic
    fun build(builder: StringBuilder, first: String, second: String): String = builder.append(first).append(second).toString()
}

/** Modifier.border and a click area clipped to corners of a radius, under LanguageSettings' name. */
object ModifierExtras {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        ShapeModifiers.border(modifier, width, color, shape)

    @JvmStatic
    fun clickable(modifier: Modifier, radius: Float, onClick: kotlin.jvm.functions.Function0<*>): UiModifier =
        SizeModifiers.clickable(modifier, radius, onClick)
}

/** The language rows' check mark. */
object IconVectors {
    @JvmStatic
    fun checkMark(): IconVector = IconVector(Icons.Filled.Check)
}

/** GridCells.Fixed(count) as LanguageSettings builds it (`new FixedColumns(2)`). */
class FixedColumns(count: Int) : androidx.compose.foundation.lazy.grid.GridCells by androidx.compose.foundation.lazy.grid.GridCells.Fixed(count)

/** The app palette of the language panel: the primary (selected rows), accent (check, badge) and muted text colours. */
object Palette {
    @JvmField
    val primary: Long = AppColors.accent.value.toLong()

    @JvmField
    val accent: Long = AppColors.accent.value.toLong()

    @JvmField
    val muted: Long = TextMuted.value.toLong()
}

/** kotlin.collections.EmptySet (`EmptySetValue.INSTANCE`). */
class EmptySetValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Set<Nothing> = emptySet()
    }
}

/** SetsKt.setOf(elements). */
object SetFactory {
    @JvmStatic
    fun <T> setOf(elements: Array<T>): Set<T> = elements.toSet()
}

/** CollectionsKt.listOf(elements) and throwCountOverflow. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

/** kotlin.collections' collectionSizeOrDefault under LanguageSettings' name. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
