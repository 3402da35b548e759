/*
 * Crew member from credits, where job and profile_path are both nullable.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

data class TmdbCrew(
    val id: Int,
    val name: String,
    val job: String? = null,
    @SerializedName("profile_path") val profilePath: String?,
)
