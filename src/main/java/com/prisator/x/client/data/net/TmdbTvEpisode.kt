package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * One episode of a season. runtime is in minutes; a still path goes to TmdbImages.
 */
data class TmdbTvEpisode(
    @SerializedName("episode_number") val episodeNumber: Int = 0,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("still_path") val stillPath: String? = null,
    val runtime: Int? = null,
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
)
