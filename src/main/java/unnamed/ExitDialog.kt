/*
 * Shows a two-button exit confirmation dialog whose highlighted choice is held in a shared boolean
 * state that starts as true. An effect keyed to that state syncs focus between the confirm and
 * cancel requesters each time the state flips. A separate effect runs once on first composition
 * with the confirm requester. Each pill button reports focus changes through its interaction
 * source and sets its fill, outline and text color from whether it is active and emphasized.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.ui.window.DialogProperties

@Composable
fun ExitConfirmDialog(onConfirm: Callback, onDismiss: Callback) {
    val confirmFocus = remember { FocusRequester() }
    val cancelFocus = remember { FocusRequester() }
    val ok = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) { invokeCallback(confirmFocus) }
    // Keyed on ok.value, so this effect restarts and syncs focus again every time the highlighted
    // choice toggles.
    LaunchedEffect(ok.value) { syncDialogFocus(confirmFocus, cancelFocus, ok) }

    DialogHost.Dialog(
        onDismiss,
        DialogProperties(true, true, false),
    ) {
        // The content gets the same ok state and both requesters, so any change it makes to ok
        // drives the focus effect above.
        ExitDialogContent(onConfirm, onDismiss, ok, confirmFocus, cancelFocus)
    }
}

@Composable fun PillButton(label: String, active: Boolean, emphasized: Boolean, focusRequester: FocusRequester,
                       onFocused: Callback, onClick: Callback) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusedState = interactionSource.collectIsFocusedAsState()
    // Restarts on every focus gain or loss and passes the current focus state and onFocused to
    // PillFocusTask.
    LaunchedEffect(focusedState.value) { PillFocusTask(onFocused, focusedState) }
    val fill = when {
        active && emphasized -> Color(0xE6B3B9ED)
        active -> Color(0x33FFFFFF)
        else -> ColorValue.emptyFill
    }
    val borderColor = if (active) ColorValue.contentColor.copy(alpha = 0.85f)
             else ColorValue.contentColor.copy(alpha = 0.22f)
    val textColor = if (active && emphasized) AccentRoles.highlightContent else ColorValue.contentColor
    // The background comes before padding, so the fill also covers the padded area. One
    // interaction source feeds both focus and click handling, and the null indication means no
    // ripple is drawn.
    Box(Modifier.background(fill, RoundedCornerShape(999.dp))
        .border(if (active) 2.dp else 1.dp, borderColor, RoundedCornerShape(999.dp))
        .focusRequester(focusRequester)
        .focusable(interactionSource = interactionSource)
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        .onKeyEvent(keyCallbackOk(onClick))
        .padding(horizontal = 16.dp, vertical = 7.dp), contentAlignment = LayoutAlignments.pillContent) {
        Text(label, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
