package com.prisator.x.client.data.session

/**
 * Mobile series detail layout. Two compact variants the user can pick from.
 */
enum class MobileSeriesDetailMode(val displayName: String, val description: String) {
    /**
     * Each variant pairs a display name with a short summary of its layout.
     */
    SPLIT_CLASSIC("Split Classic", "Poster left, seasons + episodes vertical list right"),
    STAGE_RAIL("Stage Rail", "Compact hero on top, horizontal episode rail bottom"),
}
