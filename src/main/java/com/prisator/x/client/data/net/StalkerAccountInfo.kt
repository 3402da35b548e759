package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * Portals put the account's end date in different fields, and some in phone, so every candidate
 * is kept as the portal sent it and the caller parses them in turn.
 */
data class StalkerAccountInfo(
    val mac: String? = null,
    val phone: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("expire_billing_date") val expireBillingDate: String? = null,
    @SerializedName("expire_date") val expireDate: String? = null,
)
