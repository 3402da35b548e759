package com.prisator.x.client.data.model

/**
 * Detailed metadata for a movie.
 */
data class MovieDetails(
    val movie: Movie,
    val plot: String,
    val runtimeMinutes: Int?,
    val rating: Double?,
    val genres: List<String>,
    val year: String?,
    val releaseDate: String? = null,
    val backdrop: String?,
    val posterHigh: String?,
    val director: CastMember?,
    val cast: List<CastMember>,
    val trailerYoutubeKey: String?,
)
