package com.prisator.x.client.data.net

// Genres
data class StalkerGenre(
    val id: String,
    val title: String,
    val alias: String?,
    val censored: Int?
)
