/*
 * Enumerates connection kinds, each carrying a human-readable label string.
 */
package com.prisator.x.client.data.net

enum class ConnType(val label: String) {
    WIFI("WiFi"),
    ETHERNET("Ethernet"),
    CELLULAR("Cellular"),
    NONE("Disconnected")
}
