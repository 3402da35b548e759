package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

/**
 * The onDispose of the player effects that hold three things, by [kind]:
 * - 1 (AppNavRouteFactory kind 12): a lifecycle owner, its observer and the player: the observer is taken
 *   off first, so that no lifecycle event reaches the player after it is released.
 * - 3 (PlayerDisposableEffect.2): a released flag, the player and its retry listener: the flag is set, so
 *   that a retry still under way stops, and the listener comes off.
 * - 4 and 5 (PlayerScreenLambda, ScreenLambda2): a watchdog job, the player and its listener: the job is
 *   cancelled and the listener comes off.
 */
class DisposableHandle2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> {
                (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
                (third as ExoPlayer).release()
            }
            3 -> {
                (first as AtomicBoolean).set(true)
                (second as Player).removeListener(third as Player.Listener)
            }
            else -> {
                (first as Job).cancel(null)
                (second as Player).removeListener(third as Player.Listener)
            }
        }
    }
}
