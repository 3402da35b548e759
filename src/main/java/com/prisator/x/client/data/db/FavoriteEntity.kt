/*
 * Room row for one favorite, keyed by a string id and indexed on kind to back the kind filter in
 * FavoriteDao.observeByKind.
 */
package com.prisator.x.client.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "favorites",
    indices = [Index(value = ["kind"], name = "idx_favorites_kind")],
)
data class FavoriteEntity(
    @PrimaryKey val id: String,
    val kind: String,
    val name: String,
    val poster: String?,
    @ColumnInfo(name = "stream_url") val streamUrl: String,
    @ColumnInfo(name = "added_at") val addedAt: Long,
)
