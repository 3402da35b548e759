/*
 * Sets dirty while p.mutex is still held; unlock throws if it is not locked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MutexUnlockCoroutine(
    private val p: LockedDensity,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        p.dirty = true
        p.mutex.unlock()
    }
}
