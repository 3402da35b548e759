/*
 * Response envelope whose js field holds the genre list, null when missing.
 */
package com.prisator.x.client.data.net

data class StalkerGenresResp(val js: List<StalkerGenre>?)
