package com.prisator.x.client.data.session

/**
 * Two visual styles for the Downloads screen.
 */
enum class DownloadsTheme(val displayName: String, val description: String) {
    /**
     * User-facing labels shown when picking a Downloads screen style.
     */
    POSTER_GRID(
        "Poster Grid",
        "Visual library — 6-column poster wall",
    ),
    DASHBOARD(
        "Pro Dashboard",
        "Storage gauge + tabbed list with full controls",
    ),
}
