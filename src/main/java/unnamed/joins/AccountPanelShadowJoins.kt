// Joins: the Compose names of AccountPanelContent.java that, as classes of package `unnamed`, would shadow Compose's own
// in the Kotlin files there (Color, Text, Box, Spacer, Alignment, ImageVector, FontFamily...). They live in package
// unnamed.joins.account, and AccountPanelContent.java imports them by name (a single-type import wins over its own
// package), so its lines stay as they are. Also its restart lambdas (the R8-merged ScreenPanelContent and
// ComposableScreenLambda stay out with their other panels; these and the Java classes beside this file are the
// account panel's kinds of them).
package unnamed.joins.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import unnamed.AccountPanelContent
import unnamed.AppColors
import unnamed.ColorValue
import unnamed.HorizontalAlignment
import unnamed.Validity
import unnamed.VerticalAlignment
import unnamed.toColor
import unnamed.unwrap

/** Color (a long in Java): the account panels' text, ground and backdrop colours; `new Color(long)` boxes one for a gradient. */
class Color(@JvmField val value: Long) {
    /** The boxed colour as Compose's Color, for a gradient's colour list. */
    fun toRealColor(): androidx.compose.ui.graphics.Color = value.toColor()

    companion object {
        /** The panels' main text (white, as ColorValue.textPrimary). */
        @JvmField val PRIMARY: Long = ColorValue.textPrimary

        /** The dark ground of the info rows (as ColorValue.Base). */
        @JvmField val BASE: Long = ColorValue.Base

        /** The panel's own background, behind the stamp and in the middle of the hero's gradient. */
        @JvmField val BACKDROP: Long = AppColors.panelBackground.value.toLong()

        /** Color.copy(alpha = alpha). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = ColorValue.withAlpha(alpha, color)
    }
}

/** A font weight as the account panel types it. */
class FontWeights(@JvmField val real: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val MEDIUM = FontWeights(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val SEMI_BOLD = FontWeights(androidx.compose.ui.text.font.FontWeight.SemiBold)
        @JvmField val BOLD = FontWeights(androidx.compose.ui.text.font.FontWeight.Bold)
        @JvmField val EXTRA_BOLD = FontWeights(androidx.compose.ui.text.font.FontWeight.ExtraBold)
    }
}

/** A font family as the account panel types it. */
open class FontFamily(@JvmField val real: androidx.compose.ui.text.font.FontFamily)

/** A named (generic) font family. */
class NamedFontFamily(real: androidx.compose.ui.text.font.FontFamily) : FontFamily(real)

/** The families of the info values: monospace for ids and versions, the default otherwise. */
object FontFamilies {
    @JvmField val PRIMARY = NamedFontFamily(androidx.compose.ui.text.font.FontFamily.Monospace)
    @JvmField val SECONDARY = NamedFontFamily(androidx.compose.ui.text.font.FontFamily.Default)
}

/** TextAlign by its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignHolder(@JvmField val value: Int) {
    fun real(): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }
}

/** material3 Text (`Text--4IGK_g`) with the account panel's weight, family and alignment types. */
object Text {
    @JvmStatic
    @JvmName("Text__4IGK_g")
    @Composable
    fun Text(
        text: String,
        modifier: Modifier? = Modifier,
        color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeights? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlignHolder? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) = androidx.compose.material3.Text(
        text, (modifier ?: Modifier).unwrap(), color, fontSize, fontStyle, fontWeight?.real, fontFamily?.real,
        letterSpacing, textDecoration, textAlign?.real(), lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style ?: androidx.compose.material3.LocalTextStyle.current,
    )
}

/** foundation Spacer. */
object Spacer {
    @JvmStatic
    @Composable
    fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier.unwrap())
}

/** foundation Box (the empty one) and BoxKt.maybeCachedBoxMeasurePolicy. */
object Box {
    @JvmStatic
    @Composable
    fun Box(modifier: Modifier) = androidx.compose.foundation.layout.Box(modifier.unwrap())

