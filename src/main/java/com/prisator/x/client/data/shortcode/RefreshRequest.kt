/*
 * Bundles a code, two device identifiers and a timestamp, writing the identifiers under snake_case
 * keys.
 */
package com.prisator.x.client.data.shortcode

import com.google.gson.annotations.SerializedName

data class RefreshRequest(
    val code: String,
    @SerializedName("device_id")  val deviceId: String,
    @SerializedName("sn_number")  val snNumber: String,
    val timestamp: Long,
)
