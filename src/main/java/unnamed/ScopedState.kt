/*
 * Wraps a state holder linked to an optional parent; execute passes the target and parent on, with
 * this instance as the block's receiver.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class ScopedState(private val parent: ScopedState?) {
    private val state: MutableState<Any?> = mutableStateOf(null)

    // Never returns normally.
    suspend fun execute(target: uc0, block: suspend Any?.() -> Nothing): Nothing =
        sf0.b(target, parent) { block(this@ScopedState) }
}
