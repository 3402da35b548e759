package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * expDate is the account's expiry in epoch seconds as the server sends it (a string or a number,
 * read as text); null or "null" for an account without expiry.
 */
data class XtreamUserInfo(
    @SerializedName("exp_date")
    val expDate: String?,
    /** 1 for an account the server knows; a refused login answers 0 (with an HTTP 200). */
    @SerializedName("auth")
    val auth: Int? = null,
)
