/*
 * Immutable movie entry: only id, name and streamUrl are required, and every other field defaults
 * to null.
 */
package com.prisator.x.client.data.model

data class Movie(
    val id: String,
    val name: String,
    val poster: String? = null,
    val categoryId: String? = null,
    val streamUrl: String,
    val rating: String? = null,
    val year: String? = null,
    val plot: String? = null,
    val tmdbId: Int? = null,
    val added: Long? = null,
)
