package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * The login answer (player_api.php without an action); only the account part is read.
 */
data class XtreamLoginResp(
    @SerializedName("user_info")
    val userInfo: XtreamUserInfo?
)
