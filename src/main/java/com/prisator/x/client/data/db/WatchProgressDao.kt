/*
 * Room queries for per-movie playback progress keyed by movieId, with a live list of recent rows
 * and suspend reads and writes.
 */
package com.prisator.x.client.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WatchProgressDao {
    /**
     * limit caps how many rows each emission holds, newest lastWatched first.
     */
    @Query("SELECT * FROM watch_progress ORDER BY lastWatched DESC LIMIT :limit")
    fun observeRecent(limit: Int): Flow<List<WatchProgressEntity>>

    @Query("SELECT * FROM watch_progress WHERE movieId = :id LIMIT 1")
    suspend fun getById(id: String): WatchProgressEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: WatchProgressEntity)

    @Query("DELETE FROM watch_progress WHERE movieId = :id")
    suspend fun delete(id: String)
}
