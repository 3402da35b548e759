/*
 * Five layout choices for the Series browse screen; each entry pairs a short display name with a
 * one-line description of how that layout looks.
 */
package com.prisator.x.client.data.session

/** UI modes for the Series Browse screen. */
enum class SeriesMode(val displayName: String, val description: String) {
    POSTER("Poster Wall", "Stripe rows with poster preview"),
    CINEMA("Cinema", "Netflix-style rows per category"),
    LIST("List", "Compact list with poster thumb"),
    BACKDROP("Backdrop Hero", "Full-screen backdrop + bottom poster row"),
    SMART_SPLIT("Smart Split", "Adaptive sidebar + 70/30 detail page")
}
