/*
 * Runs one of twenty fixed actions on two shared Compose states, chosen by the kind code given at
 * construction, each time the callback is invoked. Among the actions are toggling or clearing a
 * value, saving or clearing the external EPG URL in AppPrefs, bumping a counter while stepping the
 * live layout mode, backing out of selection mode or a dialog, and cancelling a job before setting
 * a flag. Both states are untyped, so each kind casts what it reads, and a kind paired with states
 * of another type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.Job
import unnamed.ActionCallbackAccessors.check
import unnamed.ActionCallbackAccessors.isDialogOpen
import unnamed.ActionCallbackAccessors.isFlagSet
import unnamed.ActionCallbackAccessors.readFlag
import unnamed.ActionCallbackAccessors.setBooleanState
import unnamed.ActionCallbackAccessors.setFlag
import unnamed.ActionCallbackAccessors.setStateValue
import unnamed.ActionCallbackAccessors.trim
// The live screen's layout (RemoteKeyHandler's Left key steps the same way: 1 to CATEGORIES, 3 to RAIL).
import unnamed.LiveLayoutMode as TabType

class ActionCallback2(
    val state: MutableState<Any?>,
    val flag: MutableState<Any?>,
    val kind: Int,
) : Callback {
    override fun invoke() {
        when (kind) {
            // Stores the negation of check(state) and clears flag, so flag ends up null whatever
            // it held.
            0 -> { state.value = !check(state); flag.value = null }
            1 -> { state.value = null; flag.value = true }
            2 -> { state.value = null; flag.value = false }
            3 -> { state.value = null; flag.value = true }
            // Needs state to hold a String, passes it through trim and saves the result before
            // setting flag to true.
            4 -> { AppPrefs.setExternalEpgUrl(trim(state.value as String).toString()); flag.value = true }
            // Clears both the text held in state and the stored URL, so the two stay in step.
            5 -> { state.value = ""; AppPrefs.setExternalEpgUrl(""); flag.value = true }
            // Kinds 6 and 7 do the same thing: with state 2 and mode ordinal 1, state becomes 3
            // and mode CATEGORIES; ordinal 3 gives RAIL, ordinal 4 gives CATEGORIES, and any other
            // ordinal keeps the current mode.
            6 -> { state.value = (state.value as Number).toInt() + 1; flag.value = when ((flag.value as TabType).ordinal) { 1 -> TabType.CATEGORIES; 3 -> TabType.RAIL; 4 -> TabType.CATEGORIES; else -> flag.value as TabType } }
            7 -> { state.value = (state.value as Number).toInt() + 1; flag.value = when ((flag.value as TabType).ordinal) { 1 -> TabType.CATEGORIES; 3 -> TabType.RAIL; 4 -> TabType.CATEGORIES; else -> flag.value as TabType } }
            // Checks in order: it first leaves any selection mode other than NONE, and only when
            // nothing is selected does it set flag, to false if isDialogOpen(flag) holds and to
            // true otherwise.
            8 -> if (state.value as SelectionMode != SelectionMode.NONE) state.value = SelectionMode.NONE else if (isDialogOpen(flag)) flag.value = false else flag.value = true
            9 -> { state.value = null; flag.value = -1 }
            10 -> { state.value = null; flag.value = -1 }
            // The job may be null, and then only the flag is set; kinds 11 and 12 match.
            11 -> { (state.value as Job?)?.cancel(); setBooleanState(flag, true) }
            12 -> { (state.value as Job?)?.cancel(); setBooleanState(flag, true) }
            // Steps through three cases: if readFlag(state) holds, state turns false; else if flag
            // is false, flag turns true; else state turns true. It needs flag to hold a Boolean.
            13 -> if (readFlag(state)) state.value = false else if (!(flag.value as Boolean)) flag.value = true else state.value = true
            14 -> { state.value = ViewMode.VIEW; flag.value = true }
            15 -> { state.value = ""; flag.value = null }
            16 -> { (state.value as Job?)?.cancel(); setFlag(flag, true) }
            17 -> { (state.value as Job?)?.cancel(); setFlag(flag, true) }
            18 -> { (state.value as Job?)?.cancel(); setFlag(flag, true) }
            // Same three-step order as kind 13, with isFlagSet deciding the first case.
            19 -> if (isFlagSet(state)) state.value = false else if (!(flag.value as Boolean)) flag.value = true else state.value = true
            else -> { state.value = null; setStateValue(flag, true) }
        }
    }
}
