/*
 * Wraps the payload in an ActionDelegate and emits it to the owner's source, doing nothing when
 * source is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class PayloadDispatcher(
    private val owner: LaunchOwner,
    private val payload: ActionValue
) {
    suspend fun CoroutineScope.dispatch() {
        val source = owner.source ?: return
        source.emit(ActionDelegate(payload))
    }
}
