/*
 * A coroutine body that only calls clearFlags on the held refresher and ignores its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

    internal class RefreshSuspendCoroutine(
        private val refresher: LockedDensity,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            refresher.clearFlags()
        }
    }
