/*
 * Room row for a saved portal, holding credentials, an optional M3U URL and the active flag, and
 * converting itself into the Portal model.
 */
package com.prisator.x.client.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType

@Entity(tableName = "portals")
data class PortalEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String,
    val type: String, // PortalType name, stored as String
    val url: String,
    val username: String?,
    val password: String?,
    val mac: String?,
    val m3uUrl: String? = null,
    val lastUsed: Long,
    val active: Boolean,
) {
    /**
     * Copies each column across. PortalType.valueOf throws IllegalArgumentException when the
     * stored type string names no enum constant, for example after a constant is renamed.
     */
    fun toPortal(): Portal {
        return Portal(
            id = id,
            name = name,
            type = PortalType.valueOf(type),
            url = url,
            username = username,
            password = password,
            mac = mac,
            m3uUrl = m3uUrl,
            lastUsed = lastUsed,
            active = active,
        )
    }
}
