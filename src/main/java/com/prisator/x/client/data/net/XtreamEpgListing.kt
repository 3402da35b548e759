package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName
import unnamed.Base64StringConverterFactory

/**
 * One programme of an Xtream EPG listing. Times are epoch seconds as text; title and description
 * come base64-encoded (UTF-8), so read them through [decodedTitle] and [decodedDescription], which
 * keep the text as sent where a server sends it plain. hasArchive is 1 for a programme kept for
 * catch-up (get_simple_data_table only).
 */
data class XtreamEpgListing(
    val title: String? = null,
    val description: String? = null,
    @SerializedName("start_timestamp")
    val startTimestamp: String? = null,
    @SerializedName("stop_timestamp")
    val stopTimestamp: String? = null,
    @SerializedName("has_archive")
    val hasArchive: Int? = null
) {
    /** The title as text; "" when absent. */
    fun decodedTitle(): String = title?.let { Base64StringConverterFactory.decodeIfBase64(it) }.orEmpty()

    /** The description as text; "" when absent. */
    fun decodedDescription(): String =
        description?.let { Base64StringConverterFactory.decodeIfBase64(it) }.orEmpty()
}
