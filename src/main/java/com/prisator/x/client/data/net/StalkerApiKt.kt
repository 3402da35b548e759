@file:JvmName("StalkerApiKt")

package com.prisator.x.client.data.net

fun extractStalkerUrl(cmd: String?): String? {
    val t = cmd?.trim().orEmpty()
    if (t.isEmpty()) return null
    // Strip a leading player prefix such as "ffmpeg " or "auto "
    return when {
        t.startsWith("ffmpeg ", ignoreCase = true) -> t.substringAfter(" ").trim()
        t.startsWith("auto ", ignoreCase = true) -> t.substringAfter(" ").trim()
        else -> t
    }
}
