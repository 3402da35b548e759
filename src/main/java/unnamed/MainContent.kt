package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AppWallpaper

@Composable
fun MainContent(wallpaper: State<AppWallpaper>) {
    Box(
        modifier = ModifierExtensions.applyBlock(Modifier.fillMaxSize(), ModifierBlock(3)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first so every screen and dialog below paints over the wallpaper.
        WallpaperLayer(wallpaper.value, Modifier.fillMaxSize())
        val version by AppConfig2.versionState.collectAsState()
        val security by BlocklistState.result.collectAsState()
        val clone by CloneOverlayState.state.collectAsState()
        // The remote flag is only consulted when there are clone matches.
        val cloneMatch = clone?.matches?.isNotEmpty() == true && RemoteFlags.getBoolean2("clone_overlay_enabled")
        val paywall by TrialController.status.collectAsState()

        val gated = version.status != VersionStatus.OK
        val blocked = security?.reasons?.isNotEmpty() == true
        val locked = paywall is ExpiredStatus || paywall is RevokedStatus

        // Branch order sets priority: version gate, then security block, clone overlay, paywall,
        // and only then sign-in, password lock and the app.
        when {
            gated -> VersionGateScreen(version)
            // The non-null assertion holds because blocked is true only when security is non-null.
            blocked -> SecurityBlockScreen(security!!)
            cloneMatch -> CloneOverlayHost.CloneOverlay()
            locked -> PaywallScreen()
            else -> {
                // When authentication is required, the signed-in user gate takes precedence
                // over the local password lock.
                val authRequired = RemoteFlags.getBoolean2("feature_auth_required")
                val user by AuthState2.currentUser.collectAsState()
                // Anonymous users count as not signed in.
                val signedIn = user != null && !user!!.isAnonymous

                if (authRequired && !signedIn) {
                    // This flag lives only in composition, so it resets whenever this branch
                    // leaves composition.
                    var loginUnlocked by remember { mutableStateOf(false) }
                    if (loginUnlocked) {
                        AppNavigation.AppNavHost()
                    } else {
                        AuthScreenHost.AuthScreen { loginUnlocked = true }
                    }
                } else {
                    // Otherwise the optional local password lock (if enabled) before the app.
                    val lockPassword by AppPrefs.appPasswordFlow.collectAsState()
                    var unlocked by remember { mutableStateOf(false) }
                    // A null password means no lock is set; unlocking lasts only while this branch
                    // stays composed.
                    val locked = lockPassword != null && !unlocked

                    if (locked) {
                        AppLockScreen(onUnlocked = { unlocked = true })
                    } else {
                        AppNavigation.AppNavHost()
                    }
                }
            }
        }

        // Optional (soft) update: a dismissable popup over content, not the blocking gate.
        val update = version.update
        if (version.optionalUpdateAvailable && update != null) {
            // Keyed on the latest version, so a dismissed popup shows again when a newer update
            // appears.
            var show by remember(update.latestVersion) { mutableStateOf(true) }
            if (show) {
                UpdateAvailableDialog(update) { show = false }
            }
        }
        // The update card's Download Update starts ApkUpdater: its dialog shows the download down to Install Now
        // (closing it goes back to the card).
        val download by ApkUpdater.state.collectAsState()
        if (gated && update != null && download !is Idle) {
            UpdateAvailableDialog(update) { ApkUpdater.cancel() }
        }
    }
}
