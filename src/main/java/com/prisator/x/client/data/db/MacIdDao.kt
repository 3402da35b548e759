/*
 * Room queries for stored MAC ids carrying an active flag. Switching the active id takes
 * clearActive and then setActive, two separate statements that callers must run in that order.
 */
package com.prisator.x.client.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MacIdDao {
    /**
     * Active row first, then highest id first.
     */
    @Query("SELECT * FROM mac_ids ORDER BY active DESC, id DESC")
    fun observeAll(): Flow<List<MacIdEntity>>

    @Query("SELECT * FROM mac_ids WHERE active = 1 LIMIT 1")
    suspend fun getActive(): MacIdEntity?

    @Query("SELECT * FROM mac_ids WHERE active = 1 LIMIT 1")
    fun observeActive(): Flow<MacIdEntity?>

    @Query("UPDATE mac_ids SET active = 0")
    suspend fun clearActive()

    @Query("UPDATE mac_ids SET active = 1 WHERE id = :id")
    suspend fun setActive(id: Long)

    /**
     * REPLACE overwrites a row with the same id, while an id of 0 inserts a new row; either way it
     * returns the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: MacIdEntity): Long

    @Query("DELETE FROM mac_ids WHERE id = :id")
    suspend fun delete(id: Long)
}
