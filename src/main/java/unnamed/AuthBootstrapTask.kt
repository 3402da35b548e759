/*
 * Waits 3 s, then makes sure AuthCache.userId holds a Firebase user id. It uses a cached id first,
 * then the currently signed-in user's uid, and otherwise starts an anonymous sign-in and suspends
 * on it.
 */
package unnamed

import android.util.Log
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class AuthBootstrapTask {
    suspend fun run() {
        val tag = "FirebaseBoot"
        val stage = "auth-bootstrap"
        delay(3000)
        System.currentTimeMillis()
        try {
            // A cached id returns before Firebase is touched, so runs after one that set the cache
            // do nothing.
            if (AuthCache.userId != null) return
            val auth = Firebase.auth
            val current = auth.currentUser?.uid
            if (current != null) {
                AuthCache.userId = current
                return
            }
            // The continuation goes to both the success and failure listener objects; the String?
            // this suspension yields is discarded here.
            suspendCancellableCoroutine<String?> { cont ->
                auth.signInAnonymously()
                    .addOnSuccessListener(SuccessListenerAdapter(0, SuccessResumer(cont, 0)))
                    .addOnFailureListener(FailureListener(cont, 0))
            }
        } catch (t: Throwable) {
            // Cancellation is rethrown; other failures are only logged.
            if (t is CancellationException) throw t
            Log.w(tag, "$stage FAILED: ${t.message}")
        }
    }
}
