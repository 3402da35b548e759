/*
 * The device ID's long-press menu (ui/common ContextMenu.kt's MacContextMenu), as the Change ID panel calls
 * it. Its compiled copy, ContextMenus.MacContextMenu, opens a Dialog whose content classes
 * (MacContextMenuContent, MacContextMenuRecompose) are missing from the first commit; this is that dialog
 * written from the copy's parameters: the ID as title, Set Active (for an inactive ID), Edit and Delete, and
 * the device's own ID (isDeviceId) kept from deletion with a notice.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

@Composable
fun MacContextMenu(
    macAddress: String,
    isActive: Boolean,
    isDeviceId: Boolean = false,
    onActivate: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .width(320.dp)
                .background(SurfaceRaised, RoundedCornerShape(16.dp))
                .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(macAddress, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            if (!isActive) MacMenuOption("Set Active", AccentGreen) { onActivate(); onDismiss() }
            MacMenuOption("Edit", Color.White) { onEdit(); onDismiss() }
            MacMenuOption("Delete", Color(0xFFFF8A80)) {
                if (isDeviceId) {
                    Toast.makeText(context, "The Device ID can't be deleted", Toast.LENGTH_SHORT).show()
                } else {
                    onDelete()
                }
                onDismiss()
            }
            MacMenuOption("Cancel", TextSecondary, onDismiss)
        }
    }
}

@Composable
private fun MacMenuOption(text: String, color: Color, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    Text(
        text,
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (focused) Color.White.copy(alpha = 0.12f) else Color.Transparent, RoundedCornerShape(10.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource)
            .padding(horizontal = 12.dp, vertical = 10.dp),
    )
}
