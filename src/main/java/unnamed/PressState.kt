/*
 * Returns a remembered Boolean that starts false and is written by a FlowListCollector running in
 * a LaunchedEffect; a new interaction source creates a new collector, which restarts the effect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import kotlinx.coroutines.CoroutineScope

/** Collects and represents the current pressed state of the component depending on
 * Press interactions. */
@Suppress("UNCHECKED_CAST")
@Composable
fun collectIsPressedAsState(interactionSource: InteractionStream): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    // Keyed on the source, so the same isPressed state passes to each new collector.
    val collector = remember(interactionSource) {
        FlowListCollector(interactionSource, isPressed, null)
    }
    LaunchedEffect(interactionSource, collector as suspend CoroutineScope.() -> Unit)
    return isPressed
}
