/*
 * Runs one delayed startup step that applies device configuration through the shared bootstrap
 * instance, using the held context.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

    /**
     * Waits five seconds, then runs the remote-config step and logs a warning if it fails.
     */
    internal class FirebaseBootCoroutine(
        private val context: Context,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            delay(5000L)
            launchStep("remote-config") { ctx ->
                AppBootstrap.applyDeviceConfig(AppBootstrap.shared, ctx)
            }
        }

        /**
         * Calls block with the held context and logs any Throwable as a warning under the step's
         * label, so a failing step ends quietly instead of propagating out of the coroutine.
         */
        private inline fun launchStep(
            label: String,
            block: (Context) -> Unit,
        ) {
            System.currentTimeMillis()

            @Suppress("TooGenericExceptionCaught")
            try {
                block(context)
                System.currentTimeMillis()
            } catch (t: Throwable) {
                Log.w("FirebaseBoot", "$label FAILED: ${t.message}")
            }
        }
    }
