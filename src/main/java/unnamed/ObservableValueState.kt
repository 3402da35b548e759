/*
 * Exposes as read-only state the value held in an internal mutable state, which starts at the
 * initial value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class ObservableValueState(
    val owner: tL,
    var initialValue: Any?,
    var targetValue: Any?,
    val animationSpec: EI0,
    callback: B7
) : State<Any?> {

    var startTime: Long = 0L
    var isPending: Boolean = false
    val valueState: MutableState<Any?> = mutableStateOf(initialValue)
    /**
     * Built once from the constructor arguments; later assignments to initialValue or targetValue
     * are not passed on to it.
     */
    var animationJob = JC0(callback, animationSpec, initialValue, targetValue, null)

    var isSettled: Boolean = false

    override val value: Any?
        get() = valueState.value
}
