/*
 * Suspending wrapper that only calls clearFlags on the given task.
 */
package unnamed

private suspend fun RunTaskCoroutine(task: LockedDensity) {
    task.clearFlags()
}
