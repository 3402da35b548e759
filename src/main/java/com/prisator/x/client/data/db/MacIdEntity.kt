/*
 * Room row for one MAC id with an optional label; an id of 0 lets Room generate the key on insert.
 */
package com.prisator.x.client.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mac_ids")
data class MacIdEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val mac: String,
    val label: String?,
    val active: Boolean,
) {
    companion object
}
