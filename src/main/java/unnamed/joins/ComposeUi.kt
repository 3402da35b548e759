// Joins: invented and R8 names of the decompiled Java for compose-ui (Modifier, MeasurePolicy, Alignment, Color, Brush, layer scope, node setters, painters).
package unnamed

/*
 * How each name is joined, and why:
 * - Java locals and parameters are typed with invented names (UiModifier, LayoutPolicy, HorizontalAlignment,
 *   VerticalAlignment, FillElement, ModifierCompanion, NodeFactory, ViewFactoryFunction). The real values cannot
 *   be those types (library classes), and retyping every such line would cost hundreds of first-commit lines.
 *   So each is a Java-visible type that IS the real interface (Modifier, MeasurePolicy, Alignment.Horizontal...):
 *   a JoinWrapper that forwards every member to the real value it holds. Joins hand wrappers to the Java code
 *   and unwrap() everything they pass on, so Compose itself only ever sees the real values.
 * - FillElement: the real androidx.compose.foundation.layout.FillElement is package-private; SplashScreenKt's
 *   import of it is dropped (one line) so that the name means the wrapper here.
 * - ColorValue: Color is a value class (a long in Java). Java passes colours as longs; `new ColorValue(long)`
 *   only boxes one for a colour list, and ColorListFactory turns those into real boxed Colors.
 * - CompositeAlignmentSpec: here only Alignment.Companion's constants under the Java's names; the first
 *   commit's CompositeAlignmentSpec.kt (an R8 merge of library singletons) stays out of the build.
 * - AlphaModifierFactory.alpha is Modifier.scale: its splash callers pass 1.0..1.04 pulses, and
 *   ModePanelKt calls its result "scaled" (NAMES.tsv says AlphaKt.alpha).
 * - Names used in a line or two only are edited in place instead: SplashScreenKt's `ImagePainter` local says
 *   Painter, its `ArrangementHolder fit` local says ContentScale (elsewhere ArrangementHolder is an arrangement,
 *   see ComposeFoundation.kt); ComposeRowBlock's two modifier lines say UiModifier, the type
 *   SplashScreenKt hands it.
 * - an0: the graphicsLayer scope of the decompiled layer lambdas (GraphicsLayerBinding): a GraphicsLayerScope
 *   that forwards to the real one and adds the R8 member they use (y = size); alpha and translationX are its own.
 */

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.border
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Function0
import kotlin.Function2
import unnamed.joins.ComposeInternals

/** Base of the join wrappers: a Java-visible type around a real library value, equal exactly when the values are. */
abstract class JoinWrapper<T : Any>(@JvmField val real: T) {
    override fun equals(other: Any?): Boolean = other is JoinWrapper<*> && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}

/** The real value behind a join wrapper, or the value itself. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> T.unwrap(): T = if (this is JoinWrapper<*>) real as T else this

/** androidx.compose.ui.Modifier, as the decompiled Java types its modifiers. */
interface UiModifier : ModifierChain

/** A real Modifier seen as [UiModifier]. */
open class UiModifierOf(modifier: Modifier) : JoinWrapper<Modifier>(modifier), UiModifier, Modifier by modifier

/** Modifier.Companion, the empty modifier that starts a chain (`ModifierCompanion.INSTANCE`). */
object ModifierCompanion : UiModifierOf(Modifier)

/** Modifier.Companion under another invented name (`BaseModifier.instance`). */
class BaseModifier private constructor() : UiModifierOf(Modifier) {
    companion object {
        @JvmField
        val instance = BaseModifier()

        /** [instance] under the name LanguageSettings uses. */
        @JvmField
        val INSTANCE = instance
    }
}

/** Modifier.fillMaxSize()'s element (SizeKt's FillWholeMaxSize, R8 field `layout.d.c`). */
class FillElement(modifier: Modifier) : UiModifierOf(modifier)

fun Modifier.ui(): UiModifier = this as? UiModifier ?: UiModifierOf(this)

/** androidx.compose.ui.layout.MeasurePolicy, as the decompiled Java types its measure policies. */
interface LayoutPolicy : LayoutMeasurePolicy

