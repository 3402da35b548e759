/*
 * Holds the token and random strings read from JSON; either may be null.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

data class StalkerTokenJs(
    val token: String?,
    @SerializedName("random") val random: String?
)
