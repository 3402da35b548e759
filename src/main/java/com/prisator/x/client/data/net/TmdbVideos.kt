package com.prisator.x.client.data.net

/**
 * The videos block of a detail response; an absent results key gives an empty list.
 */
data class TmdbVideos(
    val results: List<TmdbVideo> = emptyList(),
)
