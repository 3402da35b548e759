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

    /** [macIds] under the name the Change ID panel collects. */
    val macIdsState: StateFlow<List<MacIdEntity>> get() = macIds

    /** [macIdRepo] under the name ResultRunner reads. */
    val repo: MacIdRepository get() = macIdRepo

    /** Makes the stored ID [macId] the one active device ID. */
    fun activate(macId: Long) {
        viewModelScope.launch { macIdRepo.setMacActive(macId) }
    }

    /** Stores a new random ID (00:1C:79:xx:xx:xx) in a free slot (runResult). */
    fun generate() {
        viewModelScope.launch { runResult(this@MacIdViewModel) }
    }

    /** The Change ID form's save: updates [editing] when set, else adds [mac] as a new ID. */
    fun saveMacId(editing: MacIdRecord?, mac: String, label: String?) {
        val name = label?.takeIf { it.isNotBlank() }
        viewModelScope.launch {
            if (editing != null) updateMacId(MacIdRecord.copyWith(editing, mac, name)) else addMacId(mac, name)
        }
    }

    suspend fun addMacId(mac: String, label: String?): Long = macIdRepo.addMacId(mac, label)

    suspend fun updateMacId(record: MacIdRecord) {
        macIdRepo.dao.upsert(record)
    }
}
