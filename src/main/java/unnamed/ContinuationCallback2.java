/*
 * Bridges Play services task callbacks into a suspended Kotlin coroutine by resuming the held
 * continuation with a result. Completion resumes it with TRUE for every kind. On failure the kind
 * number picks the log tag, the message and the resume value: null for 0 and the default branch,
 * an AuthFailure for 1 and 2, and FALSE for 3 and 5.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Request;

public final class ContinuationCallback2 implements OnFailureListener, OnCompleteListener {
    /**
     * Selects the failure branch in onFailure; 4 and any other number not listed in the switch
     * fall to the default branch.
     */
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationCallback2(final CancellableContinuationImpl continuation, final int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    /** The same, for the continuation of suspendCancellableCoroutine as Kotlin code holds it. */
    public ContinuationCallback2(final CancellableContinuation continuation, final int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    /**
     * Resumes with TRUE whatever the kind; the task is only null-checked, and its result is never
     * read.
     */
    @Override
    public void onComplete(final Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public void onFailure(final Exception ex) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(ex, "e");
                final StringBuilder sb = new StringBuilder("anon sign-in FAILED: ");
                sb.append(ex.getClass().getSimpleName());
                sb.append(" · ");
                sb.append(ex.getMessage());
                Log.w("AuthBootstrap", sb.toString());
                // The failed anonymous sign-in reaches the awaiting coroutine as a null result,
                // not as a thrown exception.
                this.continuation.resumeWith(null);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ex, "e");
                final StringBuilder sb2 = new StringBuilder("signIn failed: ");
                sb2.append(ex.getMessage());
                Log.w("Auth", sb2.toString());
                // The user-facing text prefers the localized message; when getLocalizedMessage
                // returns null the coroutine gets AuthFailure("Sign-in failed") instead.
                final String localizedMessage = ex.getLocalizedMessage();
                String s;
                if (localizedMessage == null) {
                    s = "Sign-in failed";
                }
                else {
                    s = localizedMessage;
                }
                this.continuation.resumeWith(new AuthFailure(s));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(ex, "e");
                final StringBuilder sb3 = new StringBuilder("signUp failed: ");
                sb3.append(ex.getMessage());
                Log.w("Auth", sb3.toString());
                // Same fallback as sign-in, with "Sign-up failed" as the default text.
                final String localizedMessage2 = ex.getLocalizedMessage();
                String s2;
                if (localizedMessage2 == null) {
                    s2 = "Sign-up failed";
                }
                else {
                    s2 = localizedMessage2;
                }
                this.continuation.resumeWith(new AuthFailure(s2));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(ex, "e");
                LogUtils.logWarning("fetchAndActivate failed: ", ex.getMessage(), "FirebaseConfig");
                // Kinds 3 and 5 both resume with FALSE, kind 3 after logging under FirebaseConfig
                // and kind 5 without any log.
                this.continuation.resumeWith(Boolean.FALSE);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(ex, "it");
                this.continuation.resumeWith(Boolean.FALSE);
                return;
            }
            // Covers kind 4 and every unlisted number: logs under the Firestore tag and resumes
            // with null, as kind 0 does.
            default: {
                Intrinsics.checkNotNullParameter(ex, "e");
                LogUtils.logWarning("anon signin failed: ", ex.getMessage(), "Firestore");
                this.continuation.resumeWith(null);
                return;
            }
        }
    }
}
