/*
 * Lists the three content kinds that a category can belong to.
 */
package com.prisator.x.client.data.model

enum class ContentKind {
    LIVE,
    VOD,
    SERIES,
}
