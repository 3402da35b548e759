/*
 * Describes one playable episode by season and episode number; plot, still image, duration, air
 * date and rating may be absent.
 */
package com.prisator.x.client.data.model

data class Episode(
    val id: String,
    val episodeNum: Int,
    val seasonNum: Int,
    val title: String,
    val plot: String? = null,
    val streamUrl: String,
    val still: String? = null,
    val durationSecs: Int? = null,
    val airDate: String? = null,
    val rating: Double? = null,
)
