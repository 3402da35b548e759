/*
 * Holds one programme guide entry parsed by Gson, with snake_case JSON keys such as
 * start_timestamp mapped to camelCase properties through SerializedName.
 */
package com.prisator.x.client.data.net

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys absent from the JSON simply stay null.
 */
data class StalkerEpgItem(
    val id: String?,
    @SerializedName("ch_id") val chId: String?,
    val name: String?,
    val descr: String?,
    val title: String?,
    @SerializedName("start_timestamp") val startTimestamp: Long?,
    @SerializedName("stop_timestamp") val stopTimestamp: Long?,
    val time: String?,
    @SerializedName("time_to") val timeTo: String?,
    val start: String?,
    val end: String?,
    val duration: Long?
)
