/*
 * Room queries for saved portals, listed with the active one first and then by most recent use.
 * Activating a portal is clearActive followed by setActive, which also stamps lastUsed, so the
 * list order shifts after each switch.
 */
package com.prisator.x.client.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PortalDao {
    @Query("SELECT * FROM portals ORDER BY active DESC, lastUsed DESC")
    fun observeAll(): Flow<List<PortalEntity>>

    /**
     * type holds a PortalType name, so pass the enum constant's name here.
     */
    @Query("SELECT * FROM portals WHERE type = :type ORDER BY active DESC, lastUsed DESC")
    fun observeByType(type: String): Flow<List<PortalEntity>>

    /**
     * If several rows have active = 1, LIMIT 1 returns one of them unspecified; if none do, it
     * returns null.
     */
    @Query("SELECT * FROM portals WHERE active = 1 LIMIT 1")
    suspend fun getActive(): PortalEntity?

    @Query("SELECT * FROM portals WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): PortalEntity?

    @Query("UPDATE portals SET active = 0")
    suspend fun clearActive()

    /**
     * now comes from the caller and becomes the lastUsed sort key.
     */
    @Query("UPDATE portals SET active = 1, lastUsed = :now WHERE id = :id")
    suspend fun setActive(id: Long, now: Long)

    /**
     * REPLACE overwrites a row with the same id and returns the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(entity: PortalEntity): Long

    @Query("DELETE FROM portals WHERE id = :id")
    suspend fun delete(id: Long)
}
