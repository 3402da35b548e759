package unnamed

import kotlinx.coroutines.CoroutineScope

class PulseDelayCoroutine(private val controller: AnimationStateHolder) {
    suspend fun run(scope: CoroutineScope) {
        // Waits 400 ms, then animates to 1f over 1400 ms with no further delay.
        kotlinx.coroutines.delay(400L)
        val anim = SizeModifiers.tweenSpec(1400, 0, Dispatchers2.easing, 2)
        AnimationStateHolder.runAnimation(controller, 1f, anim)
    }
}