    @JvmStatic
    fun boxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        unnamed.joins.ComposeInternals.boxMeasurePolicy(alignment.unwrap(), propagateMinConstraints)
}

/** Alignment's constants, typed as the account panel uses them. */
object Alignment {
    @JvmField val Start = HorizontalAlignment(androidx.compose.ui.Alignment.Start)
    @JvmField val CenterHorizontally = HorizontalAlignment(androidx.compose.ui.Alignment.CenterHorizontally)
    @JvmField val Top = VerticalAlignment(androidx.compose.ui.Alignment.Top)
    @JvmField val CenterVertically = VerticalAlignment(androidx.compose.ui.Alignment.CenterVertically)
    @JvmField val Center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
}

/** An ImageVector as the account panel holds it (the Compose one inside). */
class ImageVector(@JvmField val real: androidx.compose.ui.graphics.vector.ImageVector)

/** material3 Icon(ImageVector, ...) (`Icon-ww6aTOc`) for the account panel's ImageVector. */
object IconComposables {
    @JvmStatic
    @JvmName("Icon_ww6aTOc")
    @Composable
    fun Icon(
        icon: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: androidx.compose.ui.graphics.Color = androidx.compose.material3.LocalContentColor.current,
    ) = androidx.compose.material3.Icon(icon.real, contentDescription, modifier.unwrap(), tint)
}

/** The account panel's icons. */
object IconCatalog {
    /** The device id tile's icon. */
    @JvmStatic
    fun deviceIcon(): ImageVector = ImageVector(Icons.Filled.PhoneAndroid)
}

/** ImageVector.Builder as the inlined icon getters use it (the width and height in dp). */
class ImageVectorBuilder(
    private val name: String,
    private val width: Float,
    private val height: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tint: Long,
    @Suppress("UNUSED_PARAMETER") blendMode: Int,
    private val autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    private val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror,
    )

    fun build(): ImageVector = ImageVector(builder.build())

    companion object {
        /** ImageVector.Builder.addPath(pathData, fill = brush) with the path's nodes. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fillType: Int, fill: SolidColorBrush) {
            builder.builder.addPath(
                pathData = nodes.map { (it as PathStep).node },
                pathFillType = androidx.compose.ui.graphics.PathFillType.NonZero.takeIf { fillType == 0 }
                    ?: androidx.compose.ui.graphics.PathFillType.EvenOdd,
                fill = SolidColor(fill.color.toColor()),
            )
        }
    }
}

/** SolidColor, the brush a vector path is filled with. */
class SolidColorBrush(@JvmField val color: Long)

/** One PathNode of an inlined icon path. */
abstract class PathStep(@JvmField val node: PathNode)

/** PathNode.MoveTo. */
class PathMoveTo(x: Float, y: Float) : PathStep(PathNode.MoveTo(x, y))

/** PathNode.RelativeLineTo. */
class PathRelativeLineTo(dx: Float, dy: Float) : PathStep(PathNode.RelativeLineTo(dx, dy))

/** PathNode.Close. */
class PathClose private constructor() : PathStep(PathNode.Close) {
    companion object {
        @JvmField val INSTANCE = PathClose()
    }
}

/** ColorKt.Color(long) for an ARGB long. */
object Colors {
    @JvmStatic
    fun fromArgb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb.toInt()).value.toLong()
}

/** Restart lambda of StampHero (variants 0 and 1) and Stamp (variant 2). */
class StampUpdate(
    private val validity: Validity,
    private val compact: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (variant == 2) {
            AccountPanelContent.restartStamp(validity, compact, composer, changed, defaults)
        } else {
            AccountPanelContent.restartStampHero(validity, compact, composer, changed, defaults)
        }
    }
}

/** Restart lambda of CompactRows. */
class ScopeUpdater(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val validity: Validity) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AccountPanelContent.restartCompactRows(validity, composer, changed)
    }
}

/** Restart lambda of Row1. */
class RowUpdate(
    private val label: String,
    private val value: String,
    private val mono: Boolean,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AccountPanelContent.restartRow1(label, value, mono, color, composer, changed, defaults)
    }
}

/** Restart lambda of InfoTile. */
class InfoTileUpdate(
    private val modifier: Modifier,
    private val label: String,
    private val value: String,
    private val caption: String,
    private val tint: Long,
    private val iconTint: Long,
    private val icon: ImageVector,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AccountPanelContent.restartInfoTile(modifier, label, value, caption, tint, iconTint, icon, composer, changed)
    }
}
