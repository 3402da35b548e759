/*
 * Immutable value for one season, where episodeCount defaults to zero and is never computed from
 * the episodes list.
 */
package com.prisator.x.client.data.model

data class Season(
    val number: Int,
    val name: String,
    val overview: String? = null,
    val airDate: String? = null,
    val poster: String? = null,
    val episodeCount: Int = 0,
    val episodes: List<Episode> = emptyList()
)
