/*
 * Enumerates splash loading indicator styles, each pairing a user-facing label with a short
 * description.
 */
package com.prisator.x.client.data.session

/**
 * Splash-screen loading indicator style.
 */
enum class LoadingBarStyle(val displayName: String, val description: String) {
    APPLE_SPINNER("Apple Spinner", "12 fading lozenges — iOS classic"),
    STRIPE_DOTS("Stripe Dots", "Three pulsing dots — modern SaaS"),
    CINEMA_BAR("Cinema Bar", "Clean gradient sweep bar"),
    PULSE_RING("Pulse Ring", "Expanding rings around the logo core"),
    /**
     * The constant name DOTS differs from its label, Channel Dots, so name-based lookups must use
     * DOTS.
     */
    DOTS("Channel Dots", "5 bouncing brand-color dots"),
    RADIAL_ARC("Radial Arc", "Spinning arc around the logo"),
    SHIMMER("Shimmer Sweep", "Wide bar with moving highlight")
}
