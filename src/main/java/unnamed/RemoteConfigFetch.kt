package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The Remote Config fetch that startup waits for (AppBootstrap.applyDeviceConfig, and as
 * [BlockRulesLoad] before the security probes): fetches and activates, then applies the fresh
 * service keys ([RemoteFlags.forceRefresh]). Gives whether fresh values were activated; a failed
 * fetch is logged and leaves the values in force (the defaults on a first start).
 *
 * [kind] and the completion are what R8's merged lambda class took; kind 2, the Remote Config
 * fetch, is the only one the app's code starts.
 */
class RemoteConfigFetch(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        check(kind == 2) { "RemoteConfigFetch kind $kind" }
        return runCatching { RemoteFlags.forceRefresh() }
            .onFailure { LogUtils.logWarning("fetchAndActivate failed: ", it.message, "FirebaseConfig") }
            .isSuccess
    }
}

/**
 * The rules the security probes follow are Remote Config flags (`sec_*`, `sec_custom_blocklist`),
 * all off by default: [prepare] makes sure the defaults are in force before anything is read, so
 * a failed fetch keeps every probe off; [applyRules] takes the fetch's outcome.
 */
object BlockRules {
    /** Whether the rules in force came from a successful fetch (else: the defaults or older values). */
    @Volatile
    var fresh: Boolean = false
        private set

    fun prepare() {
        RemoteFlags.getRemoteConfig()
    }

    fun applyRules(fetched: Boolean) {
        fresh = fetched
        if (!fetched) Log.w("SecurityGuard", "security rules: fetch failed, using the values in force")
    }
}

/**
 * The decoder workaround for SoCs on the Remote Config `buggy_soc_list`, switched on by
 * AppBootstrap.applyDeviceConfig; the same mark as [DeviceProfile.hasRunProbe], which the start's
 * own SoC probe sets.
 */
object BuggySocWorkaround {
    var enabled: Boolean
        get() = DeviceProfile.hasRunProbe
        set(value) {
            DeviceProfile.hasRunProbe = value
        }
}
