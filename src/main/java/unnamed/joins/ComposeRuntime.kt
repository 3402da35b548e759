// Joins: invented names and R8 outlines of the decompiled Java for compose-runtime (Updater, the inlined Layout() steps).
package unnamed

/*
 * - Updater: Java cannot call Updater's mangled statics (`constructor-impl`, `set-impl`). The Java files import
 *   androidx.compose.runtime.Updater; that import line is dropped (one line per file) so that `Updater` means
 *   this object, which forwards to the real Updater.
 * - ComposeUtils and ApiFactory (in ApiFactory.kt): R8 outlines of inlined Layout() / ReusableComposeNode bodies,
 *   written out again.
 *   The first commit's ComposeUtils.java (an R8 outline class mixing Compose and Firebase-encoder helpers,
 *   typed with copies of library classes) stays out; the Compose outlines the brought-in Java calls are here.
 * Values that reach Compose are unwrapped from the join wrappers of ComposeUi.kt first.
 */

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Updater as RealUpdater
import kotlin.Function2

/** androidx.compose.runtime.Updater's statics, under the names the Java calls. */
object Updater {
    /** Updater.constructor-impl: the Updater of a Composer is that Composer. */
    @JvmStatic
    fun constructor_impl(composer: Composer): Composer = composer

    /** Updater.set-impl: stores [value] and applies [block] to the node when the value is new. */
    @JvmStatic
    fun set_impl_2(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        RealUpdater<Any?>(composer).set(value?.unwrap(), block.unwrap() as Any?.(Any?) -> Unit)
    }
}

/** R8 outlines of compose code, merged under this name. */
object ComposeUtils {
    /** The compound key hash step of inlined Layout(): remember the hash, then apply the setter to the node. */
    @JvmStatic
    fun updateAndApply(hash: Int, composer: Composer, currentValue: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(currentValue, block.unwrap() as Any?.(Int) -> Unit)
    }

    /** Opens a replace group ([key]; the caller closes it) and gives Arrangement.spacedBy(space.dp). */
    @JvmStatic
    fun rememberFloatHolder(space: Float, composer: Composer, key: Int): ArrangementSpacingHolder {
        composer.startReplaceGroup(key)
        return ArrangementSpacingHolder(space)
    }

    /** `first + value + last` (the message of an invalid weight). */
    @JvmStatic
    fun formatMessage(first: String, value: Float, last: String): String = first + value + last


    /** An inlined path step: moveTo(x, y), then a relative horizontal line [dx] and a relative vertical line [dy]. */
    @JvmStatic
    fun moveThenRelativeLines(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy)
    }

    /** Closes the open replace group and the node around it, and tells whether a trace is running. */
    @JvmStatic
    fun endGroupsTraceActive(composer: Composer): Boolean = SharedHelpers.closeGroupsAndCheckTrace(composer)

    /** `first + second`. */
    @JvmStatic
    fun concat(first: String, second: String?): String = first + second

    /** `prefix + value + suffix`. */
    @JvmStatic
    fun concatFloat(prefix: String, value: Float, suffix: String): String = prefix + value + suffix
}

/** The same outlines under the names of VersionGateCards. */
object SharedHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, currentValue: Int, block: Function2<*, *, *>) =
        ComposeUtils.updateAndApply(hash, composer, currentValue, block)

    /** Closes the open replace group and the node around it, and tells whether a trace is running. */
    @JvmStatic
    fun closeGroupsAndCheckTrace(composer: Composer): Boolean {
        composer.endReplaceGroup()
        composer.endNode()
        return isTraceInProgress()
    }
}

/** Updater.constructor-impl, then set(measurePolicy, SetMeasurePolicy) and set(locals, SetResolvedCompositionLocals). */
object NodeUpdates {
    @JvmStatic
    fun initNode(
        composer: Composer,
        measurePolicy: Any?,
        setMeasurePolicy: Function2<*, *, *>,
        locals: CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer = ApiFactory.createNodeComposer(composer, measurePolicy, setMeasurePolicy, locals, setLocals)
}
