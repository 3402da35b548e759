package com.prisator.x.client.data.session

/**
 * Live-TV viewing modes. Each is a different layout for the Live screen.
 */
enum class LiveMode(val displayName: String, val description: String) {
    /**
     * Each mode pairs a user-facing name with a one-line summary of its layout.
     */
    MODERN("Modern Mode", "Large player with chip EPG row"),
    PREMIUM("Premium Mode", "Side EPG + glass channel list"),
    CLASSIC("Classic Mode", "Traditional two-column list view"),
    NORMAL("Normal Mode", "Simple grid with basic EPG"),
}
