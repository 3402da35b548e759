/*
 * JSON body that ShortCodeApi.resolve posts: the short code, device details and a timestamp.
 */
package com.prisator.x.client.data.shortcode

import com.google.gson.annotations.SerializedName

/**
 * code and timestamp keep their Kotlin names as JSON keys.
 */
data class ResolveRequest(
    val code: String,
    @SerializedName("device_id")   val deviceId: String,
    @SerializedName("sn_number")   val snNumber: String,
    @SerializedName("device_model")val deviceModel: String,
    @SerializedName("app_version") val appVersion: String,
    val timestamp: Long
)
