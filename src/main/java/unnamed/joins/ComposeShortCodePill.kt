// Joins: the invented names of the short-code resolver's status pill (ShortCodeInlineResolverKt.kt), a Kotlin
// file written in the decompiled form (colours as packed longs, R8 modifier calls, an inlined Material icon).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.TextUnit

/** ColorKt.Color(long): an ARGB long to a packed colour. */
fun saverScopeDispatcher(argb: Long): Long = ColorFunctions.colorLong(argb)

/** ColorKt.Color(int): an ARGB int to a packed colour. */
fun colorInt(argb: Int): Long = Color(argb).value.toLong()

/** Modifier.Companion, where a modifier chain starts. */
val ModifierRoot: UiModifier = ModifierCompanion

/** RoundedCornerShape(dp). */
object MutableBox {
    fun uniform(radius: Float): Shape = CornerRadii.rounded(radius)
}

/** Arrangement.Start, a row's default. */
object RowArrangements {
    val horizontal: Arrangement.Horizontal = Arrangement.Start
}

val CompositeAlignmentSpec.CenterVertical: Alignment.Vertical get() = Alignment.CenterVertically

/** Icons.Filled.Error: the pill's error icon. */
object ErrorColors {
    fun errorIcon(): IconVector = IconVector(Icons.Filled.Error)
}

/** ImageVector's default path fill, black. */
val ColorValue.Companion.defaultFill: Long get() = Color.Black.value.toLong()

/**
 * PathBuilder under R8's method names as the decompiled icon calls them: relativeMoveTo is M, moveTo is L,
 * lineTo is l, relativeVerticalLineTo is v, verticalLineTo is h, addClose is z.
 */
class PathCommandList(@Suppress("UNUSED_PARAMETER") version: Int) {
    private val builder = PathBuilder()

    val items: List<PathNode> get() = builder.nodes

    fun relativeMoveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun moveTo(x: Float, y: Float) { builder.lineTo(x, y) }
    fun lineTo(xRelative: Float, yRelative: Float) { builder.lineToRelative(xRelative, yRelative) }
    fun relativeVerticalLineTo(y: Float) { builder.verticalLineToRelative(y) }
    fun verticalLineTo(yRelative: Float) { builder.horizontalLineToRelative(yRelative) }
    fun addClose() { builder.close() }
}

/** material3 Icon with its tint as a packed colour. */
@Composable
fun Icon(icon: IconVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    androidx.compose.material3.Icon(icon.real, contentDescription, modifier.unwrap(), tint.toColor())

/** material3 Text with its colour as a packed colour. */
@Composable
fun Text(text: String, color: Long, fontSize: TextUnit) =
    androidx.compose.material3.Text(text, color = color.toColor(), fontSize = fontSize)
