package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.db.MacIdDao
import com.prisator.x.client.data.db.MacIdEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The device IDs (at most three) in table `mac_ids`, one of them active. */
class MacIdRepository(val dao: MacIdDao) {
    fun toRecord(entity: MacIdEntity) = MacIdRecord(entity.id, entity.mac, entity.label, entity.active)

    /** Stores an ID, not active; returns its row id. */
    suspend fun addMacId(mac: String, label: String?): Long =
        dao.upsert(MacIdEntity(id = 0, mac = mac, label = label, active = false))

    /** Makes [id] the one active ID. */
    suspend fun setMacActive(id: Long) {
        dao.clearActive()
        dao.setActive(id)
    }

    /** The active ID, if one is set. */
    suspend fun getActiveMac(): MacIdEntity? = dao.getActive()

    /** [getActiveMac] under the name the content repository uses. */
    suspend fun currentMacId(): MacIdEntity? = dao.getActive()

    /** The active ID as the settings forms show it (null until one is set). */
    val macId: Flow<MacIdRecord?> get() = dao.observeActive().map { it?.let(::toRecord) }

    /** The active ID's row, as the mobile portal form reads it. */
    fun idFlow(): Flow<MacIdEntity?> = dao.observeActive()

    /** [macId] under the name the settings footer uses. */
    fun observe(): Flow<MacIdRecord?> = macId

    /** On a first start, stores the device's ID (from its Android ID) and makes it active. */
    suspend fun seedFirstIfEmpty() {
        MacIdRegistrar(AppCoreXApp.instance).register()
    }
}
