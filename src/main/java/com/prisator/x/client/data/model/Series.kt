/*
 * Immutable summary of one series: only id and name are required, and every other field, including
 * the added value, may be null.
 */
package com.prisator.x.client.data.model

data class Series(
    val id: String,
    val name: String,
    val poster: String? = null,
    val categoryId: String? = null,
    val rating: String? = null,
    val year: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    val added: Long? = null
)
