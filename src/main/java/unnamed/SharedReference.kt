/*
 * Reference-counts a key within a RefRegistry: the first acquire adds the object to
 * owner.references and acquires the parent taken from parentSource, and the release that brings
 * the count back to zero removes it and releases that parent. A parent is therefore held once per
 * live child, not once per acquire, so acquire and release calls must pair up.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class SharedReference(val key: Any, val owner: RefRegistry) : Retainable, Releasable, RefCountable {
    val slot: MutableIntState = mutableIntStateOf(-1)
    val refCount: MutableIntState = mutableIntStateOf(0)
    val retainedParent: MutableState<Releasable?> = mutableStateOf(null)
    val parentSource: MutableState<Retainable?> = mutableStateOf(null)

    fun acquire(): SharedReference {
        if (refCount.intValue == 0) {
            owner.references.add(this)
            retainedParent.value = (parentSource.value as SharedReference?)?.acquire()
        }
        refCount.intValue += 1
        return this
    }

    fun release() {
        check(refCount.intValue > 0) { "Release should only be called once" }
        refCount.intValue -= 1
        if (refCount.intValue == 0) {
            owner.references.remove(this)
            (retainedParent.value as SharedReference?)?.release()
            retainedParent.value = null
        }
    }
}
