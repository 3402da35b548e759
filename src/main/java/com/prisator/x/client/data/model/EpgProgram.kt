package com.prisator.x.client.data.model

data class EpgProgram(
    val title: String,
    val description: String,
    val startMs: Long,
    val endMs: Long,
) {
    /**
     * Uses raw times, not display times, and includes both ends, so a program ending exactly at
     * now still counts as live.
     */
    fun isLive(now: Long = System.currentTimeMillis()) = now in startMs..endMs

    /** Displayed times: raw EPG shifted by the EPG offset. */
    val displayStartMs: Long get() = startMs + epgOffsetMs()
    val displayEndMs: Long get() = endMs + epgOffsetMs()
}
