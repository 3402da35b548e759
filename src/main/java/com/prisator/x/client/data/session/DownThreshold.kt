/*
 * Lists the downscale height caps; each maxHeight matches the number in its name.
 */
package com.prisator.x.client.data.session

/**
 * Downscale resolution threshold.
 * 0 = Auto (no limit).
 */
enum class DownThreshold(val displayName: String, val description: String, val maxHeight: Int) {
    AUTO("Auto", "Let ExoPlayer pick the best track", 0),
    /**
     * Entries after AUTO descend in maxHeight, from 1080 to 360.
     */
    P1080("1080p", "Cap at Full HD", 1080),
    P720("720p", "Cap at HD — saves bandwidth", 720),
    P480("480p", "Cap at SD — low data mode", 480),
    P360("360p", "Cap at lowest — heavy save", 360),
}
