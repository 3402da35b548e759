package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.Movie
import kotlinx.coroutines.launch

/**
 * The kinds of [UiAction] whose names do not resolve yet, as they stand in its `when`:
 * - 0, the update panel's cancel/check: ConnectionState (no file declares it) and AppUpdatePanelKt.statusFlow
 *   (AppUpdatePanelKt.kt's facade does not carry that name);
 * - 3, the movie details' action: MovieDetailsViewModel and MovieActionCoroutine (left out with the movies);
 * - 4, a channel row's click: ChannelState (no file declares it);
 * - 6, a settings menu item: MenuItem2 (left out with the settings);
 * - the rest (9), the update dialog's "later": UpdateInfo.info and AppConfig2.update's copy (not declared).
 * This file stays out of the build until those compile; then each branch goes back into UiAction's `when`.
 */
internal fun UiAction.waitingKind(kind: Int, input: Any?, target: Any?): Any {
        when (kind) {
            0 -> {
                // During a download the update is cancelled and the flag set to true; any other
                // state restarts the check by setting the status to Checking.
                return when ((input as State<ConnectionState>).value) {
                    ConnectionState.Downloading -> {
                        ApkUpdater.cancel()
                        (target as MutableState<Boolean>).value = true
                        Unit
                    }
                    else -> {
                        AppUpdatePanelKt.statusFlow.value = ConnectionState.Checking
                        Unit
                    }
                }
            }
            3 -> {
                return run {
                    val movie = target as Movie
                    val viewModel = input as MovieDetailsViewModel
                    viewModel.viewModelScope.launch(block = MovieActionCoroutine(viewModel, movie))
                    Unit
                }
            }
            4 -> {
                return run {
                    val channelState = target as ChannelState
                    val onItemClick = input as Function1Lambda
                    onItemClick.invoke(channelState)
                    Unit
                }
            }
            6 -> {
                // The lambda's result is discarded; this kind still ends with the Unit return at
                // the bottom.
                val target = (target as MenuItem2).itemId
                val input = input as Function1Lambda
                input.invoke(target)
            }
            else -> {
                val info = input as UpdateInfo
                val onComplete = target as Callback
                val prefs = AppConfig2.prefs
                AppConfig2.updateInfo = info.info
                // copy keeps every other field of the update value and clears only
                // optionalUpdateAvailable.
                AppConfig2.update.value = AppConfig2.update.value.copy(optionalUpdateAvailable = false)
                onComplete.invoke()
            }
        }
        return Unit
}
