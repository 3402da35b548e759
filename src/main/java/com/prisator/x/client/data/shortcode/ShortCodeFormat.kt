package com.prisator.x.client.data.shortcode

/**
 * Format helpers for user-entered short codes. Only a sanity filter is
 * applied on the client; the server decides whether a code is valid.
 */
object ShortCodeFormat {

    /**
     * Canonicalises user input. Currently: trim + uppercase.
     */
    fun canonicalise(raw: String): String =
        raw.trim().uppercase()

    /**
     * `true` when the trimmed [raw] is 3 to 32 characters of letters,
     * digits, `_` or `-`.
     */
    fun isLikelyShortCode(raw: String): Boolean {
        // Trimming first lets pasted surrounding whitespace pass; letter case is not checked here.
        val trimmed = raw.trim()
        return SANITY.matches(trimmed)
    }

    /**
     * Identical to canonicalise today; both trim and uppercase.
     */
    fun serverForm(raw: String): String = raw.trim().uppercase()

    /**
     * Whole-string match, so "ab" (too short) and "AB CD" (inner space) fail.
     */
    private val SANITY = Regex("^[A-Za-z0-9_-]{3,32}$")
}
