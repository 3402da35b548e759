/*
 * Restarts playback of a stream on a libVLC MediaPlayer. A run does nothing when activeCount is
 * zero; otherwise it resets retryCount, resetFlag and errorCount, leaves a player that is already
 * playing its media alone, takes a URL from urlProvider or fallbackUrl, stops the player, waits
 * 120 ms, then attaches new media and plays. invokeSuspend resumes by label: 1 after the provider
 * suspends, 2 after the pause, with the URL, player and LibVLC kept in the spilled fields.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class MediaStarter(
   val retryCount: AtomicInteger,
   val player: MediaPlayer,
   val urlProvider: (suspend () -> String?)?,
   val fallbackUrl: String,
   val activeCount: MutableIntState,
   val resetFlag: MutableState<Boolean>,
   val errorCount: MutableIntState,
   val vlc: LibVLC,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    lateinit var spilledPlayer: MediaPlayer
    lateinit var spilledVlc: LibVLC
    var label = 0
    var spilledValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val starter = MediaStarter(
            retryCount, player, urlProvider, fallbackUrl,
            activeCount,
            resetFlag, errorCount, vlc, completion as Continuation<Any?>
        )
        starter.spilledValue = value
        return starter
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MediaStarter).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val mediaPlayer: MediaPlayer
        val libVlc: LibVLC
        val url: String
        if (this.label == 2) {
            // Resumed after the pause that follows stopping the player
            libVlc = this.spilledVlc
            mediaPlayer = this.spilledPlayer
            url = this.spilledValue as String
            try {
                ResultKt.throwOnFailure(result)
            } catch (e: Throwable) {
                return Unit
            }
        } else {
            when (this.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // With no active consumer nothing is reset or started.
                    if (this.activeCount.intValue == 0) return Unit

                    retryCount.set(0)
                    resetFlag.value = false
                    errorCount.intValue = 0

                    // The counters are reset before this check, so a run against a player that is
                    // already playing still clears the error state.
                    if (this.player.isPlaying && this.player.hasMedia()) return Unit

                    val provider = urlProvider
                    if (provider == null) {
                        url = fallbackUrl
                    } else {
                        this.label = 1
                        val provided = provider.startCoroutineUninterceptedOrReturn(this)
                        if (provided === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        // A provider that finishes without suspending hands its URL back here; a
                        // null result falls back to fallbackUrl, as in the resumed path below.
                        url = provided as String? ?: fallbackUrl
                    }
                }
                1 -> {
                    ResultKt.throwOnFailure(result)
                    // A failed provider is rethrown by throwOnFailure out of invokeSuspend, not
                    // turned into a quiet Unit.
                    url = result as String? ?: fallbackUrl
                }
                else -> throw java.lang.IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine"
                )
            }
            libVlc = vlc
            mediaPlayer = player
            try {
                // The URL, player and LibVLC are saved after stopping so the label-2 path can
                // carry on after the pause; any exception here ends the run with Unit.
                mediaPlayer.stop()
                this.spilledValue = url
                this.spilledPlayer = mediaPlayer
                this.spilledVlc = libVlc
                this.label = 2
                if (suspend { delay(120L) }.startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            } catch (e: Throwable) {
                return Unit
            }
        }

        try {
            val media = Media(libVlc, Uri.parse(url))
            media.setHWDecoderEnabled(true, false)
            // Enables hardware decoding without forcing it and sets a 1500 ms network buffer.
            media.addOption(":network-caching=1500")

            mediaPlayer.media = media
            // Once set, the player holds its own reference to the media, so this drops only the
            // local one.
            media.release()
            mediaPlayer.play()
        } catch (e: Throwable) {
            return Unit
        }
        return Unit
    }
}
