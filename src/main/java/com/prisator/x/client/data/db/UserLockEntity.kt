package com.prisator.x.client.data.db

import androidx.room.Entity

/**
 * Per-portal user-locked category id set.
 */
@Entity(tableName = "user_locks", primaryKeys = ["portalId", "categoryId", "kind"])
data class UserLockEntity(
    val portalId: Long,
    val categoryId: String,
    val kind: String,
)
