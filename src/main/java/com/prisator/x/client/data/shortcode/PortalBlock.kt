/*
 * Describes a portal: type, name, optional credentials or MAC, plus its endpoints.
 */
package com.prisator.x.client.data.shortcode

data class PortalBlock(
    val type: String = "",
    val name: String = "",
    val username: String? = null,
    val password: String? = null,
    val mac: String? = null,
    val endpoints: List<Endpoint> = emptyList(),
)
