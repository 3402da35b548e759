// Joins: Compose names (R8 and invented) of the decompiled Java settings pieces (ContextMenus, AccountPanelContent,
// PasswordLeftPanels, HistoryPanelKt) that no join had yet.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Compress
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.animation.core.LinearEasing
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Shield
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** ComposeUiNode.Companion's holder (R8; the interface is internal): `um.g` is read for its class only, before a node is emitted. */
object um {
    @JvmField val g: Any = unnamed.joins.ComposeInternals.uiNodeCompanion()
}


/** ComposeUiNode.Companion's constructor and setters under the names of PasswordLeftPanels. */
object UiNodeCompanion {
    @JvmField val constructor: NodeConstructor = object : NodeConstructor {
        override fun invoke(): Any? = ComposeNodeFactories.nodeConstructor.invoke()
    }
    @JvmField val setMeasurePolicy: NodeSetter = ComposeNodeFactories.setMeasurePolicy as NodeSetter
    @JvmField val setResolvedCompositionLocals: NodeSetter = ComposeNodeFactories.setLocals as NodeSetter
    @JvmField val setCompositeKeyHash: NodeSetter = ComposeNodeFactories.setKey as NodeSetter
    @JvmField val setModifier: NodeSetter = ComposeNodeFactories.setModifier as NodeSetter
}

/** Intrinsics.areEqual, as the inlined Layout() compares the remembered key hash. */
object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

/** Arrangement.Horizontal, as the decompiled Java types it. */
interface HorizontalArrangement : androidx.compose.foundation.layout.Arrangement.Horizontal

class HorizontalArrangementOf(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal) :
    JoinWrapper<androidx.compose.foundation.layout.Arrangement.Horizontal>(arrangement), HorizontalArrangement,
    androidx.compose.foundation.layout.Arrangement.Horizontal by arrangement

/** ComposedModifierKt.materializeModifier; [peopleIcon] is the lazily built Icons.Filled.People the parental panel inlined. */
object UiSupport {
    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): UiModifier = ModifierLayoutHelper.materialize(composer, modifier)

    @JvmField
    var peopleIcon: IconVector? = null
}

/** ColorKt.Color(long) for an ARGB long; and an Icons getter R8 merged here. */
object ColorSupport {
    @JvmStatic
    fun argb(argb: Long): Long = ColorFunctions.colorLong(argb)

    @JvmStatic
    fun getShieldIcon(): IconVector = IconVector(Icons.Filled.Shield)
}

/** Icons.Filled.Favorite. */
object FavoriteIconKt {
    @JvmStatic
    fun getFavoriteIcon(): IconVector = IconVector(Icons.Filled.Favorite)
}

/** Icons.Filled.Lock: the category-lock feature row (and the lock and key icons other R8 classes hold). */
object IconSet {
    @JvmStatic
    fun getCategoryLockIcon(): IconVector = IconVector(Icons.Filled.Lock)

    @JvmStatic
    fun getKeyIcon(): IconVector = IconVector(Icons.Filled.Key)

    @JvmStatic
    fun getHistoryIcon(): IconVector = IconVector(Icons.Filled.History)

    @JvmStatic
    fun getRemoveIcon(): IconVector = IconVector(Icons.Filled.Delete)

    @JvmStatic
    fun getActiveIcon(): IconVector = IconVector(Icons.Filled.CheckCircle)

    @JvmStatic
    fun getConnectIcon(): IconVector = IconVector(Icons.Filled.PlayArrow)

    @JvmStatic
    fun getM3uIcon(): IconVector = IconVector(Icons.AutoMirrored.Filled.PlaylistPlay)

    @JvmStatic
    fun getXtreamIcon(): IconVector = IconVector(Icons.Filled.Bolt)

    @JvmStatic
    fun getMagIcon(): IconVector = IconVector(Icons.Filled.Tv)

    @JvmStatic
    fun getUpdateIcon(): IconVector = IconVector(Icons.Filled.Update)
}

/** ScrollKt: rememberScrollState (with its default) and verticalScroll. */
object UserComposeKt {
    @JvmStatic
    @Composable
    fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.foundation.rememberScrollState(initial)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): UiModifier = modifier.unwrap().verticalScroll(state).ui()
}

/** listOf(...) of a gradient's colours, kept boxed ([GradientBrush] reads them). */
object Lists {
    @JvmStatic
    fun listOf(colors: Array<ColorValue>): List<ColorValue> = colors.toList()
}


/** FontWeight's constants under the name PasswordLeftPanels uses. */
object TextWeight {
    @JvmField val Bold: FontWeight = FontWeight.Bold
}

/** Modifier.scale. */
object Transforms {
    @JvmStatic
    fun scale(modifier: Modifier, scale: Float): UiModifier = modifier.unwrap().scale(scale).ui()
}

/** BorderKt.border-xT4_qwU and AnimationSpecKt's tween / infiniteRepeatable (with their `$default` masks). */
object UiExtensions {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().border(width.dp, color.toColor(), shape.unwrap()).ui()

    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> =
        SizeModifiers.tween(durationMillis, delayMillis, easing, mask)

    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: Int, initialStartOffset: Long, mask: Int): InfiniteRepeatableSpec<T> =
        SizeModifiers.infiniteRepeatable(animation, repeatMode, initialStartOffset, mask)
}




/** R8 outlines of inlined Layout() bodies and of an inlined icon path. */
object ComposeShortcuts {
    @JvmStatic
    fun initNode(composer: Composer, policy: Any?, setPolicy: Function2<*, *, *>, locals: androidx.compose.runtime.CompositionLocalMap, setLocals: Function2<*, *, *>): Composer =
        ApiFactory.createNodeComposer(composer, policy, setPolicy, locals, setLocals)

