/*
 * Reply that Gson parses for both ShortCodeApi calls, resolve and refresh.
 */
package com.prisator.x.client.data.shortcode

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor.
 */
data class ResolveResponse(
    val success: Boolean = false,
    val portal: PortalBlock? = null,
    val code: CodeBlock? = null,
    val error: ErrorBlock? = null,
    @SerializedName("compatible_types") val compatibleTypes: List<String>? = null,
    @SerializedName("base_url") val baseUrl: String? = null,
    val name: String? = null
)
