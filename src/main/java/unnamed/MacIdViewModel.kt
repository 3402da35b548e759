package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.db.MacIdEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel exposing the saved Mac IDs.
 */
class MacIdViewModel : ViewModel() {

    /**
     * Declared before macIds, which reads it while the object is built; the list starts empty and
     * is collected until the view model is cleared.
     */
    @JvmField
    val macIdRepo: MacIdRepository =
        AppCoreXApp.container().macIdRepo

    /** Saved Mac IDs. */
    @JvmField
    val macIds: StateFlow<List<MacIdEntity>> =
        MacIdListFlow(macIdRepo.dao.observeAll(), macIdRepo, 1)
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun removeMacId(macId: Long) {
        viewModelScope.launch(block = RemoveMacIdTask(this, macId, null))
    }

    fun clearAll() {
        viewModelScope.launch(block = ClearMacIdsTask(this, null))
    }
}
