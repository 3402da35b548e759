/*
 * Sets whether the back gesture callback is enabled. Disabling it also closes the current
 * handler's event channel and clears the handler reference, so a later enable starts with no
 * handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

    internal class SetEnabledCoroutine(
        private val target: BackGestureCallback,
        private val enabled: Boolean,
        private val channelHolder: HandlerRef<BackGestureHandler?>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            target.setEnabled(enabled)
            if (!enabled) {
                channelHolder.value?.events?.close()
                channelHolder.value = null
            }
        }
    }
