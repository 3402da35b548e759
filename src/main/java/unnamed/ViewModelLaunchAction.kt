/*
 * Callback that removes a MAC ID record. Kinds 0, 2 and 3 call removeMacId directly. Every other
 * kind launches deleteRow in the viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLaunchAction(val viewModel: MacIdViewModel, val event: MacIdRecord, val kind: Int) : Callback {

    override fun invoke() {
        when (kind) {
            0, 2, 3 -> viewModel.removeMacId(event.id)
            else -> {
                viewModel.viewModelScope.launch {
                    deleteRow(viewModel, event.id)
                }
            }
        }
    }
}
