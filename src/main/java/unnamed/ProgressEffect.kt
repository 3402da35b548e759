/*
 * Hides the toast by resetting the shared state; a cancellation during the delay leaves the toast
 * showing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the shown value after 2.2 seconds; does nothing when nothing is shown.
 */
suspend fun progressEffect(toastData: MutableState<Any?>) {
    if (toastData.value == null) return
    delay(2_200)
    toastData.value = null
}
