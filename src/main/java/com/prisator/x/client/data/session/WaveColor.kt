/*
 * Names nine gradient presets, each with a label, a short description and three colour stops
 * running from start through middle to end.
 */
package com.prisator.x.client.data.session

/**
 * Every colour is 0xFF followed by six hex digits, so as ARGB it is fully opaque. The fields are
 * Long because literals such as 0xFF768EBF exceed Int.MAX_VALUE.
 */
enum class WaveColor(val displayName: String, val description: String, val startHex: Long, val midHex: Long, val endHex: Long) {
    STEEL_BLUE("Steel Blue", "Default cool slate gradient", 0xFF768EBF, 0xFF4A65A3, 0xFF1E2C4F),
    CYAN_TECH("Cyan Tech", "Bright cyan to deep navy", 0xFF5CB8FF, 0xFF1FA2FF, 0xFF0A3060),
    PURPLE_PREMIUM("Purple Premium", "Lavender to royal indigo", 0xFFB465DA, 0xFF7B2CBF, 0xFF2D1B4E),
    GOLD_LUXURY("Gold Luxury", "Warm amber to deep bronze", 0xFFF2C94C, 0xFFC77F00, 0xFF4A2E00),
    EMERALD_GREEN("Emerald Green", "Mint into forest depth", 0xFF34D399, 0xFF10B981, 0xFF064E3B),
    CRIMSON_RED("Crimson Red", "Bright coral to dark blood", 0xFFFF6B6B, 0xFFC53030, 0xFF4A1010),
    GRAPHITE("Graphite", "Subtle silver to charcoal", 0xFFB6BFCB, 0xFF6B7280, 0xFF1F2937),
    MIDNIGHT_BLACK("Midnight Black", "Near-black gradient — chrome logo pops", 0xFF1A1A1A, 0xFF0D0D0D, 0xFF000000),
    DEEP_STEEL("Deep Steel", "Darker steel blue — logo high contrast", 0xFF3A4A6F, 0xFF1F2C4A, 0xFF0A1224),
}
