package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Holds two values, both backed by Compose state and both starting at the initial value.
 * Only [current] is ever changed here.
 */
class MutableStatePair(initial: Any?) : StateHolder2() {
    // Both backed by Compose state to trigger recomposition
    private val current = mutableStateOf(initial)
    /**
     * Never written here, so valueOrNull keeps returning the initial value.
     */
    private val previous = mutableStateOf(initial)


    // Returns the value held in `current`.
    override val value: Any?
        get() = current.value

    // Returns the value held in `previous`.
    override val valueOrNull: Any?
        get() = previous.value

    // Sets only the current value.
    override fun update(value: Any?) {
        // Leaves previous untouched, so value and valueOrNull diverge after the first update.
        setCurrent(value)

    }

    // Changes the current value.
    private fun setCurrent(value: Any?) {
        current.value = value
    }

    override fun addListener(ch: Animator2) {
    }

    override fun cancel() {

    }

}
