/*
 * Handles each value from a snapshot source over the view model, cancelling older handling when a
 * newer value arrives.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.collectLatest

private suspend fun coroutines(homeVm: HomeViewModel) {
    val lastCat = CounterRef()
    lastCat.value = 1
    val flow = snapshotFlow(SnapshotSource(20, homeVm, lastCat))
    flow.collectLatest(ScopeDispatchCoroutine(homeVm, null))
}
