package unnamed

import android.app.Activity
import android.content.Context

/** A string extra of the intent that started this activity (a launcher deep link), if any. */
fun Context.readSharedBundleString(key: String): String? = (this as? Activity)?.intent?.getStringExtra(key)
