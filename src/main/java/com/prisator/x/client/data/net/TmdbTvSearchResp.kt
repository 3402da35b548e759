package com.prisator.x.client.data.net

/**
 * One page of search/tv; an absent results key gives an empty list.
 */
data class TmdbTvSearchResp(
    val results: List<TmdbTvSearchItem> = emptyList(),
)
