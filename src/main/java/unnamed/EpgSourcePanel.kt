/*
 * The settings' "EPG Source" panel (EpgSourcePanelKt.EpgSourcePanel, missing from the first commit and written
 * from its callers and its click steps, ActionCallback2 kinds 4 and 5): the URL of an external XMLTV guide,
 * saved in AppPrefs.pref_external_epg_url; the EPG loaders (EpgFetcher, ChannelEpgLoader) read it there and
 * XmltvCache downloads and parses it. Save stores the trimmed text, Clear stores an empty URL (no external guide):
 * both through ActionCallback2's kinds.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
import com.prisator.x.client.data.session.AppPrefs

@Composable
fun EpgSourcePanel() {
    val saved by AppPrefs.externalEpgUrlFlow.collectAsState()
    val urlState = remember { mutableStateOf(saved) }
    var url by urlState
    // Set by Save and Clear; the confirmation shows until the text is edited again.
    val doneState = remember { mutableStateOf(false) }
    var done by doneState

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("External EPG (XMLTV)", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(
            "Guide data from an XMLTV file (.xml or .xml.gz) for every portal. Leave it empty to use the portal's own EPG.",
            color = ThemeColors.textSecondary,
            fontSize = 12.sp,
        )
        OutlinedTextField(
            value = url,
            onValueChange = { url = it; done = false },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text("XMLTV URL") },
            placeholder = { Text("https://example.com/epg.xml.gz") },
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color.White,
                unfocusedTextColor = Color.White,
                focusedBorderColor = Accent,
                focusedLabelColor = Accent,
                unfocusedLabelColor = ThemeColors.textSecondary,
            ),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // ActionCallback2's kinds 4 (save the trimmed text) and 5 (clear it), the first commit's click steps.
            EpgSourceButton("Save", Modifier.weight(1f)) {
                ActionCallback2(urlState.anyState(), doneState.anyState(), 4).invoke()
            }
            EpgSourceButton("Clear", Modifier.weight(1f)) {
                ActionCallback2(urlState.anyState(), doneState.anyState(), 5).invoke()
            }
        }
        if (done) {
            Text(
                if (saved.isBlank()) "External EPG off" else "EPG source saved",
                color = AppColors.success,
                fontSize = 12.sp,
            )
        }
        Text(
            "Current: " + saved.ifBlank { "none" },
            color = ThemeColors.textSecondary,
            fontSize = 11.sp,
        )
    }
}

/** A typed state as the untyped one ActionCallback2 writes (the same object). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<T>.anyState(): MutableState<Any?> = this as MutableState<Any?>

@Composable
private fun EpgSourceButton(label: String, modifier: Modifier, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    Box(
        modifier = modifier
            .background(if (focused) Accent else Accent.copy(alpha = 0.7f), RoundedCornerShape(12.dp))
            .border(if (focused) 2.dp else 1.dp, if (focused) Color.White else Accent, RoundedCornerShape(12.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = OnAccent, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
