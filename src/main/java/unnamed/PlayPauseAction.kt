/*
 * Packs two tap handlers into one class, chosen by the constructor and recorded in mode. Mode 0
 * switches the player between playing and paused, or flips the expanded state once playback has
 * started. Mode 1 launches an activation status check while playingState is false. The untyped
 * player and stateHolder fields hold different objects in each mode and are cast back inside
 * invoke, so each must only be read under its own mode.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    internal class PlayPauseAction : () -> Unit {
        constructor(
            player: ExoPlayer,
            playingState: MutableState<Boolean>,
            expandedState: MutableState<Boolean>,
            stateHolder: MutableState<Boolean>,
        ) {
            // Mode 0: player is the ExoPlayer and stateHolder is the play-toggle state.
            this.mode = 0
            this.player = player
            this.playingState = playingState
            this.expandedState = expandedState
            this.stateHolder = stateHolder
        }

        constructor(
            scope: CoroutineScope,
            playingState: MutableState<Boolean>,
            context: Context,
            expandedState: MutableState<Boolean>,
        ) {
            // Mode 1: player holds the coroutine scope and stateHolder holds the context.
            this.mode = 1
            this.player = scope
            this.playingState = playingState
            this.stateHolder = context
            this.expandedState = expandedState
        }

        override fun invoke() {
            when (mode) {
                0 -> {
                    // When isPlaybackStarted is true, a tap flips expandedState and mirrors the
                    // result into the toggle; otherwise it flips the player's play state.
                    val playbackStarted = isPlaybackStarted(playingState)
                    val playToggle = stateHolder as MutableState<Boolean>

                    if (playbackStarted) {
                        expandedState.value = !isVolumeVisible(expandedState)
                        playToggle.setFlag(isVolumeVisible(expandedState))
                    } else {
                        val exoPlayer = player as ExoPlayer

                        if (exoPlayer.isPlaying) {
                            exoPlayer.pause()
                            // The toggle follows the player's new state: false after pausing, true
                            // after playing.
                            playToggle.setFlag(false)
                        } else {
                            exoPlayer.play()
                            playToggle.setFlag(true)
                        }
                    }
                }
                else -> {
                    // Nothing is launched while playingState is already true.
                    if (!playingState.value) {
                        (player as CoroutineScope).launch(
                            block = ActivationStatusCoroutine(stateHolder as Context, playingState, expandedState, null),
                        )
                    }
                }
            }
        }

        private val mode: Int
        private val player: Any
        private val playingState: MutableState<Boolean>
        private val expandedState: MutableState<Boolean>
        private val stateHolder: Any
    }
