package com.prisator.x.client.data.shortcode

/**
 * Detects clock-skew wording in a server-provided message: "clock skew",
 * "clock_skew", "timestamp", or both "skew" and "too".
 */
internal fun isClockSkewMessage(msg: String?): Boolean {
    // Null or blank messages never count as skew.
    if (msg.isNullOrBlank()) return false
    // Lowercasing makes the checks case-insensitive, so "Clock Skew too large" matches.
    val m = msg.lowercase()
    return m.contains("clock skew") ||
        m.contains("clock_skew") ||
        m.contains("timestamp") ||
        (m.contains("skew") && m.contains("too"))
}
