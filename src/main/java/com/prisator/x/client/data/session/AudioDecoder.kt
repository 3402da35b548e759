package com.prisator.x.client.data.session

/**
 * Audio decoder preference.
 * AUTO keeps hardware + HDMI passthrough.
 * SOFTWARE uses FFmpeg software decode.
 */
enum class AudioDecoder(val displayName: String, val description: String) {
    /**
     * AUTO is declared first, so it holds ordinal 0 and is the recommended default.
     */
    AUTO("Auto", "Hardware + HDMI passthrough (recommended)"),
    SOFTWARE("Software", "FFmpeg decode — fixes silent / patchy audio"),
}
