/*
 * Collects the holder's events, cast to FlowHolderVar, into a ListFlowCollector given a fresh list
 * and the state.
 */
package unnamed

import androidx.compose.runtime.MutableState

private class FlowListCollector(private val flowSource: HolderVar, private val resultState: MutableState<Boolean>) {
    suspend fun collect() {
        val accumulator = mutableListOf<Any?>()
        (flowSource as FlowHolderVar).events.collect(ListFlowCollector(accumulator, resultState))
    }
}
