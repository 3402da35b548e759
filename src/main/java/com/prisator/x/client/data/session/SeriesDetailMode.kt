package com.prisator.x.client.data.session

/**
 * UI modes for the Series detail screen.
 */
enum class SeriesDetailMode(val displayName: String, val description: String) {
    /**
     * Each constant pairs a label with a one-line layout summary.
     */
    SPOTLIGHT("Spotlight", "Backdrop hero on top, episode strip below"),
    CLASSIC("Classic", "Sidebar info + vertical episode list")
}
