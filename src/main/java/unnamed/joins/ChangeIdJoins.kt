// Joins of the settings' Change ID panel (ChangeIdPanel.kt and its MAC-id files): the repository, device and
// colour names they read.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prisator.x.client.data.db.MacIdEntity
import kotlinx.coroutines.flow.first

/** Stores a new random device ID (00:1C:79:xx:xx:xx, one not stored yet) with [label]; returns its row id. */
suspend fun MacIdRepository.generateMacId(label: String?): Long {
    var mac = randomId()
    while (dao.observeAll().first().any { it.mac.equals(mac, ignoreCase = true) }) mac = randomId()
    return addMacId(mac, label)
}

/** A stored row as the panel shows it (MacIdRecord is the row itself). */
fun MacIdRepository.toMacInfo(entity: MacIdEntity): MacIdRecord = toRecord(entity)

/** A phone-sized screen: the Change ID panel's compact layout. */
fun isCompactScreen(): Boolean = DeviceType.isCompact()

/** The device class, under the names the settings panels read it by. */
object DeviceInfo {
    val deviceType: DeviceType get() = DeviceType.current

    fun isTv(): Boolean = DeviceType.isTv()
}

/** The active ID's green (badge border, status dot, slot meter). */
val AccentGreen: Color = Color(0xFF66BB6A)

/** An inactive ID's status dot. */
val StatusInactive: Color = Color(0xFF78909C)

/** The empty slots' and the form's accent. */
val AccentPrimary: Color get() = Accent

/** Secondary text (labels) of the Change ID panel. */
val TextSecondary: Color get() = ThemeColors.secondaryText

/** The form's and the secondary buttons' raised surface, and a disabled button's. */
val SurfaceRaised: Color = Color(0xFF1E2848)
val SurfaceDisabled: Color = Color(0xFF141A2E)

/** ui/common's text field, as the Change ID form calls it. */
@Composable
fun FormField(label: String, value: String, onValueChange: (String) -> Unit, placeholder: String = "") =
    com.prisator.x.client.ui.common.FormField(label, value, onValueChange, placeholder)

/** ui/common's primary button, under the parameter name the Change ID panel passes its text by. */
@Composable
fun PrimaryPillButton(label: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    com.prisator.x.client.ui.common.PrimaryPillButton(label, modifier, enabled, onClick)
