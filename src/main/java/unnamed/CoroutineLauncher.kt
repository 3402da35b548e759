/*
 * Starts fadeOutCoroutine for the given host in the given scope and returns the new Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineLauncher(
    private val scope: CoroutineScope,
    private val host: SubtitleLauncher,
) {
    fun launch(): Job =
        scope.launch { fadeOutCoroutine(host) }
}
