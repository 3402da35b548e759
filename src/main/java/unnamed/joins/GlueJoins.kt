// Joins for glue classes: Long.hashCode under the names the compiled data classes
// call (FontOption: HashUtils.hash, WallpaperOption: LongHashing.hash), and the accessors of
// `var x by mutableStateOf(..)` and StringsKt.trim under the R8 names ActionCallback2 calls (imported there
// by name, so no other file of the package sees them) and DelayedStateReset calls (an extension).
package unnamed

import androidx.compose.runtime.MutableState

/** Long.hashCode (a Color's hash in FontOption.hashCode). */
object HashUtils {
    @JvmStatic
    fun hash(value: Long): Int = value.hashCode()
}

/** Long.hashCode (a Color's hash in WallpaperOption.hashCode). */
object LongHashing {
    @JvmStatic
    fun hash(value: Long): Int = value.hashCode()
}

/** ActionCallback2's accessors: reads and writes of Boolean states, and the trim of the EPG URL. */
object ActionCallbackAccessors {
    fun check(state: MutableState<Any?>): Boolean = state.value as Boolean
    fun isDialogOpen(state: MutableState<Any?>): Boolean = state.value as Boolean
    fun readFlag(state: MutableState<Any?>): Boolean = state.value as Boolean
    fun isFlagSet(state: MutableState<Any?>): Boolean = state.value as Boolean
    fun setBooleanState(state: MutableState<Any?>, value: Boolean) { state.value = value }
    fun setFlag(state: MutableState<Any?>, value: Boolean) { state.value = value }
    fun setStateValue(state: MutableState<Any?>, value: Boolean) { state.value = value }
    fun trim(text: String): CharSequence = text.trim()
}

/** The compiler's setter of a `var flag by mutableStateOf(false)`, as DelayedStateReset calls it. */
internal fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    this.value = value
}
