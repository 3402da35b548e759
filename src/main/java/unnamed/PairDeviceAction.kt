/*
 * Saves a MAC address and optional name through MacIdViewModel on its viewModelScope, then resets
 * the shared Compose edit, busy and attempt-count state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PairDeviceAction(
    @JvmField val viewModel: MacIdViewModel,
    @JvmField val pendingEntry: MutableState<MacIdRecord?>,
    @JvmField val isBusy: MutableState<Boolean>,
    @JvmField val attemptCount: MutableState<Int>,
) : (String, String?) -> Unit {
    // Updates the record being edited, or adds a new one when nothing is being edited.
    override fun invoke(mac: String, name: String?) {
        val editing = pendingEntry.value
        if (editing != null) {
            viewModel.viewModelScope.launch { viewModel.updateMacId(MacIdRecord.copyWith(editing, mac, name)) }
        } else {
            viewModel.viewModelScope.launch { viewModel.addMacId(mac, name) }
        }
        // The launched save has already captured editing, so clearing it here cannot change what
        // is saved, and none of these resets wait for the save to finish.
        pendingEntry.value = null
        isBusy.value = false
        attemptCount.value = attemptCount.value + 1
    }
}
