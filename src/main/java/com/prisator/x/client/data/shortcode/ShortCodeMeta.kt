package com.prisator.x.client.data.shortcode

/**
 * expiresAt is kept as a nullable string, not parsed into a time.
 */
data class ShortCodeMeta(
    val code: String,
    val endpoints: List<String>,
    val activeIndex: Int,
    val lastResolvedAt: Long,
    val expiresAt: String?
)
