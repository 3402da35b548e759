/*
 * Response envelope whose js field carries the profile, or null when absent.
 */
package com.prisator.x.client.data.net

data class StalkerProfileResp(
    val js: StalkerProfile?
)
