/*
 * Room access to per-portal sets of hidden category ids, split by kind. Reads come as a live Flow
 * or a one-shot list. Writes insert with IGNORE, so the composite primary key keeps each (portal,
 * category, kind) triple once.
 */
package com.prisator.x.client.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HiddenCategoryDao {

    /**
     * Re-emits the id list whenever hidden_categories changes; the order is unspecified because
     * the query has no ORDER BY.
     */
    @Query("SELECT categoryId FROM hidden_categories WHERE portalId = :portalId AND kind = :kind")
    fun observe(portalId: Long, kind: String): Flow<List<String>>

    /** One-shot read of the current hidden ids. */
    @Query("SELECT categoryId FROM hidden_categories WHERE portalId = :portalId AND kind = :kind")
    suspend fun snapshot(portalId: Long, kind: String): List<String>

    /**
     * IGNORE turns hiding an already hidden category into a no-op instead of a constraint failure.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun hide(entity: HiddenCategoryEntity)

    @Query("DELETE FROM hidden_categories WHERE portalId = :portalId AND categoryId = :categoryId AND kind = :kind")
    suspend fun unhide(portalId: Long, categoryId: String, kind: String)

    /**
     * Clears every hidden id for one portal and kind and leaves the other kinds intact.
     */
    @Query("DELETE FROM hidden_categories WHERE portalId = :portalId AND kind = :kind")
    suspend fun unhideAll(portalId: Long, kind: String)

    /** Bulk insert of hidden rows. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun hideAll(entities: List<HiddenCategoryEntity>)
}
