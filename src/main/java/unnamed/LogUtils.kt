package unnamed

import android.util.Log

/**
 * The app's failure logging: a warning under [tag] made of a fixed prefix and the failure's
 * message (which may be null, then written as "null"), as the startup steps and listeners log a
 * failure they do not rethrow.
 */
object LogUtils {
    @JvmStatic
    fun logFailure(prefix: String, message: String?, tag: String) {
        Log.w(tag, prefix + message)
    }

    @JvmStatic
    fun logWarning(prefix: String, message: String?, tag: String) = logFailure(prefix, message, tag)

    @JvmStatic
    fun log(prefix: String, message: String?, tag: String) = logFailure(prefix, message, tag)
}

/** [LogUtils.logFailure] as the Kotlin callers reach it without a receiver. */
fun logWarning(prefix: String, message: String?, tag: String) = LogUtils.logFailure(prefix, message, tag)
