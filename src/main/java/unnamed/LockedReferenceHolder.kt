/*
 * Pairs an atomic reference, which starts at null, with a coroutine mutex.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.sync.Mutex

class LockedReferenceHolder {
    val pendingRef = AtomicReference<Any?>(null)
    val mutex = Mutex()
}
