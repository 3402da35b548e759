package unnamed

import android.util.Log
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the expiry timestamp for a portal off the main thread and logs the outcome.
 * Failures are logged and handed back in the [Result] instead of being thrown.
 */
internal class PortalExpiryFetch(private val portal: Portal) {

    /**
     * The Int carried in the Result is the value returned by Log.w.
     */
    suspend operator fun invoke(): Result<Int> = runCatching {
        val contentRepo = AppCoreXApp.container().contentRepo
        // The fetch runs on the IO dispatcher, so the caller's thread never blocks on it.
        val epochMs = withContext(Dispatchers.IO) {
            PortalExpiryFetcher(contentRepo = contentRepo, portal = portal).fetch()
        }
        Log.w("PortalExpiry", "fetched id=${portal.id} type=${portal.type} ms=$epochMs")
    }.onFailure {
        // The failure is logged here and stays inside the returned Result.
        Log.w("PortalExpiry", "fetch failed id=${portal.id} type=${portal.type}: ${it.message}")
    }
}
