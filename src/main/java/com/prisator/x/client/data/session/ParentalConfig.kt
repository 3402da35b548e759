package com.prisator.x.client.data.session

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Parental control helper. Detects "adult" categories by name keywords
 * and exposes a session-scoped "unlocked" set so once the user unlocks
 * one adult category it stays unlocked for the rest of the session
 * (held in memory only).
 */
object ParentalConfig {

    /**
     * Name keywords that flag a category as adult. Lowercased comparison
     * so we don't need to encode every casing. Order in the list doesn't
     * matter; the first match wins.
     */
    private val ADULT_KEYWORDS = listOf(
        "xxx", "x x x", "18+", "18 +", "adult", "adults", "for adult",
        "for adults", "triple x", "porn", "erotic", "erotik", "nude"
    )

    /** Categories the user has unlocked for THIS app session, by category id. */
    val sessionUnlockedAdult: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    fun isAdultCategory(name: String?): Boolean {
        // Null, empty or whitespace-only names never count as adult.
        if (name.isNullOrBlank()) return false
        // This is a plain substring test on the lowercased name, so "adults" already matches
        // through "adult".
        val l = name.lowercase()
        return ADULT_KEYWORDS.any { l.contains(it) }
    }

    fun unlockAdultForSession(id: String) {
        // Assigns a new set so the StateFlow emits; adding an id already present gives an equal
        // set and no emission.
        sessionUnlockedAdult.value = sessionUnlockedAdult.value + id
    }

    /** Clear all session-unlocked categories. */
    fun relockAllAdult() { sessionUnlockedAdult.value = emptySet() }
}
