package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** The receivers the app registers at run time, once, from AppCoreXApp.onCreate. */
object DeviceReceivers {
    private var registered = false

    fun register(context: Context) {
        if (registered) return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        NetworkCallback.statusFlow.value = cm.activeNetwork != null
        cm.registerDefaultNetworkCallback(NetworkCallback)
        registered = true
    }
}
