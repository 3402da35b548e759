package com.prisator.x.client.data.shortcode

import android.content.Context
import android.util.Log

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.Request

import java.util.concurrent.TimeUnit

/**
 * Cold-launch failover for short-code-provisioned portals.
 *
 * Reads the per-portal cache ([ShortCodePrefs]), walks the cached
 * endpoint list in order, then — if every cached URL is dead —
 * calls refresh to pull a fresh endpoint list from the panel.
 *
 * --- Ping results ------------------------------------------------------
 * A `HEAD` is request-light. We treat any successful response or any
 * 2xx/3xx/4xx status as "alive" (the host accepted the connection —
 * that's what matters for bootstrap); only socket-level failures,
 * timeouts or 5xx mark an endpoint dead. The first endpoint to pass
 * is returned.
 */
internal object ShortCodeFailover {

    private const val TAG = "ShortCodeFailover"

    /** Per-endpoint ping budget. */
    private const val PING_TIMEOUT_MS = 5_000L

    /** Outer wrapper around the panel refresh call. Stops a single
     *  stalled panel from blocking the cold-launch path. On timeout
     *  we just use the saved portal. */
    private const val PROACTIVE_REFRESH_TIMEOUT_MS = 5_000L

    /**
     * Pick a reachable portal for a saved row. `null` means "no
     * URL responded — caller decides UX".
     */
    suspend fun pickReachable(context: Context, portal: Portal): Portal? = withContext(Dispatchers.IO) {
        // A portal with no short-code cache entry is returned unchanged, so failover applies only
        // to short-code-provisioned portals.
        val meta = ShortCodePrefs.get(portal.id) ?: return@withContext portal

        // Pass 1: try cached endpoints in order.
        attemptList(meta.endpoints, portal)?.let { return@withContext it }

        // Pass 2: every cached URL is dead. Pull a fresh endpoint
        // list from the panel, retry the ping chain and persist
        // it. If the refresh fails we give up.
        Log.w(TAG, "all ${meta.endpoints.size} cached endpoints dead; refreshing from panel")
        // Runs only after every cached endpoint has failed its ping.
        val refresh = ShortCodeResolver.refresh(context, meta.code)
        val freshUrls = when (refresh) {
            is ShortCodeResolver.Outcome.Success ->
                refresh.response.portal?.endpoints?.sortedBy { it.priority }?.map { it.url }
            is ShortCodeResolver.Outcome.Failure -> {
                Log.w(TAG, "refresh failed: ${refresh.error} ${refresh.message}")
                null
            }
        }
        // A failed refresh or an empty fresh list ends failover with null, and the caller decides
        // what to show.
        if (freshUrls.isNullOrEmpty()) return@withContext null
        attemptList(freshUrls, portal)?.also { resolved ->
            // Re-stamp the cache with the new endpoint list +
            // resolved URL's position.
            val idx = freshUrls.indexOf(resolved.url)
            // attemptList only updates activeIndex when the cached list equals the list it walked.
            // The cache still holds the old list here, so this write stores both the fresh list
            // and the position of the URL that answered.
            ShortCodePrefs.put(portal.id, meta.copy(
                endpoints = freshUrls,
                activeIndex = if (idx >= 0) idx else 0,
                fetchedAt = System.currentTimeMillis(),
            ))
        }
    }

