/*
 * Room access to per-portal sets of locked category ids, split by kind. Each set can be read as a
 * Flow that re-emits on table changes or as a one-shot list.
 */
package com.prisator.x.client.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserLockDao {

    @Query("SELECT categoryId FROM user_locks WHERE portalId = :portalId AND kind = :kind")
    fun observe(portalId: Long, kind: String): Flow<List<String>>

    @Query("SELECT categoryId FROM user_locks WHERE portalId = :portalId AND kind = :kind")
    suspend fun snapshot(portalId: Long, kind: String): List<String>

    /**
     * IGNORE makes locking an already locked category a no-op where the composite primary key
     * would otherwise reject it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun lock(entity: UserLockEntity)

    /**
     * Removes only the matching triple; deleting a missing row is not an error.
     */
    @Query("DELETE FROM user_locks WHERE portalId = :portalId AND categoryId = :categoryId AND kind = :kind")
    suspend fun unlock(portalId: Long, categoryId: String, kind: String)
}
