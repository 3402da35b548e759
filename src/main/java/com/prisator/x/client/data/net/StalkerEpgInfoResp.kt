/*
 * Reply whose js maps each string key to a list of StalkerEpgItem.
 */
package com.prisator.x.client.data.net

data class StalkerEpgInfoResp(val js: Map<String, List<StalkerEpgItem>>?)
