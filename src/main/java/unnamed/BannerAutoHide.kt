package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.BannerTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Shows the banner when there is a channel and showBanner is set, then hides it after bannerTime
 * seconds. (The live screen launches it as an effect; the trailing Continuation is the compiler's
 * completion slot and is always null here.)
 */
class BannerAutoHide(
   val channel: Channel?,
   val showBanner: Boolean,
   val bannerVisible: MutableState<Boolean>,
   val bannerTime: State<BannerTime>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
                // Without a channel, or with showBanner false, visibility is left unchanged rather
                // than hidden.
                if (this.channel == null || !this.showBanner) {
                    return
                }
                bannerVisible.value = true
                // Zero or negative seconds keeps the banner visible with no auto-hide. For
                // example, 5 seconds waits 5000 ms.
                val secs = this.bannerTime.value.seconds
                if (secs > 0) {
                    delay(secs * 1000L)
                    bannerVisible.value = false
                }
    }
}
