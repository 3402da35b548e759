// Joins: invented and R8 names of the decompiled Java for vector icons (ImageVector, its Builder, PathBuilder, SolidColor, Icons, material3 Icon).
package unnamed

/*
 * ImageVector, ImageVector.Builder, PathBuilder and SolidColor are final classes, so the Java-visible types
 * here hold the real value (JoinWrapper) and forward what the Java calls; the joins unwrap them before
 * Compose sees them.
 */

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Rocket
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** An ImageVector, as the decompiled Java types its icons. */
class IconVector(vector: ImageVector) : JoinWrapper<ImageVector>(vector)

/**
 * ImageVector.Builder's `$default` constructor: bits 5 and 6 of [resId] leave the tint colour and blend mode at
 * their defaults (Unspecified, SrcIn). The one caller defaults both, so the blend mode is always SrcIn.
 */
class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    /** The `$default` mask (the Kotlin caller names it resId). */
    resId: Int,
) : JoinWrapper<ImageVector.Builder>(
    ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (resId and 32 != 0) Color.Unspecified else tintColor.toColor(), BlendMode.SrcIn, autoMirror,
    ),
) {
    fun build(): IconVector = IconVector(real.build())

    companion object {
        /** Builder.addPath(nodes, fillType, fill = fill): R8 dropped the defaulted name, alphas and stroke. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidFill?) {
            builder.real.addPath(
                nodes,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill?.real,
            )
        }

        /** [addPath] with the fill under the name PasswordLeftPanels gives it. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidBrush?) {
            builder.real.addPath(
                nodes,
                pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = fill?.real,
            )
        }
    }
}

/** VectorKt.DefaultFillType (PathFillType.NonZero, 0). */
object PathDefaults {
    @JvmField
    val fillType: Int = 0

    /** The same default (PathFillType.NonZero) under the account panel's name. */
    @JvmField
    val defaultFillType: Int = 0
}

/** SolidColor(color), as a Brush for [IconBuilder.addPath]. */
class SolidFill(color: Long) : JoinWrapper<Brush>(SolidColor(color.toColor()))

/** PathBuilder; R8's constructor arguments carry nothing. [nodes] is the builder's live list. */
class PathCommands(@Suppress("UNUSED_PARAMETER") unused: Int, @Suppress("UNUSED_PARAMETER") unusedToo: Byte) {
    private val builder = PathBuilder()

    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) = apply { builder.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) = apply { builder.lineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float) = apply { builder.lineToRelative(dx, dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        apply { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        apply { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun close() = apply { builder.close() }
}

/** The lazily built icons of material-icons' Icons.Filled that the app inlined (built on first use). */
object FilledIcons {
    @JvmField
    var buildIcon: IconVector? = null
}

/** Icons.Filled getters of material-icons-extended. */
object IconCatalog {
    @JvmStatic
    fun getRocket(): IconVector = IconVector(Icons.Filled.Rocket)

    /** The history entries' Remove action. */
    @JvmStatic
    fun removeIcon(): IconVector = IconSet.getRemoveIcon()

    /** The update dialog's states: the offer, the download, a failure and the ready install. */
    @JvmStatic
    fun getSystemUpdate(): IconVector = IconVector(Icons.Filled.SystemUpdate)

    @JvmStatic
    fun getDownload(): IconVector = IconVector(Icons.Filled.Download)

    @JvmStatic
    fun getErrorOutline(): IconVector = IconVector(Icons.Filled.ErrorOutline)

    @JvmStatic
    fun getCheckCircle(): IconVector = IconVector(Icons.Filled.CheckCircle)
}

/** material3 IconKt.Icon(ImageVector, ...) (`Icon-ww6aTOc`, see ComposeText.kt for the @JvmName joins). */
object IconComposables {
    @JvmStatic
    @JvmName("Icon_ww6aTOc")
    @Composable
    fun Icon(
        icon: IconVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) = androidx.compose.material3.Icon(icon.real, contentDescription, modifier.unwrap(), tint)
}
