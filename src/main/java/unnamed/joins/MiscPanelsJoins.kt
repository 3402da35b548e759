// Joins of the settings' misc panels (Reload Portal, Clear Cache, EPG Source, Change ID, Network Details): the
// icon, colour and font names they read, and the entry names the settings screen calls them by.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Lan
import androidx.compose.material.icons.filled.NetworkCheck
import androidx.compose.material.icons.filled.SettingsInputAntenna
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import com.prisator.x.client.data.model.Portal

// ── Reload Portal ────────────────────────────────────────────────────────────

/** The form of the settings' "Reload Portal" row: the reload panel on the screen's portals view model. */
@Composable
fun ReloadPortalForm(viewModel: PortalsViewModel) {
    ReloadPortalPanel(viewModel)
}

/** The reload icon (the panel's header tile and its button). */
fun jN.P(): ImageVector = Icons.Filled.Refresh

/** The success banner's tick. */
object SuccessIcon {
    fun vector(): ImageVector = Icons.Filled.CheckCircle
}

/** The error banner's icon. */
object ErrorIcon {
    fun vector(): ImageVector = Icons.Filled.Error
}

/** The number of categories an [ActivatedState] reports. */
val ActivatedState.categoryCount: Int get() = count

/** The font weights of the reload panel's error line and button. */
object AppFontWeights {
    fun errorWeight(): FontWeight = FontWeight.Medium
    fun buttonWeight(): FontWeight = FontWeight.Bold
}

/**
 * The reload panel's effect: hides the success banner 2.8 s after a reload finished
 * ([AutoHideNotice.hide] on the current [state]).
 */
suspend fun AutoHideNotice(viewModel: PortalsViewModel, state: SectionState, visibleState: MutableState<Boolean>) {
    val current = object : State<SectionState> {
        override val value: SectionState = state
    }
    AutoHideNotice(viewModel, current, visibleState).hide()
}

/**
 * The app's loading indicator (ui/common/LoadingBar.kt: the style the settings' Loading Bar panel saved), as
 * the screens of package unnamed call it without an import.
 */
@Composable
fun LoadingBar(modifier: Modifier = Modifier, text: String? = null) =
    com.prisator.x.client.ui.common.LoadingBar(modifier, text)

// ── Network Details ──────────────────────────────────────────────────────────

/** The active device ID, as the network panel's tile reads it. */
fun MacIdRepository.flow(): kotlinx.coroutines.flow.Flow<MacIdRecord?> = macId

/** The device ID tile. */
object DeviceIcons {
    fun macId(): ImageVector = Icons.Filled.Fingerprint
}

/** The device key tile and the IP address row. */
object InfoIcons {
    fun deviceKey(): ImageVector = Icons.Filled.VpnKey
    fun ipAddress(): ImageVector = Icons.Filled.Lan
}

/** "Check Network Status". */
fun StatusIcons.checkNetwork(): ImageVector = Icons.Filled.NetworkCheck

/** "Open Speed Test". */
object ToolIcons {
    fun speedTest(): ImageVector = Icons.Filled.Speed
}

/** "Open Network Settings" and the Wi-Fi connection. */
object SToolbarIcons {
    fun networkSettings(): ImageVector = Icons.Filled.SettingsInputAntenna
    fun wifi(): ImageVector = Icons.Filled.Wifi
}

/** The mobile-data connection and the connection type row. */
object AppIcons {
    fun cellular(): ImageVector = Icons.Filled.SignalCellularAlt
}

/** The chevron of the network panel's action rows. */
object NavIcons {
    fun forward(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
