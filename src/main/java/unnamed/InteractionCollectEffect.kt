package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class InteractionCollectEffect(
    private val source: InteractionSource,
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    /** Collects the source's interactions, tracking them in a list that drives [state]. */
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh list on each invocation, so a restarted effect tracks no earlier interactions.
        val interactions = ArrayList<Interaction>()
        source.interactions.collect(InteractionListCollector(interactions, state, 1))
    }
}
