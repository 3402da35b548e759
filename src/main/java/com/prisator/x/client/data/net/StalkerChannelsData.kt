/*
 * Pairs an optional item count with an optional list of channel entries.
 */
package com.prisator.x.client.data.net

data class StalkerChannelsData(
    val total_items: Int?,
    val data: List<StalkerChannel>?
)
