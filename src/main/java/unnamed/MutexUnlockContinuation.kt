/*
 * Sets the holder's c, then unlocks its mutex d, in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class MutexUnlockContinuation(private val locked: Rh0) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        locked.c = true
        locked.d.unlock()
    }
}
