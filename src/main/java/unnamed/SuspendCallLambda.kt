package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

// Coroutine block that emits the given interaction into the interaction source.
class SuspendCallLambda(
    private val interactionSource: MutableInteractionSource,
    private val interaction: Interaction,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. The emit suspends inside whichever coroutine invokes this
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