class LayoutPolicyOf(policy: MeasurePolicy) : JoinWrapper<MeasurePolicy>(policy), LayoutPolicy, MeasurePolicy by policy

fun MeasurePolicy.ui(): LayoutPolicy = this as? LayoutPolicy ?: LayoutPolicyOf(this)

/** Alignment.Horizontal under another invented name; every [HorizontalAlignment] is one. */
interface HorizontalAlign : Alignment.Horizontal

/** Alignment.Horizontal, as the decompiled Java types it. */
class HorizontalAlignment(alignment: Alignment.Horizontal) :
    JoinWrapper<Alignment.Horizontal>(alignment), HorizontalAlign, Alignment.Horizontal by alignment

/** Alignment (a box's content alignment), as the decompiled Java types it. */
class BoxAlignment(alignment: Alignment) : JoinWrapper<Alignment>(alignment), Alignment by alignment

/** Alignment.Companion's constants under the names of VersionGateCards. */
object Alignments {
    @JvmField val center: BoxAlignment = BoxAlignment(Alignment.Center)
    @JvmField val start: HorizontalAlignment = HorizontalAlignment(Alignment.Start)
    @JvmField val centerHorizontally: HorizontalAlignment = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val Start: HorizontalAlignment = HorizontalAlignment(Alignment.Start)
    @JvmField val CenterHorizontal: HorizontalAlignment = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val CenterVertical: VerticalAlignment = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val Center: BoxAlignment = BoxAlignment(Alignment.Center)
    @JvmField val TopStart: BoxAlignment = BoxAlignment(Alignment.TopStart)

    /** The Rcu panel's names. */
    @JvmField val centerVertically: VerticalAlignment = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val top: VerticalAlignment = VerticalAlignment(Alignment.Top)
    /** Alignment.CenterVertically under LanguageSettings' name. */
}

/** Alignment.Vertical (the first commit's VerticalAlignment.java, a copy of BiasAlignment.Vertical, stays out). */
class VerticalAlignment(alignment: Alignment.Vertical) :
    JoinWrapper<Alignment.Vertical>(alignment), Alignment.Vertical by alignment

/** Alignment.Companion's constants under the names the decompiled Java uses. */
object CompositeAlignmentSpec {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val start: HorizontalAlignment = HorizontalAlignment(Alignment.Start)
    @JvmField val centerHorizontally: HorizontalAlignment = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val centerVertically: VerticalAlignment = VerticalAlignment(Alignment.CenterVertically)

    /** The same constants under the names of HistoryPanelKt. */
    @JvmField val CenterVertical: VerticalAlignment = centerVertically
    @JvmField val CenterHorizontal: HorizontalAlignment = centerHorizontally
    @JvmField val Center: BoxAlignment = BoxAlignment(Alignment.Center)
    @JvmField val Start: HorizontalAlignment = start
    @JvmField val Top: VerticalAlignment = VerticalAlignment(Alignment.Top)
    @JvmField val TopStart: BoxAlignment = BoxAlignment(Alignment.TopStart)
    /** The same constants under the names of the settings panels (ModePanelKt, EditGroupsPanelComponents). */
    @JvmField val CenterEnd: BoxAlignment = BoxAlignment(Alignment.CenterEnd)
}

/** ComposedModifierKt.materializeModifier, run before a node's modifier is set. */
object ModifierLayoutHelper {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): UiModifier =
        composer.materialize(modifier.unwrap()).ui()

    /** An Icons getter R8 merged here: Icons.Filled.Key. */
    @JvmStatic
    fun getKeyIcon(): IconVector = IconSet.getKeyIcon()

    /** Icons.Filled.History (the history panel). */
    @JvmStatic
    fun historyIcon(): IconVector = IconSet.getHistoryIcon()
    /** [materialize] under CastMemberItemContent's name. */
    @JvmStatic
    fun applyLayout(composer: Composer, modifier: Modifier): UiModifier = materialize(composer, modifier)
}

