/*
 * Genre id and name pair, listed inside the movie detail genres.
 */
package com.prisator.x.client.data.net

data class TmdbGenre(val id: Int, val name: String)
