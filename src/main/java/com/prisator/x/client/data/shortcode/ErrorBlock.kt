/*
 * Carries an optional error code and message, both nullable strings.
 */
package com.prisator.x.client.data.shortcode

data class ErrorBlock(
    val code: String? = null,
    val message: String? = null,
)
