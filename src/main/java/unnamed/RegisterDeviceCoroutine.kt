package unnamed

import android.content.Context

/**
 * Registra el dispositivo sin arriesgar el arranque: si falla, el fallo se
 * anota y se sigue.
 */
@Suppress("unused")
internal suspend fun RegisterDeviceCoroutine(context: Context) {
    // Failures log only the message and are not rethrown, so startup continues.
    runCatching { DeviceRegistry.saveDeviceInfo(context.applicationContext) }
        .onFailure { logWarning("registerDevice failed: ", it.message, "Firestore") }
}

/**
 * The Firestore sync that AppBootstrap.checkCloneState launches on [FirestoreSync] when Remote
 * Config `feature_firestore_sync_enabled` is on: registers the device ([RegisterDeviceCoroutine]).
 * The completion is what R8's lambda class took.
 */
class FirestoreSyncJob(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        RegisterDeviceCoroutine(context)
    }
}
