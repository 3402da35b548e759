package unnamed

import android.app.Application
import com.prisator.x.client.AppCoreXApp

/**
 * The running Application, for code that has no Context of its own at hand (for example
 * PortalExpiryStore's default). Valid from AppCoreXApp.onCreate on.
 */
object AppHolder {
    fun get(): Application = AppCoreXApp.instance
}
