package com.prisator.x.client.data.shortcode

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * What the app keeps about short codes, in SharedPreferences:
 *   * `meta.<portalId>` — the [ShortCodeMeta] of a portal added by short code, as JSON; absent
 *     for portals added any other way, which is how callers tell the two apart.
 *   * `working_api_url` — the short-code API URL that last answered, tried first next time.
 */
object ShortCodePrefs {

    private const val FILE = "short_code_prefs"
    private const val KEY_WORKING_API_URL = "working_api_url"

    /**
     * Must run before any other method (AppCoreXApp.onCreate calls it), because sp is lateinit.
     */
    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)
    }

    private lateinit var sp: SharedPreferences

    private fun metaKey(portalId: Long) = "meta.$portalId"

    /**
     * The short-code data of [portalId], or null when the portal was not added by short code. A
     * stored value that no longer parses counts as absent.
     */
    fun get(portalId: Long): ShortCodeMeta? {
        val raw = sp.getString(metaKey(portalId), null) ?: return null
        return runCatching { fromJson(JSONObject(raw)) }.getOrNull()
    }

    /** Stores [meta] for [portalId], replacing what was there. */
    fun put(portalId: Long, meta: ShortCodeMeta) {
        sp.edit().putString(metaKey(portalId), toJson(meta).toString()).apply()
    }

    /** Forgets the short-code data of [portalId]; the portal then counts as added by URL. */
    fun remove(portalId: Long) {
        sp.edit().remove(metaKey(portalId)).apply()
    }

    /** The API URL that answered last, or null when none has or the last round reached none. */
    fun getWorkingApiUrl(): String? = sp.getString(KEY_WORKING_API_URL, null)?.takeIf { it.isNotBlank() }

    /** Null clears it, so the next resolve starts from the Remote Config list. */
    fun setWorkingApiUrl(url: String?) {
        val edit = sp.edit()
        if (url.isNullOrBlank()) edit.remove(KEY_WORKING_API_URL) else edit.putString(KEY_WORKING_API_URL, url)
        edit.apply()
    }

    private fun toJson(meta: ShortCodeMeta): JSONObject = JSONObject().apply {
        put("code", meta.code)
        put("endpoints", JSONArray(meta.endpoints))
        put("activeIndex", meta.activeIndex)
        put("lastResolvedAt", meta.lastResolvedAt)
        // A null expiry is left out; fromJson reads an absent key back as null.
        meta.expiresAt?.let { put("expiresAt", it) }
    }

    private fun fromJson(o: JSONObject): ShortCodeMeta {
        val arr = o.optJSONArray("endpoints") ?: JSONArray()
        return ShortCodeMeta(
            code = o.getString("code"),
            endpoints = (0 until arr.length()).map { arr.getString(it) },
            activeIndex = o.optInt("activeIndex", 0),
            lastResolvedAt = o.optLong("lastResolvedAt", 0L),
            expiresAt = if (o.has("expiresAt") && !o.isNull("expiresAt")) o.getString("expiresAt") else null,
        )
    }
}
