/*
 * Submits an email and password to Firebase Authentication, signing in or creating an account
 * depending on the sign-up flag, and reports the result through the shared Compose state holders.
 * The callbacks of the returned task are bridged into this suspending call. Once the task
 * completes, the loading flag is cleared, and then either the success callback runs or the error
 * text is stored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AuthSubmitAction(
    private val onSignedIn: () -> Unit,
    private val isSignUpMode: MutableState<Boolean>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
) {

    suspend operator fun invoke() {
        // The three inputs are read once at the start, so edits made while the request is in
        // flight do not change what is sent.
        val currentIsSignUp = isSignUpMode.value
        val currentEmail = emailState.value
        val currentPassword = passwordState.value

        // The email is trimmed, but the password is passed exactly as typed.
        val result: AuthOutcome = if (!currentIsSignUp) {
            // A failure resumes with an error value instead of throwing, so a failed request still
            // reaches the handling below; an exception with no message yields an empty error
            // string.
            suspendCancellableCoroutine<AuthOutcome> { continuation ->
                Firebase.auth.signInWithEmailAndPassword(currentEmail.trim(), currentPassword)
                    .addOnSuccessListener { continuation.resume(AuthOutcome.AuthSuccess) }
                    .addOnFailureListener { error ->
                        continuation.resume(AuthOutcome.AuthError(error.message.orEmpty()))
                    }
            }
        } else {
            suspendCancellableCoroutine<AuthOutcome> { continuation ->
                Firebase.auth.createUserWithEmailAndPassword(currentEmail.trim(), currentPassword)
                    .addOnSuccessListener { continuation.resume(AuthOutcome.AuthSuccess) }
                    .addOnFailureListener { error ->
                        continuation.resume(AuthOutcome.AuthError(error.message.orEmpty()))
                    }
            }
        }

        // Loading is cleared for both outcomes, before the result is handled.
        loadingState.value = false
        when (result) {
            is AuthOutcome.AuthSuccess -> onSignedIn()
            is AuthOutcome.AuthError -> errorMessageState.value = result.message
        }
    }
}
