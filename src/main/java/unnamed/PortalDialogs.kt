package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import java.text.DateFormat
import java.util.Date

/*
 * The portal dialogs that the settings screen's portal tiles open (their source files are missing):
 * the details card of the context menu's "Details", and the PIN that a locked portal asks for
 * before it opens (PortalUnlockDialog.kt; PinDialogContent.java is its compiled card).
 */

/**
 * Asks for the parental PIN to open the locked portal [portalName]. A right PIN calls [onSuccess],
 * then closes the dialog ([onDismiss]); a wrong one clears the entry and says so (ParentalPinDialog).
 */
@Composable
fun PortalUnlockPinDialog(portalName: String, onSuccess: () -> Unit, onDismiss: () -> Unit) {
    ParentalPinDialog(
        title = "Enter Parental PIN",
        subtitle = "to unlock \u201c$portalName\u201d",
        onDismiss = onDismiss,
        onSuccess = {
            onSuccess()
            onDismiss()
        },
    )
}

/** The stored fields of [portal]: name, type, address, account, state and last use; Close dismisses. */
@Composable
fun PortalDetailsDialog(portal: Portal, onDismiss: () -> Unit) {
    val rows = buildList {
        add("Type" to portal.type.name)
        add((if (portal.type == PortalType.M3U) "Playlist" else "URL") to (portal.m3uUrl ?: portal.url))
        portal.username?.takeIf { it.isNotBlank() }?.let { add("Username" to it) }
        portal.mac?.takeIf { it.isNotBlank() }?.let { add("MAC" to it) }
        add("Status" to if (portal.active) "Active" else "Inactive")
        if (portal.lastUsed > 0) add("Last used" to DateFormat.getDateTimeInstance().format(Date(portal.lastUsed)))
    }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .width(420.dp)
                .background(Color(0xFF1A1A2E), RoundedCornerShape(16.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(portal.name, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            rows.forEach { (label, value) ->
                Row(Modifier.fillMaxWidth()) {
                    Text(label, color = AppColors.textSecondary, fontSize = 12.sp, modifier = Modifier.width(90.dp))
                    Text(value, color = Color.White, fontSize = 12.sp)
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.accent, RoundedCornerShape(12.dp))
                    .clickable(onClick = onDismiss)
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text("Close", color = AppColors.onAccent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
