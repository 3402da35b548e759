/*
 * Works as one callback type whose kind picks the behaviour. Most kinds cast the argument to an
 * expected type and store it in state. Others update AppPrefs, restart the MacStatusStore wait, or
 * toggle a flag. The argument must match its kind, or the cast throws ClassCastException. Kind 0
 * returns a NoopComposable, kind 5 returns whether the password matched, and the rest return Unit.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LiveEngine
import kotlinx.coroutines.launch
import java.io.File

class StateSetterLambda(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val disposableEffectScope = p0 as DisposableEffectScope
                // While state holds the "—" string, the store is left as it is and no wait is
                // launched.
                if ((state.value as String) != "—") {
                    val localCode = state.value as String
                    // The old listener is removed and the pending list emptied before the new
                    // WaitForStatusTask starts, so each call begins from a reset store. logFlow
                    // passes through IdleSystemState before WaitingSystemState carries the new
                    // code.
                    MacStatusStore.listener?.remove()
                    MacStatusStore.listener = null
                    MacStatusStore.logFlow.value = IdleSystemState
                    MacStatusStore.pending.clear()
                    MacStatusStore.logFlow.value = WaitingSystemState(localCode)
                    MacStatusStore.scope.launch(block = WaitForStatusTask(localCode, null))
                }
                return NoopComposable(0)
            }
            1 -> {
                val scrollState = p0 as ScrollSnapshot
                state.value = scrollState.current()
                return Unit
            }
            2 -> {
                val s = p0 as String
                state.value = s
                return Unit
            }
            3, 4 -> {
                val password = p0 as String
                AppPrefs.setAppPassword(password)
                // Kinds 3 and 4 both save the entered password and then return the mode to VIEW.
                state.value = PasswordMode.VIEW
                return Unit
            }
            5 -> {
                val enteredPassword = p0 as String
                // Only a matching password clears it and switches to VIEW. A wrong one changes
                // nothing and returns false.
                if (AppPrefs.verifyAppPassword(enteredPassword)) {
                    AppPrefs.clearAppPassword()
                    state.value = PasswordMode.VIEW
                    return true
                }
                return false
            }
            6, 7, 8 -> {
                val sa = p0 as String
                state.value = sa
                return Unit
            }
            9 -> {
                val t = p0 as LongHolder
                state.value = t
                return Unit
            }
            10, 11 -> {
                val s = p0 as String
                state.value = s
                return Unit
            }
            12 -> {
                val scrollState = p0 as ScrollSnapshot
                state.value = scrollState.current()
                return Unit
            }
            13 -> {
                val s = p0 as String
                state.value = s
                return Unit
            }
            14 -> {
                val exception = p0 as Throwable
                // On a playback failure, the live engine preference switches to EXOPLAYER and the
                // state is set to false.
                AppPrefs.setLiveEngine(LiveEngine.EXOPLAYER)
                state.value = false
                return Unit
            }
            15 -> {
                val playing = p0 as Channel
                state.value = playing
                return Unit
            }
            16 -> {
                val exception = p0 as Throwable
                SvgUtils.logJoined("internal VLC failed: ", exception.message, "AppCore4K")
                val level = PlaybackConfig.level
                // Kind 16 logs the failure message and sets the state to true.
                state.value = true
                return Unit
            }
            17, 18 -> {
                val o = p0 as Int
                state.value = o
                return Unit
            }
            19 -> {
                val b = p0 as Boolean
                state.value = b
                return Unit
            }
            20 -> {
                val path = p0 as File
                state.value = path.absolutePath
                return Unit
            }
            21, 22, 23, 24, 25, 27 -> {
                // These kinds expect state to hold a Boolean and pass the argument to updateFlag.
                updateFlag(state as MutableState<Boolean>, p0 as Boolean)
                return Unit
            }
            26 -> {
                val tMem = p0 as PackedSize
                // the upper 32 bits of the packed value, at least 1
                val intId = (tMem.packedValue shr 32).toInt()
                val targetHours = if (intId >= 1) intId else 1
                state.value = targetHours
                return Unit
            }
            28 -> {
                val offset = p0 as PointerOffset
                val flagState = state as MutableState<Boolean>
                // Each call flips the stored flag, so false becomes true and true becomes false.
                setFlag(flagState, !getFlag(flagState))
                return Unit
            }
            else -> {
            }
        }
        // Reached only by kinds outside 0–28, because every listed branch returns first. The
        // argument must be an Int.
        val showMacbookDialog = p0 as Int
        state.value = showMacbookDialog
        return Unit
    }
}
