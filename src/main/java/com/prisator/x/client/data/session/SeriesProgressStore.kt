/*
 * Keeps a per-series watched fraction in SharedPreferences and mirrors it as an in-memory map in a
 * StateFlow. Reads and writes first call ensureLoaded, which copies the stored Float values into
 * the flow once; until then the flow holds an empty map.
 */
package com.prisator.x.client.data.session

import android.content.Context

import com.prisator.x.client.AppCoreXApp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Persistent map of `seriesId -> watched fraction (0f..1f)`, backed by
 * SharedPreferences and exposed as a [StateFlow].
 */
object SeriesProgressStore {

    private const val PREFS = "series_progress"

    @Volatile private var loaded: Boolean = false
    private val sp by lazy { AppCoreXApp.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    private val _flow: MutableStateFlow<Map<String, Float>> = MutableStateFlow(emptyMap())
    val flow: StateFlow<Map<String, Float>> = _flow

    private fun ensureLoaded() {
        if (loaded) return
        synchronized(this) {
            // Rechecked inside the lock so that concurrent first callers load only once.
            if (loaded) return
            val m = HashMap<String, Float>()
            runCatching {
                for ((k, v) in sp.all) {
                    // Entries of any other type are skipped.
                    val f = (v as? Float) ?: continue
                    m[k] = f
                }
            }
            _flow.value = m
            loaded = true
        }
    }

    fun progress(seriesId: String): Float {
        ensureLoaded()
        return _flow.value[seriesId] ?: 0f
    }

    /** Persist the watched fraction (clamped to 0..1). */
    fun set(seriesId: String, fraction: Float) {
        if (seriesId.isBlank()) return
        ensureLoaded()
        val clamped = fraction.coerceIn(0f, 1f)
        synchronized(this) {
            val current = _flow.value[seriesId]
            // Changes under 0.01 are ignored, so 0.50 to 0.505 writes nothing.
            if (current != null && kotlin.math.abs(current - clamped) < 0.01f) return
            // The map is replaced rather than mutated, so the StateFlow emits a new value.
            _flow.value = _flow.value + (seriesId to clamped)
            runCatching { sp.edit().putFloat(seriesId, clamped).apply() }
        }
    }
}