/** ComposedModifierKt.materializeModifier under another invented name. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): UiModifier = ModifierLayoutHelper.materialize(composer, modifier)
}

/** Modifier.scale (see the header). */
object AlphaModifierFactory {
    @JvmStatic
    fun alpha(modifier: Modifier, scale: Float): UiModifier = modifier.unwrap().scale(scale).ui()
}

/** Modifier.clip. */
object PaddingModifierKt {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): UiModifier = modifier.unwrap().clip(shape.unwrap()).ui()

    /** kotlin.ranges' coerceIn of a float, merged here by R8 (the player's drag fraction). */
    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** [clip] under CastMemberItemContent's name. */
    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Shape): UiModifier = clip(modifier, shape)
}

/** Modifier.clip under another invented name. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): UiModifier = PaddingModifierKt.clip(modifier, shape)
}

/** A Shape, as the decompiled Java types RectangleShape. */
class PlainShape(shape: Shape) : JoinWrapper<Shape>(shape), Shape by shape

/** RectangleShape and BorderKt.border-xT4_qwU(modifier, width, color, shape). */
object ShapeModifiers {
    @JvmField
    val rectangleShape: PlainShape = PlainShape(RectangleShape)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().border(width.dp, color.toColor(), shape.unwrap()).ui()
}

/** ComposeUiNode (`UiNode.companion` is ComposeUiNode.Companion, read only for its getters). */
object UiNode {
    @JvmField
    val companion: Any = ComposeInternals.uiNodeCompanion()
}

/** ComposeUiNode.Companion, whose getters the inlined Layout() reads. */
object ComposeNodeHolder {
    @JvmField
    val instance: Any = ComposeInternals.uiNodeCompanion()

    /** [instance] under the name HistoryPanelKt reads. */
    @JvmField
    val companion: Any = instance
    /** [instance] under the name PosterTagsKt reads (ComposeUiNode.Companion). */
    @JvmField
    val Companion: Any = instance
}

/** ComposeUiNode.Constructor's type (kotlin.jvm.functions.Function0). */
interface NodeFactory<out T> : Function0<T>

/** The type of ComposeUiNode's setters (kotlin.jvm.functions.Function2); the first commit's ViewFactoryFunction.java,
 *  a copy of library lambdas, stays out. */
interface ViewFactoryFunction : Function2<Any?, Any?, Unit>, ComposerSetter

/** The same setter type under another invented name. */
interface NodeSetter : ComposerSetter

/** One of ComposeUiNode's setters, under every name the decompiled Java gives their type. */
@Suppress("UNCHECKED_CAST")
class NodeSetterOf(setter: Function2<*, *, *>) :
    JoinWrapper<Function2<Any?, Any?, Unit>>(setter as Function2<Any?, Any?, Unit>), ViewFactoryFunction, NodeSetter,
    Function2<Any?, Any?, Unit> by setter as Function2<Any?, Any?, Unit>

/** ComposeUiNode.Companion (internal to Kotlin, see ComposeInternals.java): the node constructor and setters. */
object ComposeNodeFactories {
    @JvmField
    val nodeConstructor: NodeFactory<Any?> = object : NodeFactory<Any?> {
        private val constructor = ComposeInternals.nodeConstructor()

        override fun invoke(): Any? = constructor.invoke()
    }

    @JvmField
    val setMeasurePolicy: ViewFactoryFunction = NodeSetterOf(ComposeInternals.setMeasurePolicy())

    @JvmField
    val setLocals: ViewFactoryFunction = NodeSetterOf(ComposeInternals.setResolvedCompositionLocals())

    @JvmField
    val setKey: ViewFactoryFunction = NodeSetterOf(ComposeInternals.setCompositeKeyHash())

    @JvmField
    val setModifier: ViewFactoryFunction = NodeSetterOf(ComposeInternals.setModifier())

    /** The constructor and setters under the names of HistoryPanelKt. */
    @JvmField val constructor: NodeFactory<Any?> = nodeConstructor
    @JvmField val setCompositionLocals: ViewFactoryFunction = setLocals
    @JvmField val setCompositeKeyHash: ViewFactoryFunction = setKey

