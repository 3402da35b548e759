/*
 * A single click callback whose behavior is chosen by kind. The three untyped fields are cast to
 * whatever each branch needs. Branches update Compose MutableState values, call a supplied lambda,
 * or forward to a view model. Arguments that do not match the kind fail with ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.launch

class ClickActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> if (!(first as String).equals(second as String, ignoreCase = true)) {
                val stripped = first.removePrefix("http://").removePrefix("https://")
                val url = second + stripped
                (third as (String) -> Unit)(url)
            }
            1 -> {
                val password = second as MutableState<String>
                // For kind 1, a correct password runs the first callback. A wrong one sets the
                // error text and clears the entered password.
                if (AppPrefs.verifyAppPassword(password.value)) {
                    (first as () -> Unit).invoke()
                } else {
                    (third as MutableState<String?>).value = "Incorrect password"
                    password.value = ""
                }
            }
            2 -> {
                (first as MutableState<Any?>).value = null
                (second as MutableState<Boolean>).value = false
                val mutableState = third as MutableState<Int>
                // Kind 2 nulls the first state, sets the flag to false and raises the counter by
                // one, for example from 3 to 4.
                mutableState.value = mutableState.value + 1
            }
            3 -> {
                val value = UiHelpers.normalizeInput((second as MutableState<String>).value).trim().toString()
                val string = (third as MutableState<String>).value.trim()
                // Kind 3 normalizes and trims the main value. A blank or whitespace-only note is
                // passed as null.
                val note = if (string.isBlank()) null else string
                (first as (String, String?) -> Unit)(value, note)
            }
            4 -> {
                val viewModel = first as FavoritesChannelViewModel
                val channel = second as Channel
                // Kind 4 launches the favorite change in the view model scope and clears the third
                // state at once, without waiting for the change.
                viewModel.viewModelScope.launch(block = ChannelFavoriteTask(viewModel, channel))
                (third as MutableState<Any?>).value = null
            }
            5 -> {
                (second as MutableState<Channel?>).value = first as Channel?
                (third as MutableState<Any?>).value = null
            }
            6 -> {
                val id = (second as Category).id
                (first as LibraryViewModel).setCategoryHidden(id, true)
                (third as MutableState<Any?>).value = null
            }
            7 -> {
                // Kind 7 does nothing for a null portal. Otherwise it raises the flag before
                // calling connect.
                val portal = first as Portal?
                if (portal != null) {
                    (third as MutableState<Boolean>).value = true
                    (second as PortalsViewModel).connect(portal)
                }
            }
            8 -> {
                // Kind 8 passes the current int state together with the episode, which may be
                // null.
                val episode = second as Episode?
                (first as (Int, Episode?) -> Unit)((third as MutableState<Int>).value, episode)
            }
            // Kinds 6 and 9 hide the category by id in their own view models and then clear the
            // third state. Any other kind stores the portal and sets the flag through UiHelpers.
            9 -> {
                val id = (second as Category).id
                (first as SeriesViewModel).setCategoryHidden(id, true)
                (third as MutableState<Any?>).value = null
            }
            else -> {
                (second as MutableState<Portal?>).value = first as Portal?
                UiHelpers.setFlag(third as MutableState<Boolean>, true)
            }
        }
    }
}
