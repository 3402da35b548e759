/*
 * Runs JobStarter on the owner's state inside a new coroutine scope when the step is 1 or -1; any
 * other step does nothing.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

    internal class ScopeDispatchCoroutine(
        private val owner: StepOwner,
    ) : suspend (Int) -> Unit {
        override suspend operator fun invoke(step: Int) {
            if (abs(step) == 1) {
                val state = owner.state

                coroutineScope(JobStarter(state, null))
            }
        }
    }
