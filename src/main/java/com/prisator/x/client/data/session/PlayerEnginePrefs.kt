package com.prisator.x.client.data.session

import android.content.Context
import android.content.SharedPreferences

/**
 * Per-stream player engine memory (Live channels + VOD movies + episodes).
 *
 * Each stream remembers whether VLC played it.
 *
 * Stored as: `Boolean` (true=VLC) per stream key. Stream keys look like
 * "channel:<id>", "movie:<id>", "episode:<seriesId>:<season>:<idx>".
 */
object PlayerEnginePrefs {

    private const val FILE = "player_engine_prefs"
    /**
     * Calls before init throw here, and the runCatching wrappers turn that into false or a no-op.
     */
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        // applicationContext keeps the store from holding on to an Activity.
        sp = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    }

    /** Returns true if this specific stream was last marked as VLC. */
    fun isVlc(key: String): Boolean = runCatching { sp.getBoolean(key, false) }.getOrDefault(false)

    /** Persist the engine for this stream. */
    fun setVlc(key: String, vlc: Boolean) {
        // apply() writes asynchronously; the new value is readable at once from this
        // SharedPreferences.
        runCatching { sp.edit().putBoolean(key, vlc).apply() }
    }

    fun clearAll() {
        runCatching { sp.edit().clear().apply() }
    }

    // ── Key helpers — keep keys deterministic so the same stream always
    //    maps to the same entry. ──────────────────────────────────────────
    fun channelKey(channelId: String) = "channel:$channelId"
    fun movieKey(movieId: String)     = "movie:$movieId"
    /**
     * Season and index are part of the key, so seriesId 42, season 1, index 3 gives
     * "episode:42:1:3".
     */
    fun episodeKey(seriesId: String, season: Int, epIndex: Int) =
        "episode:$seriesId:$season:$epIndex"

    /**
     * The engine the user picked in the player ("Change Player") for [key]: VLC is remembered as
     * [setVlc] true, any other engine as false (ExoPlayer, the default).
     */
    fun setPreferredEngine(key: String, engineKey: String) = setVlc(key, engineKey == LiveEngine.VLC.name.lowercase())
}
