/*
 * Response envelope whose js field carries the guide table, or null when absent.
 */
package com.prisator.x.client.data.net

data class StalkerEpgTableResp(
    val js: StalkerEpgTable?
)
