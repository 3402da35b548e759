/*
 * Defines the channel-list colour presets, each carrying menu text plus background, foreground and
 * accent colours as ARGB values.
 */
package com.prisator.x.client.data.session

/**
 * Channel-list theme presets.
 * Background, foreground, and accent colors per preset.
 */
enum class ChannelListTheme(
    val displayName: String,
    val description: String,
    val bgArgb: Long,
    val fgArgb: Long,
    val accentArgb: Long,
) {
    /**
     * Colours are Long because literals like 0xFF0B1530 exceed Int range; the leading FF is full
     * alpha, and every preset uses opaque white foreground.
     */
    COMPACT("Default Dark", "Deep navy with bright white text", 0xFF0B1530, 0xFFFFFFFF, 0xFF5B7BFF),
    CLASSIC("Ocean Blue", "Classic blue with white text", 0xFF0D1B3D, 0xFFFFFFFF, 0xFF64B5F6),
    POSTER("Warm Amber", "Sepia tone with white text", 0xFF2A1A0D, 0xFFFFFFFF, 0xFFFFB74D),
    GRID("Emerald Night", "Dark green with white text", 0xFF0B2818, 0xFFFFFFFF, 0xFF66BB6A),
    ROYAL("Royal Purple", "Deep violet with white text", 0xFF1A0E2E, 0xFFFFFFFF, 0xFFBA68C8),
    CRIMSON("Crimson Velvet", "Cinematic wine with white text", 0xFF2A0E14, 0xFFFFFFFF, 0xFFFFB300),
    MIDNIGHT("Midnight Teal", "Cool dark teal with white text", 0xFF0A2027, 0xFFFFFFFF, 0xFF26C6DA),
}
