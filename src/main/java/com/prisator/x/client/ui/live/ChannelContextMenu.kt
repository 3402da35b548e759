package com.prisator.x.client.ui.live

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Channel
import unnamed.RecordingState
import unnamed.StreamRecorder

/*
 * The channel context menu of the live screen (ui/live/ChannelContextMenu.kt; its compiled body is
 * ChannelContextMenuContent.java): over a dimmed backdrop, a card with the channel's name and number
 * and the rows Add to / Remove from Favorites, Catchup TV, Record / Stop recording (the playing channel's
 * menu, when the screen passes [onRecordClick]) and Cancel.
 */

/**
 * The menu for [channel]. The favourites row offers the opposite of [isFavorite]; the catch-up row
 * says how many archive days the channel has; a click on the backdrop or Cancel calls [onDismiss].
 */
@Composable
fun ChannelContextMenu(
    channel: Channel,
    isFavorite: Boolean,
    onFavoriteClick: () -> Unit,
    onCatchupClick: () -> Unit,
    onDismiss: () -> Unit,
    onRecordClick: (() -> Unit)? = null,
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        val shape = RoundedCornerShape(16.dp)
        Column(
            Modifier
                .width(360.dp)
                .background(Color(0xFF1C2128), shape)
                .border(1.dp, Color.White.copy(alpha = 0.08f), shape)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(channel.name, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            Text("Channel ${channel.num}", color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
            Spacer(Modifier.height(8.dp))
            MenuRow(
                glyph = if (isFavorite) "♥" else "♡",
                glyphColor = Color(0xFFE91E63),
                label = if (isFavorite) "Remove from Favorites" else "Add to Favorites",
                onClick = onFavoriteClick,
            )
            val archive = when {
                !channel.tvArchive -> "Not supported by this channel"
                channel.tvArchiveDays > 0 -> "${channel.tvArchiveDays} days available"
                else -> "Past programs available"
            }
            MenuRow("⏯", Color(0xFFFFB300), "Catchup TV", archive, enabled = channel.tvArchive, onClick = onCatchupClick)
            if (onRecordClick != null) {
                val recording = StreamRecorder.state.collectAsState().value is RecordingState.Active
                MenuRow("●", Color(0xFFE53935), if (recording) "Stop recording" else "Record", onClick = onRecordClick)
            }
            MenuRow("✕", Color.White.copy(alpha = 0.6f), "Cancel", onClick = onDismiss)
        }
    }
}

@Composable
private fun MenuRow(
    glyph: String,
    glyphColor: Color,
    label: String,
    subtitle: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(10.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(glyph, color = glyphColor, fontSize = 18.sp)
        Spacer(Modifier.width(12.dp))
        Column {
            Text(label, color = if (enabled) Color.White else Color.White.copy(alpha = 0.4f), fontSize = 14.sp)
            if (subtitle != null) Text(subtitle, color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
        }
    }
}
