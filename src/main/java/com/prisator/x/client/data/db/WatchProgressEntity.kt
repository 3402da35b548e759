/*
 * Room row recording where playback of one movie stopped; each movieId has one row, so saving
 * again replaces the earlier position.
 */
package com.prisator.x.client.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "watch_progress")
data class WatchProgressEntity(
    @PrimaryKey val movieId: String,
    val name: String,
    val poster: String?,
    val streamUrl: String,
    val positionMs: Long,
    val durationMs: Long,
    val lastWatched: Long,
)
