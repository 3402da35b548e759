/*
 * Lists the animated-splash design variants, each carrying a display name and a one-line
 * description of its look, with no behaviour of its own.
 */
package com.prisator.x.client.data.session

/**
 * Animated-splash design variants, each with a display name and a short description.
 */
enum class SplashStyle(
    val displayName: String,
    val description: String,
) {
    /**
     * Declared first, so this entry has ordinal 0 and leads the enum's entries, and any ordering
     * that relies on declaration order.
     */
    CINEMATIC_REVEAL(
        displayName = "Cinematic Reveal",
        description = "Black radial backdrop, chrome X glow fade-in",
    ),

    PREMIUM_MINIMAL(
        displayName = "Premium Minimal",
        description = "Light backdrop, framed icon, refined progress",
    ),

    CURTAIN_REVEAL(
        displayName = "Curtain Reveal",
        description = "Black curtains slide open exposing wordmark",
    ),

    BOTTOM_BAR(
        displayName = "Bottom Bar",
        description = "Centered wordmark with slim loading bar at bottom edge",
    ),

    SIDE_BY_SIDE(
        displayName = "Side by Side",
        description = "Animated X icon on left, wordmark + progress on right",
    ),

    /**
     * Last entry; the semicolon closes the constant list even though the class body after it is
     * empty.
     */
    SMOOTH_PROGRESS(
        displayName = "Smooth Progress",
        description = "Indigo→black gradient with violet→magenta progress bar",
    );
}
