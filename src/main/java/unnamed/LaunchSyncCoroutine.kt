/*
 * Wires repeatInput in this scope so that it notifies the coordinator through onInput.
 */
package unnamed

suspend fun InputScope.handleInput(coordinator: LaunchCoordinator) {
    repeatInput {
        coordinator.onInput()
    }
}
