package com.prisator.x.client.data.net

/**
 * One page of search/movie. Every field has a default, so Gson builds it through the no-argument
 * constructor and an absent results key gives an empty list.
 */
data class TmdbSearchResp(
    val results: List<TmdbSearchItem> = emptyList(),
)
