/*
 * Describes one address with a numeric priority and an optional label.
 */
package com.prisator.x.client.data.shortcode

data class Endpoint(
    val url: String = "",
    val priority: Int = 0,
    val label: String? = null,
)
