/*
 * Runs the channel-switch block in a child scope only when interactions are given; with null it
 * returns at once.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun ScopedLoadContinuation(
    pressScope: PressScope,
    offset: ScreenOffset,
    interactions: PressInteractions?,
    owner: OwnerState
) {
    if (interactions != null) {
        coroutineScope(ChannelSwitchCoroutine(pressScope, owner, offset, interactions, null))
    }
}
