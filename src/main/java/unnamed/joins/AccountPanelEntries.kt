// Joins: Kotlin entries for the decompiled Java settings pieces (context menus, account, password and history
// panels), as SettingsScreen.kt and ChangeIdPanel.kt call them; they go through AccountPanelCalls.java.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.prisator.x.client.data.model.Portal
import unnamed.joins.AccountPanelCalls

/** A Kotlin callback as the decompiled Java's raw Function0 (lG), remembered per callback. */
@Composable
private fun rememberLG(action: () -> Unit): lG = remember(action) {
    object : lG {
        override fun invoke(): Any? = action()
    }
}

/** ContextMenus.PortalContextMenu: a portal tile's menu. */
@Composable
fun PortalContextMenu(
    title: String,
    isActive: Boolean,
    isLocked: Boolean,
    onToggle: () -> Unit,
    onRename: () -> Unit,
    onLockToggle: () -> Unit,
    onDetails: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    AccountPanelCalls.portalContextMenu(
        title, isActive, isLocked, rememberLG(onToggle), rememberLG(onRename), rememberLG(onLockToggle),
        rememberLG(onDetails), rememberLG(onDelete), rememberLG(onDismiss), currentComposer, 0,
    )
}

/** ContextMenus.MacContextMenu: a MAC id's menu ([isDeviceId]: the device's own id, protected). */
@Composable
fun MacContextMenu(
    macAddress: String,
    isActive: Boolean,
    isDeviceId: Boolean,
    onActivate: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    AccountPanelCalls.macContextMenu(
        macAddress, isActive, isDeviceId, rememberLG(onActivate), rememberLG(onEdit), rememberLG(onDelete),
        rememberLG(onDismiss), currentComposer, 0,
    )
}

/** PasswordLeftPanels.AppPasswordLeftPanel: the app-lock info beside the app password panel. */
@Composable
fun AppPasswordLeftPanel(modifier: Modifier = Modifier) {
    AccountPanelCalls.appPasswordLeftPanel(modifier, currentComposer, 0)
}

/** PasswordLeftPanels.ParentalControlLeftPanel: the parental-control info beside the PIN panel. */
@Composable
fun ParentalControlLeftPanel(modifier: Modifier = Modifier) {
    AccountPanelCalls.parentalControlLeftPanel(modifier, currentComposer, 0)
}

/**
 * HistoryPanelKt.HistoryPanel: the portals' activity (counts by type, the last 20 used, Connect and Remove),
 * with the section's loading or error banner ([activation]).
 */
@Composable
fun HistoryPanel(
    portals: List<Portal>,
    onActivate: (Portal) -> Unit,
    onDelete: (Portal) -> Unit,
    activation: SectionState,
) {
    val activate = remember(onActivate) {
        object : PortalListener {
            override fun invoke(portal: Portal) = onActivate(portal)
        }
    }
    val delete = remember(onDelete) {
        object : PortalListener {
            override fun invoke(portal: Portal) = onDelete(portal)
        }
    }
    AccountPanelCalls.historyPanel(portals, activate, delete, activation, currentComposer, 0)
}

/** AccountPanelContent.AccountPanel: the App Info panel (device, version, the trial or subscription as it stands). */
@Composable
fun AccountPanel() {
    AccountPanelCalls.accountPanel(currentComposer, 0)
}

/** AccountPanelContent.AccountLeftPanel: the validity stamp beside the account panel. */
@Composable
fun AccountLeftPanel(modifier: Modifier = Modifier) {
    AccountPanelCalls.accountLeftPanel(modifier, currentComposer, 0)
}
