package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * tv/{id}. As with movies, credits and videos are filled only when the append value names them;
 * dates and rating may be null.
 */
data class TmdbTvDetail(
    val id: Int = 0,
    val name: String? = null,
    val overview: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("first_air_date") val firstAirDate: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    val genres: List<TmdbGenre> = emptyList(),
    val credits: TmdbCredits? = null,
    val videos: TmdbVideos? = null,
)
