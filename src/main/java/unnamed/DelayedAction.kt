/*
 * Suspends its caller for three seconds when invoked and does nothing else.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAction(
) {
    suspend operator fun invoke() {
        delay(3000)
    }
}
