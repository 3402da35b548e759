package com.prisator.x.client.data.session

/**
 * Auto-retry interval used by the player when a stream fails to load.
 * OFF means do not retry; the error message is shown immediately on
 * first failure.
 */
enum class PlayerRetryTime(val displayName: String, val description: String, val seconds: Int) {
    /**
     * seconds is the retry interval, and 0 belongs to OFF, meaning no retry at all.
     */
    OFF("Off", "Don't retry — show error", 0),
    FIVE_SEC("5 seconds", "Quick retry", 5),
    TEN_SEC("10 seconds", "Balanced (default)", 10),
    THIRTY_SEC("30 seconds", "Slow networks", 30),
}
