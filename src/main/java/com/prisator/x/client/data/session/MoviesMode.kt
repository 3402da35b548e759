/*
 * Enumerates the movie library layouts, each carrying a user-facing label and a short description;
 * the constant names differ from their labels.
 */
package com.prisator.x.client.data.session

/**
 * Movie library UI variant.
 */
enum class MoviesMode(val displayName: String, val description: String) {
    POSTER("Poster Wall", "Stripe rows with poster preview"),
    CINEMA("Cinema", "Netflix-style rows per category"),
    LIST("List", "Compact list with poster thumb"),
    BACKDROP("Backdrop Hero", "Full-screen backdrop + bottom poster row"),
    SMART_SPLIT("Smart Split", "Adaptive sidebar + 70/30 detail page")
}
