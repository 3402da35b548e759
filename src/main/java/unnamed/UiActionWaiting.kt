package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The kinds of [UiAction] whose names do not resolve yet, as they stand in its `when`:
 * - 0, the update panel's cancel/check: ConnectionState (no file declares it; its Downloading state is not one of
 *   UpdateCheckStatus's, the status that AppUpdatePanelKt.kt's statusFlow holds) and AppUpdatePanelKt.statusFlow
 *   (a top-level val of AppUpdatePanelKt.kt, whose facade is AppUpdatePanelKtKt; the AppUpdatePanelKt join object
 *   carries only the panel's composables);
 * - the rest (9), the update dialog's "later": AppConfig2.update's Kotlin copy(optionalUpdateAvailable = ...)
 *   (MaintenanceState is Java, with a static copy of its own).
 * Kinds 3, 4 and 6 are back in UiAction's `when`. This file stays out of the build until those compile; then each
 * branch goes back into UiAction's `when`.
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
            else -> {
                val info = input as UpdateInfo
                val onComplete = target as Callback
                val prefs = AppConfig2.prefs
                AppConfig2.updateInfo = info
                // copy keeps every other field of the update value and clears only
                // optionalUpdateAvailable.
                AppConfig2.update.value = AppConfig2.update.value.copy(optionalUpdateAvailable = false)
                onComplete.invoke()
            }
        }
        return Unit
}
