package com.prisator.x.client.data.net

/**
 * One video: site is the host ("YouTube", "Vimeo"), type its role ("Trailer", "Teaser", ...), key
 * the host's id for it.
 */
data class TmdbVideo(
    val key: String? = null,
    val site: String? = null,
    val type: String? = null,
    val name: String? = null,
)
