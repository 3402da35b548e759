/*
 * Pairs a list of guide entries with the total_items count reported alongside them.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

data class StalkerEpgTable(
    @SerializedName("total_items") val totalItems: Int?,
    val data: List<StalkerEpgItem>?
)
