package unnamed

import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.db.PortalDao
import com.prisator.x.client.data.db.PortalEntity
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved portals (Stalker, Xtream, M3U) in table `portals`; at most one is active. */
class PortalRepository(val dao: PortalDao) {
    fun observeAll(): Flow<List<Portal>> = dao.observeAll().map { list -> list.map { it.toPortal() } }

    suspend fun getActive(): Portal? = dao.getActive()?.toPortal()

    suspend fun findById(id: Long): Portal? = dao.getById(id)?.toPortal()

    /** Saves a new portal (or a portal over its row); gives its row id. */
    suspend fun saveShortCode(portal: Portal): Long = dao.upsert(portal.toEntity())

    /** Writes [portal] over its row. */
    suspend fun update(portal: Portal) {
        dao.upsert(portal.toEntity())
    }

    suspend fun fetchPortal(id: Long): Portal? = findById(id)

    suspend fun delete(id: Long) = dao.delete(id)

    /** No portal is active any more. */
    suspend fun clearActive() = dao.clearActive()

    /** Makes [id] the one active portal and stamps its last use. */
    suspend fun markUsed(id: Long) {
        dao.clearActive()
        dao.setActive(id, System.currentTimeMillis())
    }

    suspend fun syncPortal(id: Long) = markUsed(id)

    /** The repository under the names the activation steps reach it by. */
    val store: PortalRepository get() = this
    val activeStore: PortalRepository get() = this

    /** Warms what a later switch to [portal] needs (its Stalker session), failures ignored. */
    suspend fun prefetch(portal: Portal) = AppCoreXApp.instance.contentRepo.prefetch(portal)
}

private fun Portal.toEntity() = PortalEntity(
    id = id,
    name = name,
    type = type.name,
    url = url,
    username = username,
    password = password,
    mac = mac,
    m3uUrl = m3uUrl,
    lastUsed = lastUsed,
    active = active,
)
