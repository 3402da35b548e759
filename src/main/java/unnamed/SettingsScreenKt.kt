package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RestartAlt
import androidx.compose.material3.CircularProgressIndicator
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

// Loading banner with a RESET button.
@Composable
private fun LoadingBannerWithReset(message: String, onResetClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x336B7FE8), RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = OledOrange, strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(10.dp))
        // Weight 1f takes the leftover width, pushing RESET to the far end of the row.
        Text(message, color = OledOrange, fontSize = 13.sp, modifier = Modifier.weight(1f))

        // Remote-focusable RESET button
        val resetInteraction = remember { MutableInteractionSource() }
        // Recomposes the button whenever focus enters or leaves it.
        val resetFocused by resetInteraction.collectIsFocusedAsState()
        // Both clickable and focusable share resetInteraction, so remote D-pad focus drives the
        // highlight below; with indication = null there is no ripple, and the colour and border
        // change is the only focus feedback. The 999.dp radius gives the pill fully round ends at
        // any height.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .background(if (resetFocused) Color(0xFFEF5350) else Color(0xFFEF5350).copy(alpha = 0.22f), RoundedCornerShape(999.dp))
                .border(if (resetFocused) 2.dp else 1.dp, if (resetFocused) Accent else Color(0xFFEF5350).copy(alpha = 0.5f), RoundedCornerShape(999.dp))
                .clickable(interactionSource = resetInteraction, indication = null) { onResetClick() }
                .focusable(interactionSource = resetInteraction)
                .padding(horizontal = 14.dp, vertical = 6.dp),
        ) {
            Icon(Icons.Rounded.RestartAlt, contentDescription = null,
                tint = if (resetFocused) Accent else Color(0xFFFF8080),
                modifier = Modifier.size(14.dp))
            Spacer(Modifier.width(6.dp))
            Text("RESET", color = if (resetFocused) Accent else Color(0xFFFF8080),
                fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp)
        }
    }
}

// ── M3U form ──
@Composable
private fun M3UForm(portal: Portal? = null, onDone: (Pair<String, String>) -> Unit) {
    val isMobile = DeviceType.isMobile()
    // Mobile returns early so that the always-visible form below is never composed there.
    if (isMobile) {
        M3UFormMobile(portal, onDone)
        return
    }

    // Non-mobile: form fields always visible
    var name by remember(portal) { mutableStateOf(portal?.name ?: "") }
    // Keyed on portal, so both fields reset to the new portal's values when a different portal is
    // passed in.
    var url  by remember(portal) { mutableStateOf(resolvePortalLabel(portal)) }

    Column(Modifier.widthIn(max = 520.dp)) {
        AppButtons.FormField("Playlist Name", name, { name = it }, "My Playlist")
        AppButtons.FormField("M3U URL", url, { url = it }, "http://host/playlist.m3u")
        Spacer(Modifier.height(10.dp))
        // Only a blank URL disables the button; an empty name is allowed. The pair is ordered URL
        // first, then name.
        AppButtons.PrimaryPillButton(if (portal != null) "Save Changes" else "Load & Save",
            enabled = url.isNotBlank(),
            onClick = { onDone(url to name) })
    }
}
