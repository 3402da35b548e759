package unnamed

import kotlinx.coroutines.delay

private suspend fun DelayedWorkerContinuation(worker: FloatSubtitleResultSaver) {
    // Waits 80 ms first; any failure from trigger is silently dropped.
    delay(80L)
    runCatching { worker.trigger() }
}
