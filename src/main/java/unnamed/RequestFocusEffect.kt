package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * UpdateAvailableDialog's LaunchedEffect, keyed on the kind of update state: it moves the focus to the
 * remembered requester, which the state's main button carries (Update Now, Cancel Download, Retry, Install
 * Now). The Java builds it as a suspend lambda, `new RequestFocusEffect(focusRequester, null)`.
 */
class RequestFocusEffect(private val focusRequester: QD) : suspend (CoroutineScope) -> Unit {
    constructor(focusRequester: QD, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(focusRequester)

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog's window composes its content after the effect starts: give it a frame or two, and
        // leave the focus where it is if the button is still not there.
        delay(FOCUS_DELAY_MILLIS)
        runCatching { focusRequester.real.requestFocus() }
    }

    companion object {
        const val FOCUS_DELAY_MILLIS = 50L
    }
}
