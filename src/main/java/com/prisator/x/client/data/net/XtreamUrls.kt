package com.prisator.x.client.data.net

import com.prisator.x.client.data.session.AppPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Live stream URL: {base}/live/{user}/{pass}/{id}.{ext}, ext from the Xtream stream-format setting
 * at the time of the call (TS by default), so a changed format applies to lists loaded afterwards.
 */
fun buildXtreamLiveUrl(baseUrl: String, username: String, password: String, streamId: Int): String {
    val root = Http.normalizeBaseUrl(baseUrl).trimEnd('/')
    val ext = AppPrefs.xtreamStreamFormatFlow.value.ext
    return "$root/live/$username/$password/$streamId.$ext"
}

/**
 * Catch-up (timeshift) URL: {base}/timeshift/{user}/{pass}/{minutes}/{start}/{id}.ts, start as
 * yyyy-MM-dd:HH-mm. The server reads start in its own time zone, which it does not tell, so the
 * device's zone is used: the two agree for a box in the server's zone.
 */
fun buildXtreamCatchupUrl(
    baseUrl: String,
    username: String,
    password: String,
    streamId: Int,
    startMs: Long,
    durationMin: Int
): String {
    val root = Http.normalizeBaseUrl(baseUrl).trimEnd('/')
    val start = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(Date(startMs))
    return "$root/timeshift/$username/$password/$durationMin/$start/$streamId.ts"
}