    /**
     * Refresh a saved portal with a fresh panel response on cold launch.
     *
     * Decisions:
     *  - Cache miss (portal isn't short-code provisioned) → return
     *    [portal] unchanged.
     *  - Refresh times out → return the saved [portal].
     *  - Refresh fails with a panel error code (revoked, expired,
     *    blocked, not found) → return `null` so the caller surfaces
     *    the error.
     *  - Refresh fails with any other error → fall back to the
     *    saved [portal].
     *  - Refresh returns no endpoints, or the same list as the cache
     *    → return the saved [portal].
     *  - Otherwise ping the fresh endpoints in priority order; if none
     *    answers, use the first fresh URL. Update [ShortCodePrefs]
     *    with the new `endpoints` and `activeIndex`.
     */
    suspend fun refreshOnColdLaunch(
        context: Context,
        portal: Portal,
    ): Portal? = withContext(Dispatchers.IO) {
        // A cache miss skips the panel call entirely and keeps the saved portal.
        val meta = ShortCodePrefs.get(portal.id) ?: return@withContext portal
        // Wrap the panel call in a hard timeout so a dead/stalled
        // panel can't block cold-launch indefinitely. Returns null
        // from withTimeoutOrNull when the budget is exhausted; we
        // then fall back to the saved portal exactly like we would
        // for any other soft-failure path.
        val outcome = withTimeoutOrNull(PROACTIVE_REFRESH_TIMEOUT_MS) {
            ShortCodeResolver.refresh(context, meta.code)
        }
        // The timeout path returns the saved portal, the same as a soft failure, so a stalled
        // panel never blocks launch.
        if (outcome == null) {
            Log.w(TAG, "proactive refresh timed out (${PROACTIVE_REFRESH_TIMEOUT_MS}ms); using saved portal")
            return@withContext portal
        }
        when (outcome) {
            is ShortCodeResolver.Outcome.Success -> Unit
            is ShortCodeResolver.Outcome.Failure -> when (outcome.error) {
                // Failure paths the user has to act on — silently
                // falling back to the saved portal would hide them.
                ShortCodeError.CODE_REVOKED,
                ShortCodeError.CODE_EXPIRED,
                ShortCodeError.CODE_NOT_FOUND,
                ShortCodeError.DEVICE_BLOCKED -> {
                    Log.w(TAG, "proactive refresh -> ${outcome.error}: surfacing")
                    return@withContext null
                }
                else -> {
                    // Any other error — fall back to the saved portal.
                    Log.w(TAG, "proactive refresh soft-fail ${outcome.error}: using saved portal")
                    return@withContext portal
                }
            }
        }
        // This cast cannot fail, because every Failure branch above returns.
        val freshResponse = (outcome as ShortCodeResolver.Outcome.Success).response
        val freshPortalBlock = freshResponse.portal
        // sortedBy is stable, so endpoints with equal priority keep the panel's order.
        val freshUrls = freshPortalBlock
            ?.endpoints
            ?.sortedBy { it.priority }
            ?.map { it.url }
            .orEmpty()
        // An empty fresh list would leave nothing to fall back to, so the cache is left untouched.
        if (freshUrls.isEmpty()) {
            Log.w(TAG, "proactive refresh returned no endpoints; using saved portal")
            return@withContext portal
        }
        // Nothing changed — keep the saved portal.
        if (freshUrls == meta.endpoints) return@withContext portal

        Log.w(
            TAG,
            "proactive refresh: NEW endpoints from panel (was ${meta.endpoints.size} " +
                "→ now ${freshUrls.size})",
        )
        // Try the fresh list; if nothing answers, use its first URL.
        val reachable = attemptList(freshUrls, portal)
            ?: when (portal.type) {
                PortalType.M3U -> portal.copy(url = freshUrls.first(), streamUrl = freshUrls.first())
                else -> portal.copy(url = freshUrls.first())
            }
        // Persist the new endpoints + active index.
        val idx = freshUrls.indexOf(reachable.url)
        // If no fresh URL answered, reachable points at freshUrls.first(), so activeIndex is
        // stored as 0.
        ShortCodePrefs.put(
            portal.id,
            meta.copy(
                endpoints = freshUrls,
                activeIndex = if (idx >= 0) idx else 0,
                fetchedAt = System.currentTimeMillis(),
            ),
        )
        reachable
    }

    /**
     * Walk [urls] in order. Returns [portal] pointed at the first URL
     * that answers a HEAD probe. On a hit we update [ShortCodePrefs]
     * activeIndex when the cached list is [urls].
     */
    private suspend fun attemptList(urls: List<String>, portal: Portal): Portal? {
        // The order of the list is the failover order, and the first URL that passes its ping
        // wins.
        for ((i, url) in urls.withIndex()) {
            if (ping(url)) {
                // Persist activeIndex for the endpoint that answered.
                val meta = ShortCodePrefs.get(portal.id)
                // List equality compares contents. The write is skipped when the index is already
                // right or the cache holds a different list.
                if (meta != null && meta.endpoints == urls && meta.activeIndex != i) {
                    ShortCodePrefs.put(portal.id, meta.copy(activeIndex = i))
                }
                return when (portal.type) {
                    // For M3U portals, streamUrl is also moved to the live URL. Other types keep
                    // their existing streamUrl.
                    PortalType.M3U -> portal.copy(url = url, streamUrl = url)
                    else -> portal.copy(url = url)
                }
            }
        }
        return null
    }

    private suspend fun ping(url: String): Boolean {
        return try {
            // The probe targets the normalized base URL, not the full path.
            val base = Http.normalizeBaseUrl(url)
            val req = Request.Builder().url(base).method("HEAD", null).build()
            // A probe that exceeds PING_TIMEOUT_MS yields null, which counts as dead.
            val alive = withTimeoutOrNull(PING_TIMEOUT_MS) {
                // use closes the response. Any status from 200 to 499 counts as alive, and 5xx
                // counts as dead.
                val call = Http.client.newCall(req)
                call.timeout().timeout(PING_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                call.execute().use { resp ->
                    resp.isSuccessful || resp.code in 200..499
                }
            } ?: false
            alive
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }
}

/**
 * copy as the failover code calls it for an M3U portal: its stream source is the playlist
 * address, [Portal.m3uUrl], which moves to the live URL together with [Portal.url].
 */
private fun Portal.copy(url: String, streamUrl: String): Portal = copy(url = url, m3uUrl = streamUrl)
