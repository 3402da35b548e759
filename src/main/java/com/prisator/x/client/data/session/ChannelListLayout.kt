package com.prisator.x.client.data.session

/**
 * Channel list layout.
 * Controls how channels are displayed in browse mode lists.
 */
enum class ChannelListLayout(val displayName: String, val description: String) {
    /**
     * COMPACT, CLASSIC, POSTER and GRID also name ChannelListTheme entries, but the two enums are
     * unrelated types.
     */
    DEFAULT("Default", "Original app style — balanced rows"),
    COMPACT("Compact Rows", "Tight rows — max channels visible"),
    CLASSIC("Classic List", "Balanced rows with EPG subtitle"),
    POSTER("Poster Cards", "Large logos on card-style rows"),
    GRID("Logo Grid", "Grid of logo tiles (2 columns)"),
}
