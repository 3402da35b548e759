package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * One live (or radio) stream of get_live_streams. tvArchive is 1 when the server keeps a catch-up
 * archive of the stream, tvArchiveDurationDays its length in days.
 */
data class XtreamStream(
    val num: Int,
    val name: String,
    @SerializedName("stream_id")
    val streamId: Int,
    @SerializedName("stream_icon")
    val streamIcon: String? = null,
    @SerializedName("epg_channel_id")
    val epgChannelId: String? = null,
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("tv_archive")
    val tvArchive: Int? = null,
    @SerializedName("tv_archive_duration")
    val tvArchiveDurationDays: Int? = null
)