    /** The constructor and setters under EditGroupsPanelComponents' names. */
    @JvmField val nodeFactory: NodeConstructor = LayoutNodeSetters.Constructor
    @JvmField val measurePolicySetter: ViewFactoryFunction = setMeasurePolicy
    @JvmField val localsSetter: ViewFactoryFunction = setLocals
    @JvmField val keyHashSetter: ViewFactoryFunction = setKey
    @JvmField val modifierSetter: ViewFactoryFunction = setModifier
    /** The composite key hash setter under PosterTagsKt's name. */
    @JvmField val setCompositeKey: ViewFactoryFunction = setKey
    /** The locals and key hash setters under CastMemberItemContent's names. */
    @JvmField val setLocalMap: NodeSetter = setLocals as NodeSetter
    @JvmField val setKeyHash: NodeSetter = setKey as NodeSetter
}

/** The same node constructor and setters under the names of VersionGateCards. */
object NodeOps {
    @JvmField val constructor: NodeFactory<Any?> = ComposeNodeFactories.nodeConstructor
    @JvmField val setMeasurePolicy: NodeSetter = ComposeNodeFactories.setMeasurePolicy as NodeSetter
    @JvmField val setLocals: NodeSetter = ComposeNodeFactories.setLocals as NodeSetter
    @JvmField val setKeyHash: NodeSetter = ComposeNodeFactories.setKey as NodeSetter
    @JvmField val setModifier: NodeSetter = ComposeNodeFactories.setModifier as NodeSetter
}

/** Color (a long in Java) and its constants; `new ColorValue(long)` boxes one for [ColorListFactory]. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val white: Long = Color.White.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val transparent: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha = alpha). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = color.toColor().copy(alpha = alpha).value.toLong()

        /** Color.copy(alpha = alpha) under the name PasswordLeftPanels uses. */
        @JvmStatic
        fun copy(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** The settings panels' main text (white). */
        @JvmField val textPrimary: Long = Color.White.value.toLong()

        /** A vector path's default fill (black, tinted by Icon). */
        @JvmField val defaultFill: Long = Color.Black.value.toLong()

        /** A vector path's default fill (black), as HistoryPanelKt names it. */
        @JvmField val fillColor: Long = Color.Black.value.toLong()
        /** The preference panels' names: White, Base (the dark ground of their rows' gradients), copy = withAlpha. */
        @JvmField val White: Long = Color.White.value.toLong()
        @JvmField val Base: Long = Color.Black.value.toLong()

        /** The settings panels' foreground (see SettingsModesJoins.kt): white. */
        @JvmField val Unspecified: Long = Color.White.value.toLong()
        @JvmField val baseColor: Long = Color.White.value.toLong()
        @JvmField val WHITE: Long = Color.White.value.toLong()
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

        @JvmField val BLACK: Long = Color.Black.value.toLong()

        /** Validity's names: Color's equals and hashCode's base, and its toString. */
        @JvmStatic
        fun sameColor(first: Long, second: Long): Boolean = first == second

        @JvmField val stable: Int = 0

        @JvmStatic
        fun formatColor(color: Long): String = color.toColor().toString()

        /** FontOption's and WallpaperOption's names: Color's equals, its hashCode base and its toString. */
        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second
        @JvmStatic
        fun areEqual(first: Long, second: Long): Boolean = first == second
        @JvmField val stableMarker: Int = 0
        @JvmStatic
        fun toDisplayString(color: Long): String = formatColor(color)
        @JvmStatic
        fun format(color: Long): String = formatColor(color)
        /** PosterTagsKt's names: the dated tag's dark ground (black, at 0.74 alpha there) and the tags' text (white). */
        @JvmField val base: Long = Color.Black.value.toLong()
        @JvmField val textColor: Long = Color.White.value.toLong()
        /** CastMemberItemContent's text on its dark navy avatar (white). */
        @JvmField val defaultText: Long = Color.White.value.toLong()
    }
}

fun Long.toColor(): Color = Color(toULong())

