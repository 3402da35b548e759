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

/**
 * copy as the failover code calls it after a refresh: fetchedAt is the time of that refresh, kept
 * as [ShortCodeMeta.lastResolvedAt].
 */
internal fun ShortCodeMeta.copy(endpoints: List<String>, activeIndex: Int, fetchedAt: Long): ShortCodeMeta =
    copy(endpoints = endpoints, activeIndex = activeIndex, lastResolvedAt = fetchedAt)
