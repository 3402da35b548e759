package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Compose names of the parental PIN dialog (ParentalPinDialogs.kt), as its Kotlin uses them: the
 * Java-side joins (ColorValue, CornerRadii, TextUnits, TextStyleHolder, CompositeAlignmentSpec)
 * widened with the Color/Float forms, and the classes it names that no join had yet.
 */

/** ColorKt.Color(long) for Kotlin ([fromArgb]) and for Java, as a long ([fromLong]). */
object ArgbColors {
    fun fromArgb(argb: Long): Color = Color(argb)

    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb).value.toLong()
}

/** Arrangement.spacedBy(space.dp), for rows and columns alike. */
open class ArrangementSpacingHolder(space: Float) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** TextAlign's constants under the name the dialog uses. */
object TextAlignLocal {
    val Start: TextAlign = TextAlign.Start
    val Center: TextAlign = TextAlign.Center
}

/** Color.White: the dialog's text and outlines. */
val ColorValue.Companion.foreground: Color get() = Color.White

/** Color.copy(alpha = alpha) on a Color. */
fun ColorValue.Companion.withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** RoundedCornerShape(radius.dp). */
fun CornerRadii.rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** A float in sp. */
fun TextUnits.sp(value: Float): TextUnit = value.sp

/** The keypad's digits. */
val TextStyleHolder.keyWeight: FontWeight get() = FontWeight.SemiBold

/** The dialog's title. */
val TextStyleHolder.labelWeight: FontWeight get() = FontWeight.Bold

val CompositeAlignmentSpec.Start: Alignment.Horizontal get() = Alignment.Start
val CompositeAlignmentSpec.Center: Alignment get() = Alignment.Center
val CompositeAlignmentSpec.Top: Alignment.Vertical get() = Alignment.Top
