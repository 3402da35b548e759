package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * One movie of a search page. A poster path goes to TmdbImages.poster; TMDB reports 0.0 for a
 * movie nobody has rated yet.
 */
data class TmdbSearchItem(
    val id: Int = 0,
    val title: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
)
