package com.prisator.x.client.data.net

/**
 * [extractStalkerUrl] as the content code calls it, on the cmd itself: `cmd.extractStalkerUrl()`.
 */
fun String?.extractStalkerUrl(): String? = com.prisator.x.client.data.net.extractStalkerUrl(this)
