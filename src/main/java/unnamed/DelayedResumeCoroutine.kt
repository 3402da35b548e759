/*
 * Waits delayMillis in total, then resumes the held continuation, if any, with a DelayResult
 * failure.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedResumeCoroutine(val delayMillis: Long, val holder: ContinuationHolder) {
    suspend fun run() {
        delay(delayMillis - 1)
        delay(1)
        holder.continuation?.resumeWith(Result.failure(DelayResult(delayMillis)))
    }
}
