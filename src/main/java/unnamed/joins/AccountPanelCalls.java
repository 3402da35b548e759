// Joins: plain (not @Composable) doors to the decompiled Java settings pieces (context menus, account, password
// and history panels), for the Kotlin entries in AccountPanelEntries.kt (see JavaComposableCalls).
package unnamed.joins;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.prisator.x.client.data.model.Portal;

import java.util.List;

import unnamed.AccountPanelContent;
import unnamed.ContextMenus;
import unnamed.HistoryPanelKt;
import unnamed.PortalListener;
import unnamed.SectionState;
import unnamed.PasswordLeftPanels;
import unnamed.lG;

public final class AccountPanelCalls {
    private AccountPanelCalls() {
    }

    public static void portalContextMenu(String title, boolean isActive, boolean isLocked, lG onToggle, lG onRename,
            lG onLockToggle, lG onDetails, lG onDelete, lG onDismiss, Composer composer, int changed) {
        ContextMenus.PortalContextMenu(title, isActive, isLocked, onToggle, onRename, onLockToggle, onDetails, onDelete,
                onDismiss, composer, changed, 0);
    }

    public static void macContextMenu(String title, boolean isActive, boolean isDeviceId, lG onSet, lG onEdit,
            lG onDelete, lG onDismiss, Composer composer, int changed) {
        ContextMenus.MacContextMenu(title, isActive, isDeviceId, onSet, onEdit, onDelete, onDismiss, composer, changed, 0);
    }

    public static void appPasswordLeftPanel(Modifier modifier, Composer composer, int changed) {
        PasswordLeftPanels.AppPasswordLeftPanel(modifier, composer, changed, 0);
    }

    public static void parentalControlLeftPanel(Modifier modifier, Composer composer, int changed) {
        PasswordLeftPanels.ParentalControlLeftPanel(modifier, composer, changed, 0);
    }

    public static void historyPanel(List<Portal> portals, PortalListener onActivate, PortalListener onDelete,
            SectionState activation, Composer composer, int changed) {
        HistoryPanelKt.HistoryPanel(portals, onActivate, onDelete, activation, composer, changed);
    }

    public static void accountPanel(Composer composer, int changed) {
        AccountPanelContent.AccountPanel(composer, changed);
    }

    public static void accountLeftPanel(Modifier modifier, Composer composer, int changed) {
        AccountPanelContent.AccountLeftPanel(modifier, composer, changed, 0);
    }
}
