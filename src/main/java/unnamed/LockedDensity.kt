package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedDensity(val delegate: DensityProvider) : GestureScope, DensityProvider by delegate {

    val mutex = Mutex()
    var pending = false
    var dirty = false

    /**
     * Returns at once when either flag is already set; the result is dirty as read after any wait.
     */
    suspend fun awaitReady(): Boolean {
        // With neither flag set, wait until the mutex is free.
        if (!pending && !dirty) mutex.withLock {}
        return dirty
    }

    // The mutex stays locked here; awaitReady waits until it is unlocked.
    suspend fun clearFlags() {
        mutex.lock()
        dirty = false
        pending = false
    }
}
