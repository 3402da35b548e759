/*
 * Runs a drag with user-input priority on owner's state, passing delayMillis along.
 */
package unnamed

private suspend fun requestUserInput(owner: FlingTarget, delayMillis: Long) {
    owner.state.dragWithPriority(UserInputMode.UserInput, UserInputEvent(delayMillis, null))
}
