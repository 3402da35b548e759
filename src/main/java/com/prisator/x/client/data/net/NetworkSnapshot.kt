package com.prisator.x.client.data.net

/**
 * Point-in-time view; unavailable fields stay null.
 */
data class NetworkSnapshot(
    val connected: Boolean,
    val type: ConnType,
    val ssid: String?,
    val ipAddress: String?,
    val linkSpeedMbps: Int?,
    /** 0..4 bars derived from RSSI, or null when unknown. */
    val signalStrength: Int?,
)
