package com.prisator.x.client.data.session

/**
 * Player chrome variant.
 *
 *  - DEFAULT  — the app's original player controls.
 *  - PREMIUM  — glass HUD overlay with channel info.
 */
enum class PlayerSkin(val displayName: String, val description: String) {
    /**
     * Each skin pairs a display name with a short description of its controls.
     */
    DEFAULT("Default", "App's original player — clean Live TV fullscreen"),
    PREMIUM("Premium", "Glass HUD overlay with channel info and CH± pills"),
}
