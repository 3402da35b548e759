/*
 * Runs one view-model action chosen by kind: picking a channel for the current page, setting the
 * page size, setting the page or the total, or toggling the selected index.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * p1 depends on kind: a Channel for 0, a MultiLayout for 1 and 2, and an Int otherwise. A wrong
 * type throws ClassCastException.
 */
class ChannelActions(val viewModel: PortalBrowserViewModel2, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val channel = p1 as Channel
                val vm = viewModel as PortalBrowserViewModel2
                val currentPage = vm.pageState.value
                // With no active portal the action returns before any state changes.
                val activePortal = SessionStore.activePortal ?: return
                // Records the channel against the current page and drops that page's entry from
                // sizesState before the stream resolver is launched.
                vm.cursorsState.value = vm.cursorsState.value + Pair(currentPage, channel)
                vm.sizesState.value = vm.sizesState.value - currentPage
                vm.viewModelScope.launch(block = ChannelStreamResolver(channel, vm, currentPage, activePortal, null) as suspend CoroutineScope.() -> Unit)
                // Advances to the next slot with wrap-around: with 4 slots, page 3 moves to 0.
                vm.pageState.value = (currentPage + 1) % (vm.pageSize.value as MultiLayout).slotCount
            }
            1, 2 -> {
                val headerCount = p1 as MultiLayout
                viewModel.setPageSize(headerCount)
                return
            }
            3 -> {
                val page = p1 as Int
                val vm = viewModel as PortalBrowserViewModel2
                // Pages outside 0 until slotCount are ignored with no state change.
                if (page >= 0) {
                    if (page < (vm.pageSize.value as MultiLayout).slotCount) {
                        vm.pageState.value = page
                    }
                }
                return
            }
            4 -> {
                val total = p1 as Int
                val vm = viewModel as PortalBrowserViewModel2
                if (total >= 0) {
                    if (total < (vm.pageSize.value as MultiLayout).slotCount) {
                        vm.totalState.value = total
                    }
                }
                return
            }
            else -> {
                val pageIndex = p1 as Int
                val currentSelected = viewModel.selectedState.value as Int?
                viewModel.selectedState.value = if (currentSelected != null && currentSelected == pageIndex) null else pageIndex
                return
            }
        }
    }
}
