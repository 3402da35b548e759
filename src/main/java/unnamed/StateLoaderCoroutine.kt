/*
 * Builds a tracker from this receiver, then passes a PageLoader holding it, the touch coordinator
 * and the reload task to GI0.m.
 */
package unnamed

@Suppress("unused")
private suspend fun IB0.StateLoaderCoroutine(
    touchCoordinator: TouchProcessor,
    reloadRequested: Task2,
) {
    val tracker = Mi(DP0.M(this).B)

    GI0.m(this, PageLoader(touchCoordinator, tracker, reloadRequested, null))
}
