/*
 * Gson-mapped response of the movie detail call, with snake_case JSON keys mapped through
 * SerializedName.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * Credits and videos are nullable because they are filled only when the request appends them.
 */
data class TmdbMovieDetail(
    val id: Int,
    val title: String,
    val overview: String?,
    val runtime: Int?,
    @SerializedName("vote_average") val voteAverage: Double?,
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("backdrop_path") val backdropPath: String?,
    val genres: List<TmdbGenre> = emptyList(),
    val credits: TmdbCredits?,
    val videos: TmdbVideos?,
)
