// The names that the player's volume/brightness drag (VolumeBrightnessDragHandler) and the external-player
// launch (ExternalPlayerLauncher) use and no file of the first commit declares:
// Kotlin's Ref holders as the compiled code names them, the drag's pointer change, the known external players.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize

/** kotlin.jvm.internal.Ref.FloatRef: a float a lambda captures and changes. */
class FloatHolder {
    @JvmField
    var value: Float = 0f
}

/** kotlin.jvm.internal.Ref.BooleanRef: a boolean a lambda captures and changes. */
class BooleanHolder {
    @JvmField
    var value: Boolean = false
}

/** A captured IntSize, packed as the compiled code reads it: width in the high 32 bits, height in the low. */
class SizeHolder {
    @JvmField
    var packedSize: Long = 0L

    fun set(size: IntSize) {
        packedSize = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }
}

/** The pointer change of one drag event; [commit] consumes it, so nothing under the player sees it too. */
class Candidate(private val change: PointerInputChange) {
    fun commit() = change.consume()
}

/** kotlin.Result's failure as the drag handler records it: a caught exception that is then dropped. */
object FailureReporter {
    @JvmStatic
    fun reportFailure(error: Throwable): Any = kotlin.Result.failure<Unit>(error)
}

/**
 * The external players the launch tries first, in this order, before any other app that plays
 * video (ExternalPlayerLauncher): VLC, then MX Player (paid, then free).
 */
object PlayerPackages {
    @JvmField
    val PACKAGES: List<String> = listOf("org.videolan.vlc", "com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.ad")
}

/** The player's configuration the launch touches before it starts (its value is not used there). */
object PlayerConfig {
    @JvmField
    var mode: Int = 0
}

/**
 * R8-merged lambdas of the player: kind 27 steps from a context to the one it wraps
 * (ContextWrapper.baseContext), or null at the end, so that a sequence walks to the Activity.
 */
class LambdaGroup(private val kind: Int) : Function1Lambda {
    override fun invoke(p1: Any?): Any? = when (kind) {
        27 -> (p1 as? ContextWrapper)?.baseContext
        else -> throw IllegalArgumentException("LambdaGroup kind $kind")
    }
}

/** Stateless lambdas the compiled code keeps in static fields. */
object StaticLambdas {
    /** Whether a context is an Activity. */
    @JvmField
    val IS_ACTIVITY: (Context) -> Boolean = { it is Activity }
}
