package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * R8 merged many static helpers under this name (Intrinsics checks, geometry); here the member
 * that the app's startup calls.
 */
object CoreUtils {
    /**
     * Initialises the default FirebaseApp from the app's resources, once; without a Firebase
     * configuration (none ships here) it returns null and the Firebase services that need it stay
     * off, which the callers log.
     */
    @JvmStatic
    fun initialize(context: Context): FirebaseApp? =
        FirebaseApp.getApps(context).firstOrNull() ?: FirebaseApp.initializeApp(context)

    /** kotlin.jvm.internal.Intrinsics.areEqual. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
