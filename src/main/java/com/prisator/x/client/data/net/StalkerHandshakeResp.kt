/*
 * Response envelope whose js field carries a StalkerTokenJs, or null when absent.
 */
package com.prisator.x.client.data.net

data class StalkerHandshakeResp(
    val js: StalkerTokenJs?
)
