package unnamed

import com.prisator.x.client.data.db.PortalDao
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved portals (Stalker, Xtream, M3U) in table `portals`; at most one is active. */
class PortalRepository(val dao: PortalDao) {
    fun observeAll(): Flow<List<Portal>> = dao.observeAll().map { list -> list.map { it.toPortal() } }

    suspend fun getActive(): Portal? = dao.getActive()?.toPortal()

    suspend fun findById(id: Long): Portal? = dao.getById(id)?.toPortal()
}
