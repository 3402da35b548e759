package com.prisator.x.client.data.session

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppHolder

/**
 * Per-portal subscription expiry + last-checked timestamp, persisted to
 * SharedPreferences and exposed as plain helpers.
 *
 * Storage keys:
 *   * `expiry.<portalId>`        — epoch ms; absent = unknown / never probed.
 *   * `checkedAt.<portalId>`     — wall-clock ms of the last check.
 */
object PortalExpiryStore {

    /**
     * All portals share this one file; each portal's keys differ only by the portalId suffix.
     */
    private const val PREFS = "portal_expiry"

    /** Defaults to the application's Context when none is given. */
    private fun prefs(context: Context = AppHolder.get().applicationContext): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Best-known expiry as epoch ms, or null if none is stored for this portal.
     */
    fun get(context: Context, portalId: Long): Long? =
        prefs(context).getLong("expiry.$portalId", -1L).let { if (it <= 0L) null else it }

    /** Last time the expiry was checked. 0 = never. */
    fun lastCheckedAt(context: Context, portalId: Long): Long =
        prefs(context).getLong("checkedAt.$portalId", 0L)

    /**
     * Persist [expiryMs] for [portalId] AND stamp `checkedAt = now`. Pass
     * null to record that the check returned no expiry.
     */
    fun put(context: Context, portalId: Long, expiryMs: Long?) {
        val e = prefs(context).edit()
        // A null, zero or negative expiry removes the key, so get returns null instead of an old
        // value.
        if (expiryMs != null && expiryMs > 0L) e.putLong("expiry.$portalId", expiryMs)
        else e.remove("expiry.$portalId")
        // checkedAt is stamped even when no expiry was found, so an empty result still counts as a
        // check.
        e.putLong("checkedAt.$portalId", System.currentTimeMillis())
        e.apply()
    }

    /** Forget everything for [portalId]. */
    fun clear(context: Context, portalId: Long) {
        // Both keys go together, so get returns null and lastCheckedAt returns 0 afterward.
        prefs(context).edit()
            .remove("expiry.$portalId")
            .remove("checkedAt.$portalId")
            .apply()
    }
}
