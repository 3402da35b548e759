package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The cards of the two context menus (ContextMenu.kt's dialog content, whose compiled lambdas are
 * missing): PortalContextMenuContent and MacContextMenuContent call these. Each option runs its
 * action, then closes the menu; the rows are ContextMenus' MenuOption.
 */

private val MenuBackground = Color(0xFF1A1A2E)
private val MenuDanger = Color(0xFFFF6B6B)

/** A portal tile's menu: enable/disable, lock/unlock, details, delete. */
@Composable
fun PortalContextMenuBody(
    title: String,
    isActive: Boolean,
    onToggle: lG,
    onDismiss: lG,
    isLocked: Boolean,
    onLockToggle: lG,
    onDetails: lG,
    onDelete: lG,
) {
    MenuCard(title) {
        MenuRow(Icons.Filled.PowerSettingsNew, if (isActive) "Disable" else "Enable", AppColors.accent, onToggle, onDismiss)
        MenuRow(if (isLocked) Icons.Filled.LockOpen else Icons.Filled.Lock, if (isLocked) "Unlock" else "Lock", AppColors.accent, onLockToggle, onDismiss)
        MenuRow(Icons.Filled.Info, "Details", AppColors.accent, onDetails, onDismiss)
        MenuRow(Icons.Filled.Delete, "Delete", MenuDanger, onDelete, onDismiss)
    }
}

/** A MAC id's menu: set active, edit, delete. The device's own id ([isDeviceIdProtected]) can't be edited or deleted. */
@Composable
fun MacContextMenuBody(
    title: String,
    isDeviceIdProtected: Boolean,
    isActive: Boolean,
    onSet: lG,
    onDismiss: lG,
    context: Context,
    onEdit: lG,
    onDelete: lG,
) {
    val protectedAction = object : lG {
        override fun invoke(): Any? =
            Toast.makeText(context, "The Device ID can't be changed", Toast.LENGTH_SHORT).show()
    }
    MenuCard(title) {
        if (!isActive) MenuRow(Icons.Filled.CheckCircle, "Set Active", AppColors.accent, onSet, onDismiss)
        MenuRow(Icons.Filled.Edit, "Edit", AppColors.accent, if (isDeviceIdProtected) protectedAction else onEdit, onDismiss)
        MenuRow(Icons.Filled.Delete, "Delete", MenuDanger, if (isDeviceIdProtected) protectedAction else onDelete, onDismiss)
    }
}

@Composable
private fun MenuCard(title: String, options: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .width(320.dp)
            .background(MenuBackground, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        options()
    }
}

/** ContextMenus.MenuOption: runs [action], then [onDismiss]. */
@Composable
private fun MenuRow(icon: ImageVector, text: String, tint: Color, action: lG, onDismiss: lG) {
    val onClick = object : lG {
        override fun invoke(): Any? {
            action.invoke()
            return onDismiss.invoke()
        }
    }
    ContextMenus.MenuOptionForward(IconVector(icon), text, tint.value.toLong(), onClick, currentComposer, 0)
}
