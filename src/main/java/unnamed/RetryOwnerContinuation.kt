package unnamed

import androidx.compose.runtime.MutableState

suspend fun RetryOwnerContinuation(isRetrying: MutableState<Int>, state: ChannelStore) {
    // Any failure reading or selecting the index is silently ignored.
    runCatching {
        val r = readSelectedIndex(isRetrying)
        ChannelStore.selectIndex(r, state)
    }
}
