package unnamed

import com.prisator.x.client.data.db.UserLockDao
import com.prisator.x.client.data.db.UserLockEntity
import com.prisator.x.client.data.model.ContentKind
import kotlinx.coroutines.flow.Flow

/** Categories the user locked per portal and content kind, table `user_locks`. */
class UserLockRepository(val dao: UserLockDao) {
    fun observe(portalId: Long, kind: ContentKind): Flow<List<String>> = dao.observe(portalId, kind.name)

    suspend fun lock(portalId: Long, categoryId: String, kind: ContentKind) =
        dao.lock(UserLockEntity(portalId = portalId, categoryId = categoryId, kind = kind.name))

    suspend fun unlock(portalId: Long, categoryId: String, kind: ContentKind) =
        dao.unlock(portalId, categoryId, kind.name)
}