/** ColorKt.Color(long): an ARGB long to a Color. */
object ColorFunctions {
    @JvmStatic
    fun colorLong(argb: Long): Long = Color(argb).value.toLong()
}

/** ColorKt.Color(long) under another invented name. */
object ColorParser {
    @JvmStatic
    fun fromArgb(argb: Long): Long = ColorFunctions.colorLong(argb)
}

/** listOf(...) of the colours of a gradient, as real Colors. */
object ColorListFactory {
    @JvmStatic
    fun listOf(colors: Array<ColorValue>): List<Color> = colors.map { it.value.toColor() }

    /** kotlin.collections' `lastIndex` (ListItemAction): the index of the last element, -1 for an empty list. */
    @JvmStatic
    fun lastValidIndex(list: List<*>): Int = list.lastIndex
}

/** listOf(...) of a gradient's colours under another invented name. */
object ArrayLists {
    @JvmStatic
    fun listOf(colors: Array<ColorValue>): List<Color> = ColorListFactory.listOf(colors)

    /** Arrays.asList (the preference panels' fixed number lists). */
    @JvmStatic
    fun <T> asList(items: Array<T>): List<T> = items.asList()
    /** listOf(...) of other elements (ModePanelKt's mode options and sections). */
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()

    /** CollectionsKt.throwIndexOverflow. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Brush.Companion's gradients. */
object BrushFactory {
    @JvmStatic
    fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    @JvmStatic
    fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

    /** Brush.linearGradient(colors) with its defaults: top-left to bottom-right. */
    @JvmStatic
    fun diagonalGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

    /**
     * Brush.linearGradient$default with the bits of [mask] marking defaulted arguments (2 start, 4 end,
     * 8 tile mode). R8 kept the end as one float: the end point is (end, end), a diagonal.
     */
    @JvmStatic
    fun linearGradient(colors: List<Color>, start: Long, end: Float, mask: Int): Brush =
        Brush.linearGradient(
            colors,
            start = if (mask and 2 != 0) Offset.Zero else Offset(start.unpackX(), start.unpackY()),
            end = if (mask and 4 != 0) Offset.Infinite else Offset(end, end),
            tileMode = TileMode.Clamp,
        )

    private fun Long.unpackX() = java.lang.Float.intBitsToFloat((this ushr 32).toInt())

    private fun Long.unpackY() = java.lang.Float.intBitsToFloat(toInt())

    /** Brush.verticalGradient$default(colorStops, startY, endY, tileMode): bits 1..3 of [mask] = startY, endY, tileMode defaulted. */
    @JvmStatic
    fun createVerticalBrush(colorStops: Array<Pair<Float, ColorValue>>, startY: Float, mask: Int): GradientBrush =
        GradientBrush.ofStops(colorStops, packOffset(0f, if (mask and 2 != 0) 0f else startY), packOffset(0f, Float.POSITIVE_INFINITY), 0)

    /** Brush.linearGradient(colorStops, start, end) with packed Offsets (R8 dropped the defaulted tile mode). */
    @JvmStatic
    fun createLinearBrush(colorStops: Array<Pair<Float, ColorValue>>, start: Long, end: Long, mask: Int): GradientBrush =
        GradientBrush.ofStops(
            colorStops,
            if (mask and 2 != 0) 0L else start,
            if (mask and 4 != 0) packOffset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY) else end,
            0,
        )

