package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * tv/{id}/season/{season}: the season's own texts and its episodes in TMDB's order.
 */
data class TmdbTvSeason(
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    val episodes: List<TmdbTvEpisode> = emptyList(),
)
