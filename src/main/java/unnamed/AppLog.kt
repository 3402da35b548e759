package unnamed

import android.util.Log

/** The app's log: android.util.Log under the name some callers use. */
object AppLog {
    fun w(tag: String, message: String) = Log.w(tag, message)
}
