/*
 * Looks up when a portal's account expires and records it. fetch picks a route by portal type: an
 * Xtream login, Stalker account info, or for any other type an M3U URL read as Xtream credentials.
 * The result, null included, is written to PortalExpiryStore. Long.MAX_VALUE marks an Xtream
 * account with no expiry, and failures other than cancellation are logged and become null.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.net.Http
import com.prisator.x.client.data.net.StalkerApi
import com.prisator.x.client.data.net.XtreamApi
import com.prisator.x.client.data.session.PortalExpiryStore

class PortalExpiryFetcher(
    private val repository: SeriesRepository2,
    private val portal: Portal
) {
    suspend fun fetch(): Long? {
        val ctx = ServiceLocator.instance().applicationContext
        val result = runCatching {
            when (portal.type) {
                PortalType.XTREAM -> fetchXtream(portal)
                PortalType.STALKER -> fetchStalker(portal)
                else -> fetchM3u(portal)
            }
        }
        // Cancellation is rethrown so a cancelled coroutine stops here instead of being stored as
        // a null expiry.
        result.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            Log.w("PortalExpiry", "fetch threw id=${portal.id} type=${portal.type}: ${e.javaClass.simpleName}: ${e.message}")
        }
        val value = result.getOrNull()
        // The store is written even when value is null, after a failure or when no expiry was
        // found.
        PortalExpiryStore.put(ctx, portal.id, value)
        return value
    }

    private suspend fun fetchXtream(portal: Portal): Long? {
        val api = Http.retrofit(portal.url).create(XtreamApi::class.java)
        // Missing credentials are sent as empty strings; the login is not skipped.
        val resp = api.login(portal.username ?: "", portal.password ?: "")
        val raw = resp.userInfo?.expDate
        // An account with user info but no usable expiry date never expires.
        val isUnlimited = resp.userInfo != null &&
            (raw == null || raw.isBlank() || raw.equals("null", ignoreCase = true))
        // For example, user info with expDate "null" gives Long.MAX_VALUE, while a response
        // without user info passes a null raw value to parseDate.
        val parsed = if (isUnlimited) Long.MAX_VALUE else repository.parseDate(raw)
        Log.w("PortalExpiry", "xtream id=${portal.id} raw='$raw' parsed=$parsed userInfo=${resp.userInfo != null}")
        return parsed
    }

    private suspend fun fetchStalker(portal: Portal): Long? {
        val auth = repository.stalkerAuth(portal)
        val api = Http.retrofit(portal.url).create(StalkerApi::class.java)
        val endpoint = repository.stalkerEndpoint(portal)
        val js = api.accountInfo(endpoint, auth.cookie, "Bearer ${auth.token}").js ?: run {
            Log.w("PortalExpiry", "stalker id=${portal.id} js=null")
            return null
        }
        // Candidates go in this order: end date, billing expiry, expiry, phone; parseStalkerDates
        // decides how they combine.
        val parsed = repository.parseStalkerDates(
            listOf(js.endDate, js.expireBillingDate, js.expireDate, js.phone)
        )
        Log.w("PortalExpiry", "stalker id=${portal.id} end='${js.endDate}' expire='${js.expireDate}' billing='${js.expireBillingDate}' phone='${js.phone}' parsed=$parsed")
        return parsed
    }

    private suspend fun fetchM3u(portal: Portal): Long? {
        // A blank m3uUrl counts as missing, so the portal URL is parsed instead.
        val m3uUrl = portal.m3uUrl?.takeUnless { it.isBlank() } ?: portal.url
        // Only playlists in Xtream format carry account credentials.
        val (base, username, password) = repository.xtreamCredentials(m3uUrl) ?: run {
            Log.w("PortalExpiry", "m3u id=${portal.id} not Xtream-format \u2014 no expiry")
            return null
        }
        val api = Http.retrofit(base).create(XtreamApi::class.java)
        val resp = api.login(username, password)
        val raw = resp.userInfo?.expDate
        // Unlike fetchXtream, a blank or absent expiry is not mapped to Long.MAX_VALUE; it goes
        // straight to parseDate.
        val parsed = repository.parseDate(raw)
        Log.w("PortalExpiry", "m3u-as-xtream id=${portal.id} base=$base raw='$raw' parsed=$parsed")
        return parsed
    }
}
