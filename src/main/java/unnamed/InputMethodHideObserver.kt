/*
 * On the activity's ON_DESTROY event, asks a shared nK helper for a lock object and the manager's
 * served view. If that view is no longer attached to a window, it calls the helper's a under the
 * same lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class InputMethodHideObserver(activity: sl) : LifecycleEventObserver {
    val activity: Activity = activity

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return
        }

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The companion's lazy holder creates this helper once, and every observer shares it.
        val cleaner = holder.getValue() as nK

        // If the helper yields no lock object, the observer does nothing.
        val lock = cleaner.b(imm) ?: return
        // The served view is read and acted on inside the same lock, so the attachment check and
        // the call to a see the same view.
        val cleared = synchronized(lock) {
            val view: View = cleaner.c(imm) ?: return

            // A served view that is still attached is in use; leave it alone.
            if (view.isAttachedToWindow) {
                return
            }
            cleaner.a(imm)
        }
        if (cleared) {
            // Only the call matters; its result is unused.
            imm.isActive
        }
    }

    companion object {
        @JvmField
        val holder: Lazy<*> = lazy(Mm.y)
    }
}
