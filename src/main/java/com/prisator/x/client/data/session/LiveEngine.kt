/*
 * Lists selectable live playback engines, each carrying a display label and short description.
 */
package com.prisator.x.client.data.session

enum class LiveEngine(val displayName: String, val description: String) {
    VLC("VLC", "Reliable on every codec"),
    EXOPLAYER("ExoPlayer", "Faster zap, HW-decodes 4K — recommended"),
    IJKPLAYER("ijkplayer", "Hardware decode for 4K H.264 boxes refuse"),
}
