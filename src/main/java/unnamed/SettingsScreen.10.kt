package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Portal

/* -- Xtream portal form (compact layout) --------------------------------- */
@Composable
private fun XtreamFormMobile(
    portal: Portal? = null,
    onSubmit: (Portal) -> Unit,
) {
    // Each field is keyed on portal, so passing a different portal (or switching to null) resets
    // all four fields and drops unsaved edits. A null portal starts them all empty.
    var name by remember(portal) { mutableStateOf(portal?.name.orEmpty()) }
    // The server field is seeded through resolvePortalLabel, not a raw portal field. Whatever text
    // it holds at submit becomes the new Portal's url.
    var server by remember(portal) { mutableStateOf(resolvePortalLabel(portal)) }
    var username by remember(portal) { mutableStateOf(portal?.username.orEmpty()) }
    var password by remember(portal) { mutableStateOf(portal?.password.orEmpty()) }
    // Resolves short codes typed into the server field; the callback updates the portal name.
    val scStatus = rememberScInline(server, PortalType.XTREAM) { resolvedName, _ -> name = resolvedName }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF101828), RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFF42A5F5).copy(alpha = 0.25f), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Storage,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color(0xFF42A5F5),
            )
            Spacer(Modifier.width(6.dp))
            // The same portal != null check picks both this heading and the button label, so edit
            // and add mode stay in step.
            Text(
                text = if (portal != null) "EDIT XTREAM PORTAL" else "ADD XTREAM PORTAL",
                color = Color(0xFF42A5F5),
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.5.sp,
            )
        }

        FormField(
            label = "Portal Name",
            value = name,
            onValueChange = { name = it },
            placeholder = "My Xtream",
        )
        FormField(
            label = "Server URL or Short Code",
            value = server,
            onValueChange = { server = it },
            placeholder = "http://server:8080  or  short code",
        )
        ScInlineStatusPill(state = scStatus)
        FormField(
            label = "Username",
            value = username,
            onValueChange = { username = it },
            placeholder = "your_username",
        )
        FormField(
            label = "Password",
            value = password,
            onValueChange = { password = it },
            placeholder = "your_password",
        )

        Spacer(Modifier.height(2.dp))
        val buttonLabel = if (portal != null) "SAVE CHANGES" else "CONNECT & SAVE"
        // Submit stays disabled while the short-code status is ScInlineStatusIdle, even with
        // server, username and password all filled in. The name field is never checked, so a blank
        // name can be saved.
        val isValid = server.isNotBlank() && username.isNotBlank() && password.isNotBlank() &&
            scStatus !is ScInlineStatusIdle
        // A fresh Portal is built from the four fields only. No other value is carried over from
        // the portal being edited.
        PrimaryPillButton(
            label = buttonLabel,
            modifier = Modifier.fillMaxWidth(),
            enabled = isValid,
            onClick = {
                onSubmit(
                    Portal(
                        name = name,
                        url = server,
                        username = username,
                        password = password,
                    )
                )
            },
        )
    }
}
