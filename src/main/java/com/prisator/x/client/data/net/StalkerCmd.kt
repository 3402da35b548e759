/*
 * One command entry of a channel: an optional id and URL.
 */
package com.prisator.x.client.data.net

data class StalkerCmd(val id: String?, val url: String?)
