/*
 * Performs one of several UI actions picked by an integer kind, which decides how the untyped
 * input and target are cast. Kinds 1 and 7 store input in a MutableState target, 2 opens a store
 * page, 3 launches a movie coroutine, 4 and 6 pass a value to a Function1Lambda, 5 edits a short
 * string, and 8 cancels an update. A kind paired with the wrong objects fails at invoke time with
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.launch

class UiAction(
    private val kind: Int,
    private val input: Any?,
    private val target: Any?,
) : Callback {
    /**
     * Fixes kind 8, with the state as input and the callback as target.
     */
    constructor(target: Callback, input: State<*>): this(8, input, target)

    override operator fun invoke(): Any {
        when (kind) {
            0 -> throw IllegalStateException("UiAction kind $kind waits for its screen (UiActionWaiting.kt)")
            1 -> {
                return run {
                    val fromWifi = input as MacIdRecord
                    (target as MutableState<MacIdRecord?>).value = fromWifi
                }
            }
            2 -> {
                return run {
                    // The target state is set to false before launching, so it is reset even if
                    // both launches fail.
                    val context = input as Context
                    (target as MutableState<Boolean?>).value = false
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    runCatching {
                        context.startActivity(intent)
                    }.getOrElse {
                        // Fall back to the Play Store web page
                        runCatching {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc"))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                    Unit
                }
            }
            3 -> {
                return run {
                    val movie = target as Movie
                    val viewModel = input as MovieViewModel
                    // The job belongs to viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch(block = MovieActionCoroutine(viewModel, movie))
                    Unit
                }
            }
            4 -> {
                return run {
                    val channelState = target as MultiLayout
                    val onItemClick = input as Function1Lambda
                    onItemClick.invoke(channelState)
                    Unit
                }
            }
            5 -> {
                return run {
                    val x = input as String
                    val it = target as MutableState<String>
                    // With "12" stored: "C" gives "", "⌫" gives "1", "3" gives "123"; once four
                    // characters are stored, further input is ignored.
                    if (x == "C") it.value = "" else if (x == "⌫") {
                        if (it.value.length > 0) it.value = it.value.dropLast(1)
                    } else if (it.value.length < 4) it.value += x // Limit to 4 digits
                    Unit
                }
            }
            6 -> {
                val target = (target as MenuItem).itemId
                val input = input as Function1Lambda
                input.invoke(target)
            }
            7 -> {
                return run {
                    val portal = input as Portal
                    (target as MutableState<Portal?>).value = portal
                }
            }
            8 -> {
                return run {
                    val st = input as State<ProgressBase>
                    // While progress is a DownloadProgress nothing happens; otherwise the update
                    // is cancelled before target runs.
                    if (st.value !is DownloadProgress) {
                        ApkUpdater.cancel()
                        (target as Callback).invoke()
                    }
                }
            }
            else -> throw IllegalStateException("UiAction kind $kind waits for its screen (UiActionWaiting.kt)")
        }
        // Reached only from kind 6, whose callback result is discarded.
        return Unit
    }
}
