/*
 * Starts three sibling coroutines in the receiver scope for one owner. It returns only the job
 * that runs the cleanup.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.loadSubtitles(owner: SubtitleLauncher): Job {
    launch {
        fadeInAnimation(owner)
    }
    launch {
        runProgressAnimation(owner)
    }
    return launch {
        cleanupSubtitles(owner)
    }
}
