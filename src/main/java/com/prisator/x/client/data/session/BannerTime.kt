package com.prisator.x.client.data.session

/**
 * Channel banner auto-hide duration.
 * How long the channel info banner stays visible before auto-hiding.
 */
enum class BannerTime(
    val displayName: String,
    val description: String,
    val seconds: Int,
) {
    THREE_SEC("3 seconds", "Quick flash", 3),
    FIVE_SEC("5 seconds", "Balanced", 5),
    EIGHT_SEC("8 seconds", "Default", 8),
    TEN_SEC("10 seconds", "Stay longer on screen", 10),
    /**
     * Here 0 means the banner never hides, not a zero-second delay.
     */
    ALWAYS("Always", "HUD never auto-hides", 0),
}
