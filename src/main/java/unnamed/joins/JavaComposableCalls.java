// Joins: plain (not @Composable) doors to the decompiled Java composables, for the Kotlin entries in JavaComposables.kt.
package unnamed.joins;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import unnamed.MaintenanceState;
import unnamed.lG;
import unnamed.SplashScreenKt;
import unnamed.UpdateAvailableDialogKt;
import unnamed.UpdateInfo;
import unnamed.VersionGateCards;

/**
 * The Compose compiler treats a call from Kotlin to a Java method marked @Composable as a call to a
 * Kotlin composable and passes a second Composer; these methods, not marked, take the caller's
 * Composer and flags as the decompiled Java expects them.
 */
public final class JavaComposableCalls {
    private JavaComposableCalls() {
    }

    public static void splashScreen(Function0 onDone, Composer composer, int changed) {
        SplashScreenKt.SplashScreen(onDone, composer, changed);
    }

    public static void versionGateScreen(MaintenanceState state, Composer composer, int changed) {
        VersionGateCards.VersionGateScreen(state, composer, changed);
    }

    public static void updateAvailableDialog(UpdateInfo update, lG onDismiss, Composer composer, int changed) {
        UpdateAvailableDialogKt.UpdateAvailableDialog(update, onDismiss, composer, changed);
    }
}
