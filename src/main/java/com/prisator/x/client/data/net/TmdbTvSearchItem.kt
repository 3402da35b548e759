package com.prisator.x.client.data.net

/**
 * One show of a search page; the id is what tv/{id} and its seasons take.
 */
data class TmdbTvSearchItem(
    val id: Int = 0,
    val name: String? = null,
)
