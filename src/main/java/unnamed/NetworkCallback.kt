package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows the default network: [statusFlow] is true while the device has one. */
object NetworkCallback : ConnectivityManager.NetworkCallback() {
    val statusFlow = MutableStateFlow(true)

    override fun onAvailable(network: Network) {
        statusFlow.value = true
    }

    override fun onLost(network: Network) {
        statusFlow.value = false
    }
}
