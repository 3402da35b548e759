package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * One series of get_series. Servers differ in a few key names, so the alternates are read too; if
 * several appear in one object, Gson keeps the last one read.
 */
data class XtreamSeriesItem(
    @SerializedName("series_id")
    val seriesId: Int,
    val name: String,
    val cover: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    val rating: String? = null,
    @SerializedName(value = "releaseDate", alternate = ["release_date", "releasedate"])
    val releaseDate: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    @SerializedName(value = "added", alternate = ["last_modified"])
    val added: String? = null
)
