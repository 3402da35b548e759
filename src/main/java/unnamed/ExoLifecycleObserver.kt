package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * Follows the screen's lifecycle with an ExoPlayer (AppNavRouteFactory kind 12, whose DisposableHandle2
 * removes it and releases the player): pause when the screen pauses, play again when it resumes, as the VLC
 * view does. [kind] is the number of this lambda among its R8-merged siblings; kind 2 is the only one in the
 * tree.
 */
class ExoLifecycleObserver(
    private val player: ExoPlayer,
    private val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_RESUME -> player.play()
            else -> {}
        }
    }
}
