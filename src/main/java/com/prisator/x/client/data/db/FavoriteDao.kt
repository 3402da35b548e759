/*
 * Room queries for the favorites table: flows that re-emit when the table changes, plus suspend
 * writes and a one-shot existence check.
 */
package com.prisator.x.client.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    /**
     * One kind only, newest added_at first.
     */
    @Query("SELECT * FROM favorites WHERE kind = :kind ORDER BY added_at DESC")
    fun observeByKind(kind: String): Flow<List<FavoriteEntity>>

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    fun observeExists(id: String): Flow<Boolean>

    /**
     * REPLACE makes re-adding an existing id overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: FavoriteEntity)

    @Query("DELETE FROM favorites WHERE id = :id")
    suspend fun remove(id: String)

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    suspend fun exists(id: String): Boolean
}
