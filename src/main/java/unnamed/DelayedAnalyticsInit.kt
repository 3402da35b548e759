/*
 * Waits 30 seconds, then runs the analytics setup; a failure is logged as a warning with its
 * message instead of being thrown.
 */
package unnamed

import android.content.Context
import android.util.Log

import kotlinx.coroutines.delay

internal suspend fun DelayedAnalyticsInit(ctx: Context) {
    val tag = "analytics"
    delay(30_000L)
    val t = System.currentTimeMillis()
    try {
        CoreUtils.initialize(ctx)
        AppBootstrap.applyAnalyticsConfig()
        val ms = System.currentTimeMillis() - t
    } catch (e: Throwable) {
        Log.w("FirebaseBoot", "$tag FAILED: ${e.message}")
    }
}
