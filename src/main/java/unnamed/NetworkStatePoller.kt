/*
 * Keeps a Compose state filled with the latest network snapshot, refreshing it until the calling
 * coroutine is cancelled.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.net.NetworkInfoProvider
import com.prisator.x.client.data.net.NetworkSnapshot
import kotlinx.coroutines.delay

/** Re-reads the network snapshot every 3 seconds. */
suspend fun NetworkStatePoller(
    context: Context,
    state: MutableState<NetworkSnapshot?>,
) {
    while (true) {
        state.value = NetworkInfoProvider.snapshot(context)
        // The delay is where cancellation takes effect and where the loop yields between reads.
        delay(3_000)
    }
}
