package unnamed

import kotlinx.coroutines.delay

class DelayedCallback(val callback: Action) {
    suspend fun run() {
        delay(120L)
        // After the 120 ms wait, exceptions from the callback are swallowed.
        runCatching { callback.perform() }
    }
}
