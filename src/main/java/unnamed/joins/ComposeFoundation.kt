// Joins: invented names of the decompiled Java for compose-foundation (Box, Column, Row, Spacer, Image, shapes, arrangements).
package unnamed

/*
 * Forwarders to the real foundation API. The composable ones are @Composable Kotlin functions with the same
 * parameter list as the Java call (the Compose compiler then gives them the Java's JVM shape: ..., Composer,
 * $changed[, $default]), so the Java's own flags keep their meaning. ArrangementHolder is a join wrapper
 * (see ComposeUi.kt) that IS an Arrangement.Horizontal. The first commit's LayoutUtils.java (a copy of
 * library code) stays out; the measure-policy outline the Java calls under that name is here. Compose's
 * @PublishedApi internals (the measure policies) are reached through ComposeInternals.java.
 */

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import unnamed.joins.ComposeInternals

/** BoxKt: the box measure policy and the content-less Box. */
object BoxComposables {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        ComposeInternals.boxMeasurePolicy(alignment.unwrap(), propagateMinConstraints).ui()

    @JvmStatic
    @Composable
    fun Box(modifier: Modifier) = androidx.compose.foundation.layout.Box(modifier.unwrap())

    /** BoxKt.maybeCachedBoxMeasurePolicy under ModePanelKt's name. */
    @JvmStatic
    fun combinedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        boxMeasurePolicy(alignment, propagateMinConstraints)

    /** [boxMeasurePolicy] under PosterTagsKt's name. */
    @JvmStatic
    fun measureBox(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        boxMeasurePolicy(alignment, propagateMinConstraints)
}

/** BoxKt's measure policy under another invented name. */
object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        BoxComposables.boxMeasurePolicy(alignment, propagateMinConstraints)

    /** [measurePolicy] under LanguageSettings' name. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasureRule =
        MeasureRule(BoxComposables.boxMeasurePolicy(alignment, propagateMinConstraints).unwrap())
}

/** SpacerKt. */
object SpacerComposables {
    @JvmStatic
    @Composable
    fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier.unwrap())
}

/** ImageKt.Image(Painter, ...). */
object ImageLayout {
    @JvmStatic
    @Composable
    fun Image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null,
    ) = androidx.compose.foundation.Image(
        painter, contentDescription, modifier.unwrap(), alignment.unwrap(), contentScale.unwrap(), alpha, colorFilter,
    )
}

/** Shapes: RoundedCornerShape(dp) and CircleShape. */
object CornerRadii {
    @JvmField
    val shape: Shape = CircleShape

    @JvmStatic
    fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** RoundedCornerShape(radius.dp) and CircleShape under the names of HistoryPanelKt. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmField
    val circle: CornerShapeHolder = CornerShapeHolder(CircleShape)

    @JvmField
    val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape

    /** RoundedCornerShape(radius.dp) under PosterTagsKt's name. */
    @JvmStatic
    fun shape(radius: Int): Shape = RoundedCornerShape(radius.dp)
}

/** Arrangement.Horizontal, as the decompiled Java types it. */
class ArrangementHolder(arrangement: Arrangement.Horizontal) :
    JoinWrapper<Arrangement.Horizontal>(arrangement), HorizontalArrangement, Arrangement.Horizontal by arrangement

/** RoundedCornerShape(dp) under another invented name. */
object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** CircleShape under LanguageSettings' name. */
    @JvmField
    val CIRCLE: CornerShape = CornerShape(CircleShape)
}

/**
 * Arrangement.Vertical, as the decompiled Java types it (`StyleFactory top = Arrangements.top`); R8 merged
 * Brush.Companion's gradients under the same name.
 */
class StyleFactory(arrangement: Arrangement.Vertical) :
    JoinWrapper<Arrangement.Vertical>(arrangement), Arrangement.Vertical by arrangement {
    companion object {
        @JvmStatic
        fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

        @JvmStatic
        fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
    }
}

/** Arrangement's constants. */
object Arrangements {
    @JvmField
    val start: ArrangementHolder = ArrangementHolder(Arrangement.Start)

    @JvmField
    val top: StyleFactory = StyleFactory(Arrangement.Top)

    @JvmField
    val vertical: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.Start, as a row's horizontal arrangement (PasswordLeftPanels). */
    @JvmField
    val horizontal: HorizontalArrangement = HorizontalArrangementOf(Arrangement.Start)
    /** The preference panels' names. */
    @JvmField
    val Start: HorizontalArrangement = ArrangementHolder(Arrangement.Start)

    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top
    /** The arrangements of EditGroupsPanelComponents: a centred row, a row from the start, a column from the top. */
    @JvmField
    val centered: CenteredArrangement = CenteredArrangement(Arrangement.Center)

    @JvmField
    val rowDefault: StartArrangement = StartArrangement(Arrangement.Start)

    @JvmField
    val columnDefault: Arrangement.Vertical = Arrangement.Top
}

/** R8 outlines merged under this name: a column measure policy, and the tail of data classes' toString(). */
object LayoutUtils {
    /** `sb.append(value).append(suffix).toString()`. */
    @JvmStatic
    fun appendLongAndString(value: Long, suffix: String, sb: StringBuilder): String = sb.append(value).append(suffix).toString()

    /** columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), horizontalAlignment). */
    @JvmStatic
    @Composable
    fun createColumnMeasurePolicy(spacing: Float, horizontalAlignment: Alignment.Horizontal): LayoutPolicy =
        ComposeInternals.columnMeasurePolicy(
            Arrangement.spacedBy(spacing.dp), horizontalAlignment.unwrap(), currentComposer, 0,
        ).ui()

    /** Appends two strings and returns the builder's text (a data class's toString end). */
    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}

/** ColumnKt.columnMeasurePolicy under another invented name. */
object ColumnLayout {
    @JvmStatic
    @Composable
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
    ): LayoutPolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

/** ScrollKt: rememberScrollState and verticalScroll (R8 dropped verticalScroll's defaulted arguments). */
object ScrollModifiers {
    @JvmStatic
    @Composable
    fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.foundation.rememberScrollState(initial)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): UiModifier = modifier.unwrap().verticalScroll(state).ui()
}

/** ColumnKt.columnMeasurePolicy. */
object ColumnMeasurePolicies {
    @JvmStatic
    @Composable
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
    ): LayoutPolicy =
        ComposeInternals.columnMeasurePolicy(
            verticalArrangement.unwrap(), horizontalAlignment.unwrap(), currentComposer, 0,
        ).ui()
}

/** RowKt.rowMeasurePolicy. */
object RowMeasurePolicies {
    @JvmStatic
    @Composable
    fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): LayoutPolicy =
        ComposeInternals.rowMeasurePolicy(
            horizontalArrangement.unwrap(), verticalAlignment.unwrap(), currentComposer, 0,
        ).ui()
}
