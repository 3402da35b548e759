package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.BannerTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows the banner when there is a channel and showBanner is set, then hides it after bannerTime
 * seconds.
 */
class BannerAutoHide(
   val channel: Channel?,
   val showBanner: Boolean,
   val bannerVisible: MutableState<Boolean>,
   val bannerTime: State<BannerTime>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return BannerAutoHide(channel, showBanner, bannerVisible, bannerTime, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as BannerAutoHide).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Without a channel, or with showBanner false, visibility is left unchanged rather
                // than hidden.
                if (this.channel == null || !this.showBanner) {
                    return Unit
                }
                bannerVisible.value = true
                // Zero or negative seconds keeps the banner visible with no auto-hide. For
                // example, 5 seconds waits 5000 ms.
                val secs = this.bannerTime.value.seconds
                if (secs > 0) {
                    // The label is set first, so a delay that suspends resumes in branch 1, which
                    // hides the banner.
                    this.label = 1
                    if (suspend { delay(secs * 1000L) }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    // This is reached only when the delay completed without suspending.
                    bannerVisible.value = false
                    return Unit
                }
                return Unit
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                bannerVisible.value = false
                return Unit
            }
            else -> throw java.lang.IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
    }
}
