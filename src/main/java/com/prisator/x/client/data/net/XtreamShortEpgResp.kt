package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * Answer of get_short_epg and get_simple_data_table; the list is null when the key is absent.
 */
data class XtreamShortEpgResp(
    @SerializedName("epg_listings")
    val epgListings: List<XtreamEpgListing>?
)
