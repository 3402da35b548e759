package unnamed

import android.content.Context
import android.util.Log

import com.google.firebase.FirebaseApp

import kotlinx.coroutines.delay

/**
 * Waits briefly, then checks that the default [FirebaseApp] instance is reachable.
 * Any failure is only logged.
 */
class FirebaseBootstrap(private val context: Context) {
    suspend fun run() {
        val label = "firebase-app"
        // Fixed two-second wait before the check; cancelling during it skips the check entirely.
        delay(2000L)
        System.currentTimeMillis()
        try {
            // Throws IllegalStateException if the default app was never initialized, which ends up
            // only in the log.
            val app = FirebaseApp.getInstance()
            // Touch the instance so a broken setup fails here.
            app.name
            app.options.projectId
            System.currentTimeMillis()
        } catch (t: Throwable) {
            Log.w(TAG, "$label FAILED: ${t.message}")
        }
    }

    private companion object {
        const val TAG = "FirebaseBoot"
    }
}
