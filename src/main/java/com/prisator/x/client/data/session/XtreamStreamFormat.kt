/*
 * Offers two stream format choices, each pairing a label and description with an extension written
 * without a dot.
 */
package com.prisator.x.client.data.session

enum class XtreamStreamFormat(val displayName: String, val ext: String, val description: String) {
    TS("TS", "ts", "MPEG-TS — works on almost all Xtream servers (default)"),
    HLS("HLS", "m3u8", "HLS .m3u8 — only if your server needs it"),
}
