package unnamed

import androidx.media3.common.MediaItem

/**
 * The player screen's error handler. When the screen passes one, an exhausted retry is reported to
 * the screen's error listener instead of the retry listener's own exhausted state.
 */
typealias PlayerErrorHandler = () -> Unit

/**
 * The media item the player (re)loads a stream with: the stream URL, with [cacheKey] as its custom
 * cache key when given, as the lifecycle observer builds it on resume.
 */
fun buildStreamMediaItem(streamUrl: String, cacheKey: String?): MediaItem =
    MediaItem.Builder().setUri(streamUrl).apply {
        if (!cacheKey.isNullOrBlank()) setCustomCacheKey(cacheKey)
    }.build()
