/*
 * Stops an ExoPlayer when the lifecycle stops and reloads the same stream on the next start. A
 * shared AtomicBoolean carries the hand-off from stop to start, so each stop leads to at most one
 * restart.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayerLifecycleObserver(
    disposableEffectScope: DisposableEffectScope,
    private val playWhenReady: Boolean,
    private val callback: ((String) -> Unit)?,
    private val pending: AtomicBoolean,
    private val scope: CoroutineScope,
    private val player: ExoPlayer,
    private val streamUrl: String,
    private val cacheKey: String
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event){
            Lifecycle.Event.ON_STOP -> {
                runCatching {
                    player.stop()
                }
                // The flag is set only when a restart would actually happen, which needs both
                // auto-play and a callback.
                if (playWhenReady&& callback !=null)
                {
                    pending.set(true)
                }

            }
            Lifecycle.Event.ON_START -> {
                // compareAndSet clears the flag as it reads it, so a second ON_START with no stop
                // in between does nothing.
                if (playWhenReady&& callback !=null&& pending.compareAndSet(true,false))
                {
                    // Rebuilds the item with the given cache key, prepares it, then passes the
                    // reloaded URL to the callback.
                    scope.launch {
                        player.setMediaItem(
                            MediaItem.Builder().setUri(streamUrl).setCustomCacheKey(cacheKey).build()
                        )
                        player.prepare()
                        callback.invoke(streamUrl)
                    }
                }
            }
            else ->{}

        }
    }
}
