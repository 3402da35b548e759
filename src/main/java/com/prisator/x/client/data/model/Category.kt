/*
 * Describes a category, optionally nested under a parent id, defaulting to live content.
 */
package com.prisator.x.client.data.model

data class Category(
    val id: String,
    val name: String,
    val parentId: String? = null,
    val kind: ContentKind = ContentKind.LIVE,
)
