/*
 * Holds one entry of a channel list reply as Gson decodes it: each annotated field reads the named
 * JSON key, alternate keys let replies that name a value differently fill the same field, and
 * fields missing from the reply are left null.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * When a reply carries several alternate keys for one field, Gson keeps whichever appears last in
 * the object; logo followed by cover yields cover's value.
 */
data class StalkerChannel(
    val id: String,
    val name: String,
    val number: String?,
    @SerializedName("tv_genre_id")
    val tvGenreId: String?,
    @SerializedName(value = "logo", alternate = ["screenshot_uri", "cover_big", "cover"])
    val logo: String?,
    val cmd: String?,
    @SerializedName("cmds")
    val cmds: List<StalkerCmd>?,
    @SerializedName("enable_tv_archive")
    val enableTvArchive: Int? = null,
    @SerializedName("tv_archive_duration")
    val tvArchiveDuration: Int? = null,
    @SerializedName("tmdb_id")
    val tmdbId: String? = null,
    val description: String? = null,
    val year: String? = null,
    @SerializedName(value = "rating_imdb", alternate = ["rating_kinopoisk", "rating"])
    val ratingImdb: String? = null,
    @SerializedName(value = "added", alternate = ["date_add", "create_date"])
    val added: String? = null
)
