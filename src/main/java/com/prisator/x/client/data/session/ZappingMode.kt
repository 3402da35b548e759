/*
 * Lists three channel-switching behaviours, each with a short label and a longer description.
 */
package com.prisator.x.client.data.session

enum class ZappingMode(val displayName: String, val description: String) {
    INSTANT("Instant", "Switch stream on every arrow press"),
    SMART("Smart", "Auto-switches after a short pause"),
    PREVIEW("Preview", "Hold current stream, press OK to switch"),
}
