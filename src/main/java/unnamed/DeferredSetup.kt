/*
 * Forwards both arguments to runWithCallbacks, which must itself be typed Nothing.
 */
package unnamed

suspend fun deferredSetup(
    callbacks: ViewCallbacks,
    runner: ScopedTaskRunner,
): Nothing {
    // Never returns normally
    runWithCallbacks(callbacks, runner)
}
