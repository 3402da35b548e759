/*
 * Profile record parsed from JSON; stb_type becomes stbType and every field may be null.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

data class StalkerProfile(
    val id: String?,
    val mac: String?,
    val locale: String?,
    @SerializedName("stb_type") val stbType: String?
)
