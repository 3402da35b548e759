package com.prisator.x.client.data.net

/**
 * get_main_info of type account_info; the account fields come wrapped under js.
 */
data class StalkerAccountInfoResp(
    val js: StalkerAccountInfo?
)
