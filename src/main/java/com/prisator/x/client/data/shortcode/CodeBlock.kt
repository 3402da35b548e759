/*
 * Maps snake_case JSON keys onto device limits and expiry through Gson. All three fields are
 * nullable.
 */
package com.prisator.x.client.data.shortcode

import com.google.gson.annotations.SerializedName

data class CodeBlock(
    @SerializedName("max_devices")    val maxDevices: Int? = null,
    @SerializedName("active_devices") val activeDevices: Int? = null,
    @SerializedName("expires_at")     val expiresAt: String? = null,
)
