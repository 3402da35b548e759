package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexCounter(name: String) {
    val m: Mutex = Mutex()
    val counter = CounterState(3)

    val updates: Flow<Unit> = flow {
    }

    fun currentCount(): Int? = (counter.value as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T = m.withLock { block() }

    // Runs the block whether or not the lock could be taken; only unlocks if it was taken.
    suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {
        // tryLock never suspends, so the block runs at once even when the mutex is held.
        val acquired = m.tryLock()
        return try {
            block(acquired)
        } finally {
            // Unlocking only on success keeps an exception in the block from leaving the mutex
            // locked.
            if (acquired) {
                m.unlock()
            }
        }
    }
}