    private fun packOffset(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

    /** Brush.linearGradient(vararg colorStops, start, end, tileMode) of ColorValue stops (ModePanelKt). */
    @JvmStatic
    fun fromColorStops(colorStops: Array<out Pair<*, *>>, start: Long, end: Long, tileMode: Int): GradientBrush =
        GradientBrush.ofStops(colorStops, start, end, tileMode)

    /** Brush.verticalGradient(colors) under its R8 names (AnimatedSwitchKt's track and knob, top to bottom). */
    @JvmStatic
    fun F(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    @JvmStatic
    fun C(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    /**
     * Brush.horizontalGradient$default(colorStops, startX, endX, tileMode) of ColorValue stops
     * (GradientCanvasPainter): R8 kept one float, the end; the start is 0 (mask 8: tile mode defaulted).
     */
    @JvmStatic
    fun createGradient(colorStops: Array<Pair<Float, ColorValue>>, endX: Float, @Suppress("UNUSED_PARAMETER") mask: Int): GradientBrush =
        GradientBrush.ofStops(colorStops, packOffset(0f, 0f), packOffset(endX, 0f), 0)
}

/** androidx.compose.ui.geometry.Size's getters on a packed size (its mangled height and width). */
object PackedSizes {
    @JvmStatic
    fun height(size: Long): Float = java.lang.Float.intBitsToFloat(size.toInt())

    @JvmStatic
    fun width(size: Long): Float = java.lang.Float.intBitsToFloat((size ushr 32).toInt())
}

/** The graphicsLayer block's scope (R8 name): the real scope, plus y = packed size. */
class an0(scope: GraphicsLayerScope) : GraphicsLayerScope by scope {
    @JvmField
    val y: Long = scope.size.pack()

    private fun Size.pack(): Long =
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
}

/** painterResource. */
object PainterFactory {
    @JvmStatic
    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
}

/** ContentScale.Companion. */
object ContentScales {
    @JvmField
    val fit: ContentScale = ContentScale.Fit

    @JvmField
    val Crop: ContentScale = ContentScale.Crop
}

/** FocusRequesterModifierKt and FocusChangedModifierKt (R8: androidx.compose.ui.focus.a's b and c). */
object FocusModifiers {
    /** Modifier.focusRequester(requester). */
    @JvmStatic
    fun focusRequester(modifier: Modifier, requester: QD): UiModifier = modifier.unwrap().focusRequester(requester.real).ui()

    /** Modifier.onFocusChanged(onFocusChanged) (the language rows). */
    @JvmStatic
    fun onFocusChanged(modifier: Modifier, onFocusChanged: kotlin.jvm.functions.Function1<*, *>): UiModifier {
        @Suppress("UNCHECKED_CAST")
        val callback = onFocusChanged as (FocusState) -> Any?
        return modifier.unwrap().onFocusChanged { callback(it) }.ui()
    }
}

/** GraphicsLayerModifierKt (R8: androidx.compose.ui.graphics.a). */
object LayerModifiers {
    /**
     * graphicsLayer(block). The decompiled blocks cast their argument to the R8 scope type an0, so each run gets
     * an an0 over the real scope (an an0 is also a GraphicsLayerScope, for blocks written against the real API).
     */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: kotlin.Function1<*, *>): UiModifier =
        modifier.unwrap().graphicsLayer(LayerBlock(block)).ui()

    /** Runs [block] on an an0; equal when the blocks are, so a remembered block keeps the layer modifier equal. */
    private class LayerBlock(private val block: kotlin.Function1<*, *>) : (GraphicsLayerScope) -> Unit {
        override fun invoke(scope: GraphicsLayerScope) {
            @Suppress("UNCHECKED_CAST")
            (block as kotlin.Function1<GraphicsLayerScope, Any?>).invoke(an0(scope))
        }

        override fun equals(other: Any?): Boolean = other is LayerBlock && other.block == block

        override fun hashCode(): Int = block.hashCode()
    }
}

/** KeyInputModifierKt (R8: androidx.compose.ui.input.key.a; b = onPreviewKeyEvent). */
object KeyModifiers {
    @JvmStatic
    fun onPreviewKeyEvent(modifier: Modifier, onPreviewKeyEvent: kotlin.Function1<*, *>): UiModifier {
        @Suppress("UNCHECKED_CAST")
        val handler = onPreviewKeyEvent as (Any?) -> Any?
        return modifier.unwrap().onPreviewKeyEvent { event -> handler(event) == true }.ui()
    }
}

/** BringIntoViewRequesterKt (R8: androidx.compose.foundation.relocation.a; a = Modifier.bringIntoViewRequester). */
object RelocationModifiers {
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun bringIntoViewRequester(modifier: Modifier, requester: BringIntoViewRequester): UiModifier =
        modifier.unwrap().bringIntoViewRequester(requester).ui()
}
