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
import androidx.compose.ui.Modifier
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
    /** The Row weight's message (EditGroupsPanelComponents). */
    @JvmStatic
    fun buildMessage(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    /**
     * The loading body of EditGroupsPanelComponents: the progress indicator in the open box ([changed] and
     * [defaults] are the indicator's flags), then the box's node and the branch's replace group closed.
     */
    @JvmStatic
    fun loadingBarAndEnd(modifier: Modifier, @Suppress("UNUSED_PARAMETER") unused: Any?, composer: Composer, changed: Int, defaults: Int) {
        unnamed.joins.SettingsModesCalls.loadingBar(modifier, composer, changed)
        composer.endNode()
        composer.endReplaceGroup()
    }

    /** Opens the replace group [key] and remembers Arrangement.spacedBy([spacing]) in it (the group is closed by the caller). */
    @JvmStatic
    fun rememberFloatHolder(spacing: Float, composer: Composer, key: Int): SpacedArrangement {
        composer.startReplaceGroup(key)
        return SpacedArrangement(spacing)
    }

    /** The Row weight's message under LanguageSettings' name. */
    @JvmStatic
    fun concat(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    /** ComposeUtils.checkNull's Java (an R8 outline): a ClassCastException for any non-null value. */
    @JvmStatic
    fun checkNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }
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
