package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Firebase uid last signed in, kept so that the startup steps sign in only once. */
object AuthCache {
    @Volatile
    var userId: String? = null

    /** [userId] under the name TrialController uses. */
    var cachedUid: String?
        get() = userId
        set(value) {
            userId = value
        }

    /** An Icons getter R8 merged here: Icons.Filled.Lock (the app-password panel's hero card). */
    @JvmStatic
    fun getLockIcon(): IconVector = IconSet.getCategoryLockIcon()
}

/**
 * The signed-in Firebase user as MainContent follows it (null when nobody is signed in; an
 * anonymous user does not pass the sign-in gate).
 */
object AuthState2 {
    private val user = MutableStateFlow<FirebaseUser?>(null)
    private var listening = false

    val currentUser: StateFlow<FirebaseUser?>
        get() {
            listen()
            return user
        }

    @Synchronized
    private fun listen() {
        if (listening) return
        listening = true
        val auth = Firebase.auth
        user.value = auth.currentUser
        auth.addAuthStateListener(FirebaseAuth.AuthStateListener { user.value = it.currentUser })
    }
}

/** The outcome of an e-mail sign-in or sign-up (AuthSubmitAction). */
sealed class AuthOutcome {
    data object AuthSuccess : AuthOutcome()

    /** Failed, with the message to show. */
    open class AuthError(val message: String) : AuthOutcome() {
        override fun equals(other: Any?) = other is AuthError && other.message == message

        override fun hashCode() = message.hashCode()

        override fun toString() = "AuthError($message)"
    }
}

/** A failed sign-in as the task listeners report it (ContinuationCallback2 kinds 1 and 2). */
class AuthFailure(message: String) : AuthOutcome.AuthError(message)
