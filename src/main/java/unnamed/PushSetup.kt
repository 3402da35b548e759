package unnamed

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume

/**
 * Push (FCM) set-up, done by AppBootstrap.checkCloneState when Remote Config
 * `feature_fcm_enabled` is on: [prepare], then a token request and the subscription to topic
 * `config_refresh`, whose messages com.prisator.x.client.firebase.PushService handles.
 */
object PushSetup {
    /** The topic whose messages make the app refresh Remote Config, the trial and the version gate. */
    const val TOPIC_CONFIG_REFRESH = "config_refresh"

    /**
     * Makes sure the default FirebaseApp is initialised, which FirebaseMessaging needs. Without a
     * Firebase configuration (none ships here) it stays uninitialised, and the token request that
     * follows fails.
     */
    fun prepare(context: Context) {
        CoreUtils.initialize(context.applicationContext)
    }
}

/** The device's FCM registration token, once known; DeviceRegistry stores it with the device. */
object FcmTokenHolder {
    val token: MutableStateFlow<String?> = MutableStateFlow(null)
}

/** A task success listener that hands the result to [callback] (R8's adapter for Kotlin lambdas). */
class SuccessListenerAdapter(
    @Suppress("unused") private val kind: Int,
    private val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}

/**
 * The push set-up's success callbacks: kind 25 keeps the FCM token ([FcmTokenHolder]), kind 26
 * notes the subscription to `config_refresh`.
 */
class PushResultCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            25 -> {
                val token = result as? String
                FcmTokenHolder.token.value = token
                Log.d("PushController", "token ready (" + (token?.length ?: 0) + " chars)")
            }
            else -> Log.d("PushController", "subscribed to topic " + PushSetup.TOPIC_CONFIG_REFRESH)
        }
    }
}

/**
 * Resumes a coroutine that waits for a task: kind 0, the anonymous sign-in of
 * AuthBootstrapTask, resumes with the signed-in uid and keeps it in [AuthCache].
 */
class SuccessResumer(
    private val continuation: CancellableContinuation<String?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        check(kind == 0) { "SuccessResumer kind $kind" }
        val uid = (result as? AuthResult)?.user?.uid
        if (uid != null) AuthCache.userId = uid
        Log.d("AuthBootstrap", "anon sign-in ok: " + (uid != null))
        if (continuation.isActive) continuation.resume(uid)
    }
}
