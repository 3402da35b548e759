/*
 * Immutable portal connection settings: name, type and url are required; username, password, mac
 * and m3uUrl default to null, and id and lastUsed default to zero.
 */
package com.prisator.x.client.data.model

data class Portal(
    val id: Long = 0,
    val name: String,
    val type: PortalType,
    val url: String,
    val username: String? = null,
    val password: String? = null,
    val mac: String? = null,
    val m3uUrl: String? = null,
    val lastUsed: Long = 0L,
    val active: Boolean = false,
)
