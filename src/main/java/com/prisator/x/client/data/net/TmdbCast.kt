/*
 * Gson-mapped cast entry from credits, where character and profile_path may be null.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

data class TmdbCast(
    val id: Int,
    val name: String,
    val character: String?,
    @SerializedName("profile_path") val profilePath: String?,
)
