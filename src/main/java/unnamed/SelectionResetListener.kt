package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/**
 * Closes the player's open option sheet (sets [selection] to NONE) when what it offers no longer applies:
 * the player moved on to another item (the next episode) or the playback ended. AppNavRouteFactory kind 13
 * adds it to the ExoPlayer and takes it off again in its DisposableResult; the first commit names it
 * `PlayerListener` there, a name that PlayerListener.java (the stream-format listener) already has.
 */
class SelectionResetListener(
    private val selection: MutableState<SelectionMode?>,
) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        selection.value = SelectionMode.NONE
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) selection.value = SelectionMode.NONE
    }
}

/** [SelectionResetListener], under the name AppNavRouteFactory kind 13 gives it. */
fun PlayerListener(selection: MutableState<SelectionMode?>): Player.Listener = SelectionResetListener(selection)

/** PlaybackEndListener with the player screen's callback (AppNavRouteFactory kind 8), seen as the lG it takes. */
fun PlaybackEndListener(onEnded: Callback): PlaybackEndListener =
    PlaybackEndListener(object : lG {
        override fun invoke(): Any? = onEnded.invoke()
    })
