/*
 * Suspends while host.animationState springs to 0 at stiffness 400, counting values within 0.5 of
 * the target as settled.
 */
package unnamed

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class FadeInLambda(
    private val host: ChannelStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        host.animationState.animateTo(
            targetValue = 0f,
            animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
            sequentialAnimation = true
        )
    }
}