    @JvmStatic
    fun closeNodesAndCheckTracing(composer: Composer): Boolean = ApiFactory.closeNodesAndCheckTrace(composer)

    /** A new PathBuilder, moved to ([x], [y]). */
    @JvmStatic
    fun startPath(x: Float, y: Float): IconPathBuilder = IconPathBuilder().moveTo(x, y)
}

/** kotlin.ranges.coerceAtMost. */
object RangeMath {
    @JvmStatic
    fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)
}

/** VectorKt.DefaultFillType (PathFillType.NonZero, 0). */
object VectorDefaults {
    @JvmField val fillType: Int = 0
    @JvmField val defaultFillType: Int = 0
}

/** SolidColor(color), as the inlined icon's fill. */
class SolidBrush(color: Long) : JoinWrapper<Brush>(SolidColor(color.toColor()))

/** PathBuilder; [nodes] is the builder's live list. */
class IconPathBuilder {
    private val builder = PathBuilder()

    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) = apply { builder.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) = apply { builder.lineTo(x, y) }

    fun horizontalLineToRelative(dx: Float) = apply { builder.horizontalLineToRelative(dx) }

    fun verticalLineToRelative(dy: Float) = apply { builder.verticalLineToRelative(dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = apply { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        apply { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun close() = apply { builder.close() }
}


/* ---- HistoryPanelKt ---- */



/** Arrangement's constants, as the decompiled Java reads them (the Java lacks the import, and reads them as fields). */
object Arrangement {
    @JvmField val Start: ArrangementHolder = ArrangementHolder(androidx.compose.foundation.layout.Arrangement.Start)
    @JvmField val Top: VerticalArrangement = VerticalArrangement(androidx.compose.foundation.layout.Arrangement.Top)
}



/** kotlin.collections' CollectionsKt helpers. */
object CollectionHelpers {
    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun listOf(colors: Array<ColorValue>): List<ColorValue> = colors.toList()

    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.lastIndex
}


/** Icons getters R8 merged under this name: the lazily built Dashboard, and the Xtream type's icon. */
object KeyCodeMapper {
    @JvmField
    var dashboardIcon: IconVector? = null

    @JvmStatic
    fun xtreamIcon(): IconVector = IconSet.getXtreamIcon()

    /** Primary text on the dark panels (the reload panel). */
    fun textPrimary(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White

    fun newInteractionSource(): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource()

    /** The player drag's volume index of a volume in steps: the nearest whole step (roundToInt). */
    @JvmStatic
    fun toVolumeIndex(volume: Float): Int = Math.round(volume)

    /** Key(nativeKeyCode): the compose-ui Key of an android key code (the content screens' D-pad handlers). */
    fun keyOf(keyCode: Int): androidx.compose.ui.input.key.Key = androidx.compose.ui.input.key.Key(keyCode)

    /** [keyOf] under KeyNavigationHandler2's name. */
    fun mapKeyCode(keyCode: Int): androidx.compose.ui.input.key.Key = keyOf(keyCode)
}

/** An Icons getter R8 merged here: the MAG/Stalker type's icon. */
object EntryFactory {
    @JvmStatic
    fun magIcon(): IconVector = IconSet.getMagIcon()
}

/** material3 CircularProgressIndicator-LxG7B9w (indeterminate). */
object ProgressIndicators {
    @JvmStatic
    @JvmName("CircularProgressIndicator_LxG7B9w")
    @Composable
    fun CircularProgressIndicator(
        modifier: Modifier = Modifier,
        color: Color = ProgressIndicatorDefaults.circularColor,
        strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
        trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    ) = androidx.compose.material3.CircularProgressIndicator(modifier.unwrap(), color, strokeWidth, trackColor, strokeCap)
}


/** The `when` over PortalType of HistoryPanelKt: ordinal to branch (XTREAM 1, M3U 2, STALKER 3). */
object WhenMappings {
    @JvmField
    val `$SwitchMap$com$appcore$x$client$data$model$PortalType`: IntArray =
        IntArray(com.prisator.x.client.data.model.PortalType.entries.size).also { map ->
            map[com.prisator.x.client.data.model.PortalType.XTREAM.ordinal] = 1
            map[com.prisator.x.client.data.model.PortalType.M3U.ordinal] = 2
            map[com.prisator.x.client.data.model.PortalType.STALKER.ordinal] = 3
        }
}

/** A portal callback (the view model's activateExisting / delete), as HistoryPanel takes it. */
interface PortalListener : (com.prisator.x.client.data.model.Portal) -> Unit

/** The R8-merged comparators; 19: portals, last used first (the history's timeline). */
class ListComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        19 -> compareValues((b as com.prisator.x.client.data.model.Portal).lastUsed, (a as com.prisator.x.client.data.model.Portal).lastUsed)
        else -> throw IllegalArgumentException("comparator $kind")
    }
}

/* ---- AppUpdatePanelKt ---- */

/** Icons getters R8 merged here: the App Update panel's "Secure" row. */
object Eq0 {
    @JvmStatic
    fun i(): ImageVector = Icons.Filled.VerifiedUser
}

/** Icons getters R8 merged here: the App Update panel's "Small Footprint" row. */
object oo0 {
    @JvmStatic
    fun h(): ImageVector = Icons.Filled.Compress
}

/** Easing constants (R8): b = LinearEasing (the update check's spinner). */
object ky {
    @JvmField
    val b: Easing = LinearEasing
}

/** material3 Icon for the decompiled icon getters' [IconVector]s, in Kotlin callers. */
@Composable
fun Icon(icon: IconVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(icon.real, contentDescription, modifier, tint)
