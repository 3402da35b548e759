/*
 * Cast and crew lists from credits, with empty lists as Kotlin defaults.
 */
package com.prisator.x.client.data.net

data class TmdbCredits(
    val cast: List<TmdbCast> = emptyList(),
    val crew: List<TmdbCrew> = emptyList(),
)
