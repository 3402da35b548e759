package unnamed

import android.content.Context

/**
 * Registra el dispositivo sin arriesgar el arranque: si falla, el fallo se
 * anota y se sigue.
 */
@Suppress("unused")
private suspend fun RegisterDeviceCoroutine(context: Context) {
    // Failures log only the message and are not rethrown, so startup continues.
    runCatching { DeviceRegistry.saveDeviceInfo(context.applicationContext) }
        .onFailure { logWarning("registerDevice failed: ", it.message, "Firestore") }
}
