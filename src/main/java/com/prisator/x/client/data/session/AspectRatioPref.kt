/*
 * Lists the video aspect-ratio choices, pairing menu text with an integer mode.
 */
package com.prisator.x.client.data.session

/** Video aspect ratio mode. */
enum class AspectRatioPref(val displayName: String, val description: String, val mode: Int) {
    /**
     * Modes run 0 to 4 in declaration order, so each mode equals its entry's ordinal.
     */
    FIT("Auto / Fit", "Natural aspect — preserves the source ratio", 0),
    FIXED_WIDTH("Fit Width", "Fill width, may crop top/bottom", 1),
    FIXED_HEIGHT("Fit Height", "Fill height, may crop sides", 2),
    FILL("Fill", "Stretch to fill — may distort", 3),
    ZOOM("Zoom 16:9", "Zoom in to remove letterbox bars", 4),
}
