// Joins: Kotlin entries for the decompiled Java composables, which take their Composer and flags explicitly.
// (They call through JavaComposableCalls.java: a Kotlin call of a Java @Composable method would get a second Composer.)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.joins.JavaComposableCalls

/** SplashScreenKt.SplashScreen, as AppNavHostContent calls it. */
@Composable
fun SplashScreen(onComplete: () -> Unit) {
    val onDone = remember(onComplete) {
        object : () -> Unit {
            override fun invoke() = onComplete()
        }
    }
    JavaComposableCalls.splashScreen(onDone, currentComposer, 0)
}

/** VersionGateCards.VersionGateScreen, as MainContent calls it: the update or maintenance card for [state]. */
@Composable
fun VersionGateScreen(state: MaintenanceState) {
    JavaComposableCalls.versionGateScreen(state, currentComposer, 0)
}

/** UpdateAvailableDialogKt.UpdateAvailableDialog, as MainContent calls it: the optional-update popup for [update]. */
@Composable
fun UpdateAvailableDialog(update: UpdateInfo, onDismiss: () -> Unit) {
    val dismiss = remember(onDismiss) {
        object : lG {
            override fun invoke(): Any? = onDismiss()
        }
    }
    JavaComposableCalls.updateAvailableDialog(update, dismiss, currentComposer, 0)
}
