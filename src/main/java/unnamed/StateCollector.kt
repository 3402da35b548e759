/*
 * Loops forever, passing each awaited Initial-phase event's non-pending flag to action.
 */
package unnamed

suspend fun GridPipeline.collectStates(action: (isStable: Boolean) -> Unit) {
    while (true) {
        val event = awaitPhase(Kf0.Initial)
        action(!event.isPending)
    }
}
