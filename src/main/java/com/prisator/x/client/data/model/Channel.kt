/*
 * Describes a playable channel with its stream URL, an optional EPG link and archive settings,
 * which default to none.
 */
package com.prisator.x.client.data.model

data class Channel(
    val id: String,
    val num: Int,
    val name: String,
    val logo: String? = null,
    val categoryId: String? = null,
    val streamUrl: String,
    val epgId: String? = null,
    val tvArchive: Boolean = false,
    val tvArchiveDays: Int = 0,
)
