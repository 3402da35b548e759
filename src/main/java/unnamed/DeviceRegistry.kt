/*
 * Records the current device under the signed-in user in Firestore, signing in anonymously first
 * when no user exists. saveDeviceInfo resolves the uid and gathers the device id, hardware and OS
 * fields, app version and the token from FcmTokenHolder. It then merges them into
 * users/{uid}/devices/{deviceId}.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.google.firebase.Timestamp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Keeps /users/{uid}/devices/{deviceId} up to date */
object DeviceRegistry {
    /**
     * SupervisorJob keeps one failed child from cancelling others in this scope; work runs on the
     * IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Sign-in and write failures propagate to the caller; if anonymous sign-in returns no user, it
     * returns without writing.
     */
    suspend fun saveDeviceInfo(context: Context) {
        val auth = Firebase.auth
        // Falls back to an anonymous sign-in when no user is signed in yet
        val uid = auth.currentUser?.uid ?: suspendCancellableCoroutine<String?> { cont ->
            auth.signInAnonymously()
                .addOnSuccessListener { result -> cont.resume(result.user?.uid) }
                .addOnFailureListener { e -> cont.resumeWithException(e) }
        } ?: return
        val db = Firebase.firestore

        // A null ANDROID_ID becomes "unknown", so such devices share one document.
        val deviceId = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        ) ?: "unknown"

        val appVersion = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }.getOrDefault("")

        val data = mapOf(
            "device_id" to deviceId,
            "model" to Build.MODEL,
            "manufacturer" to Build.MANUFACTURER,
            "android" to Build.VERSION.RELEASE,
            "app_version" to appVersion,
            "fcm_token" to FcmTokenHolder.token.value,
            "last_seen_at" to Timestamp.now()
        )

        // Merge updates only these fields and keeps any others already on the document.
        db.collection("users").document(uid)
            .collection("devices").document(deviceId)
            .set(data, SetOptions.merge())
            .await()
    }
}
