// Stand-in for com.google.firebase.analytics.FirebaseAnalytics of firebase-analytics (not served
// here), with the members the app calls. Nothing leaves the device: events are kept and logged.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

/**
 * Keeps the logged events, as the real SDK queues them for upload, and writes each to the log
 * (tag `FirebaseAnalytics`). While collection is off, events are dropped, as with the real SDK.
 */
class FirebaseAnalytics private constructor() {
    private val events = ArrayList<Pair<String, Bundle?>>()

    @Volatile
    private var collectionEnabled = true

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        Log.i(TAG, "collection ${if (enabled) "enabled" else "disabled"}")
    }

    /** Names must be 1 to 40 letters, digits and underscores, start with a letter, not be reserved. */
    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        if (!collectionEnabled) {
            Log.d(TAG, "collection disabled, dropped event $name")
            return
        }
        if (!NAME.matches(name) || RESERVED_PREFIXES.any { name.startsWith(it) }) {
            Log.w(TAG, "invalid event name, dropped: $name")
            return
        }
        if (events.size == MAX_KEPT) events.removeAt(0)
        events += name to params?.let(::Bundle)
        @Suppress("DEPRECATION")
        val text = params?.keySet()?.sorted()?.joinToString(", ") { "$it=${params.get(it)}" }.orEmpty()
        Log.i(TAG, "event #${events.size} $name {$text}")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private const val MAX_KEPT = 500
        private val NAME = Regex("^[A-Za-z][A-Za-z0-9_]{0,39}$")
        private val RESERVED_PREFIXES = listOf("firebase_", "google_", "ga_")

        internal val instance = FirebaseAnalytics()
    }
}
