package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * value is observable and can change; key is fixed once constructed.
 */
class FadeEntry<K>(
    value: K,
    val owner: AnimationConfig,
    anim: MotionVector,
    startTime: Long,
    val key: K,
    val id: Long,
    val onEnd: Callback,
) {
    /** Observable state holding the current value. */
    val value: MutableState<K> = mutableStateOf(value)

    /** Whether the entry is still shown; starts as true. */
    val visible: MutableState<Boolean> = mutableStateOf(true)

    /** Holds a copy of the vector passed in. */
    var anim: MotionVector = copyVector(anim)

    var startTime: Long = startTime

    /** Long.MIN_VALUE until set. */
    var lastTime: Long = Long.MIN_VALUE

    /** Marks the entry as hidden and invokes [onEnd]. */
    fun hide() {
        // Hidden first, so onEnd already sees visible as false.
        visible.value = false
        onEnd.invoke()
    }
}
