package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.prisator.x.client.data.model.Portal

// ── M3U playlist add/edit form ────────────────────────────────────────────────

@Composable
private fun M3UFormMobile(
    portal: Portal? = null,
    onSave: (Pair<String, String>) -> Unit,
) {
    // Both fields are keyed on portal, so switching to another portal re-seeds them and drops any
    // unsaved edits; with no portal they start empty.
    var name     by remember(portal) { mutableStateOf(portal?.name ?: "") }
    var per by remember(portal) { mutableStateOf(resolvePortalLabel(portal)) }
    val accent = Color(0xFFAB47BC)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF101828), RoundedCornerShape(12.dp))
            .border(1.dp, accent.copy(alpha = 0.25f), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(SettingsIcons.formHeader, null, modifier = Modifier.size(14.dp), tint = accent)
            Spacer(Modifier.width(6.dp))
            // A non-null portal means edit mode. The same check picks the button label below.
            Text(
                text          = if (portal != null) "EDIT M3U PLAYLIST" else "ADD M3U PLAYLIST",
                color         = accent,
                fontSize      = 9.sp,
                fontWeight    = FontWeight.Bold,
                letterSpacing = 1.5.em,
            )
        }
        FormField(label = "Playlist Name", value = name,     onValueChange = { name = it },     placeholder = "My Playlist")
        FormField(label = "M3U URL", value = per, onValueChange = { per = it }, placeholder = "http://host/playlist.m3u")
        Spacer(Modifier.height(2.dp))
        // Only the URL gates saving; a blank name is still accepted. Both values go to onSave
        // exactly as typed, without trimming.
        PrimaryPillButton(
            text     = if (portal != null) "SAVE CHANGES" else "LOAD & SAVE",
            enabled  = !per.isBlank(),
            modifier = Modifier.fillMaxWidth(),
            onClick  = { onSave(name to per) },
        )
    }
}

// ── Left menu column ──────────────────────────────────────────────────────────

@Composable
private fun MenuColumn(
    section:  SettingsSection,
    onSelect: (SettingsSection) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children of this Box stack in order, so the translucent panel is drawn first and the
    // scrolling menu sits above it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Translucent panel behind the menu, rounded on its end side
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = 20.dp)
                .background(
                    color = LocalAppColors.current.panelBackground.copy(alpha = 0.85f),
                    shape = RoundedCornerShape(topEnd = 40.dp, bottomEnd = 40.dp),
                )
        )

        // The menu scrolls inside the column's bounds, so a long list stays reachable on short
        // screens.
        Column(
            modifier              = Modifier
                .fillMaxSize()
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement   = Arrangement.spacedBy(8.dp),
            horizontalAlignment   = Alignment.Start,
        ) {
            // A row is selected when its itemId equals the current section. With an empty
            // menuItems list nothing is drawn, and with one item that row is both first and last.
            SettingsStrings.menuItems.forEachIndexed { index, item ->
                val isSelected    = item.itemId == section
                val isFirst = index == 0
                val isLast = index == SettingsStrings.menuItems.lastIndex
                MenuRow(item, isSelected, isFirst, isLast, { onSelect(item.itemId) })
            }
        }
    }
}
