package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A URI line of an HLS playlist against the playlist's own URL: an absolute URL stays as it is, a
 * path from the root keeps the playlist's host, anything else replaces the playlist's file name
 * (and its query). A base that is not an http(s) URL leaves [ref] as it is.
 */
fun resolveRelativeUrl(base: String, ref: String): String =
    base.toHttpUrlOrNull()?.resolve(ref)?.toString() ?: ref
