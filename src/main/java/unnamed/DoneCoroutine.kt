package unnamed

import kotlin.coroutines.Continuation
import kotlin.Function0
import kotlinx.coroutines.CoroutineScope

/**
 * The splash's LaunchedEffect: it lets the splash run for [SPLASH_MILLIS], then calls onDone. The Java
 * builds it as a suspend lambda, `new DoneCoroutine(onDone, null)`.
 */
class DoneCoroutine(private val onDone: Function0<Unit>) : suspend (CoroutineScope) -> Unit {
    constructor(onDone: Function0<Unit>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(onDone)

    override suspend fun invoke(scope: CoroutineScope) {
        // 3 s: the smooth-progress bar reaches 100% at 3.2 s of its 4 s run, the curtains are open at 1.8 s.
        kotlinx.coroutines.delay(SPLASH_MILLIS)
        onDone.invoke()
    }

    companion object {
        const val SPLASH_MILLIS = 3000L
    }
}
