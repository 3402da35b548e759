/*
 * Pairs a Series with detail data, keeping its own plot, year and numeric rating apart from the
 * nullable ones inside that Series.
 */
package com.prisator.x.client.data.model

data class SeriesDetails(
    val series: Series,
    val plot: String,
    val rating: Double?,
    val genres: List<String>,
    val year: String?,
    val backdrop: String?,
    val posterHigh: String?,
    val cast: List<CastMember>,
    val seasons: List<Season>
)
