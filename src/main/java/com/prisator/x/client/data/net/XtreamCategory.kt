package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * One entry of get_live_categories, get_vod_categories or get_series_categories. A numeric
 * category_id is read as text.
 */
data class XtreamCategory(
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("parent_id")
    val parentId: String? = null
)
