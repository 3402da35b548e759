/*
 * Renders a settings panel for creating, changing or removing an app-wide password kept by
 * AppPrefs. AppPasswordPanel reads the stored password as state and holds a mode. The mode chooses
 * between status cards and one of two forms. The cards only switch the mode, while the forms check
 * input locally before calling AppPrefs and going back to the status view. Form fields live in
 * remembered state, so leaving a form discards what was typed. ActionCard, PwField and PillButton
 * each use one interaction source so that focus drives their highlight.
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.AppPrefs

/**
 * A null stored value means no password is set, which decides both the description text and which
 * status cards appear.
 */
@Composable
fun AppPasswordPanel() {
    // Collects the preference flow so the panel recomposes whenever AppPrefs publishes a new
    // value; after a save or clear, the status cards follow that emission rather than any local
    // flag.
    val stored by AppPrefs.appPasswordFlow.collectAsState()
    // The mode survives recomposition but is not persisted, so the panel always opens in VIEW.
    val mode = remember { mutableStateOf(PasswordPanelMode.VIEW) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "App Password",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold)
        Text(text = if (stored != null) "Password is currently set. App will require it on launch."
                    else "Protect this app with a password. You'll need it every time the app opens.",
            color = AppColors.textSecondary,
            fontSize = 10.sp)
        Spacer(Modifier.height(8.dp))

        // Each non-VIEW branch places a form, so switching mode removes the previous form from
        // composition together with its remembered fields and error message.
        when (mode.value) {
            PasswordPanelMode.VIEW -> StatusCards(
                isLocked = stored != null,
                onCreate = { mode.value = PasswordPanelMode.CREATE },
                onChange = { mode.value = PasswordPanelMode.CHANGE },
                onRemove = { mode.value = PasswordPanelMode.REMOVE }
            )
            PasswordPanelMode.CREATE -> CreateForm(
                title = "Create Password",
                showCurrent = false,
                onCancel = { mode.value = PasswordPanelMode.VIEW },
                onSave = {
                    AppPrefs.setAppPassword(it)
                    mode.value = PasswordPanelMode.VIEW
                }
            )
            // Uses the same form as CREATE but shows the current-password field, which also makes
            // Save verify it against AppPrefs before accepting the new value.
            PasswordPanelMode.CHANGE -> CreateForm(
                title = "Change Password",
                showCurrent = true,
                onCancel = { mode.value = PasswordPanelMode.VIEW },
                onSave = {
                    AppPrefs.setAppPassword(it)
                    mode.value = PasswordPanelMode.VIEW
                }
            )
            // RemoveForm calls onRemove only after verifying the current password, so clearing
            // here needs no further check.
            PasswordPanelMode.REMOVE -> RemoveForm(
                onCancel = { mode.value = PasswordPanelMode.VIEW },
                onRemove = {
                    AppPrefs.clearAppPassword()
                    mode.value = PasswordPanelMode.VIEW
                }
            )
        }
    }
}

/**
 * Shows a status strip and the actions that fit it: one Create card when unlocked, or Change and
 * Remove cards when locked, so Remove is only reachable while a password exists.
 */
@Composable
private fun StatusCards(
    isLocked: Boolean,
    onCreate: () -> Unit,
    onChange: () -> Unit,
    onRemove: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Status line
        val statusColor = if (isLocked) AppColors.success else Color(0xFFE53935)
        Row(
            modifier = Modifier
                .background(statusColor.copy(alpha = 0.18f), RoundedCornerShape(8.dp))
                .border(1.dp, statusColor.copy(alpha = 0.45f), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = if (isLocked) SecurityIcons.lockOn() else StatusIcons.lockOff(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (isLocked) AppColors.success else Color(0xFFE53935)
            )
            Spacer(Modifier.width(6.dp))
            Text(if (isLocked) "App lock is ON" else "App lock is OFF",
                color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium)
        }
        // Kotlin if-else used as a statement: the first branch emits a single card and the else
        // block emits two.
        if (!isLocked) ActionCard(
            icon = ActionIcons.createPassword(),
            title = "Create Password",
            subtitle = "Set a password and lock this client",
            colors = listOf(Color(0xFF3B82F6), Color(0xFF1E3A8A)),
            onClick = onCreate
        ) else {
            ActionCard(
                icon = SecurityIcons.changePassword(),
                title = "Change Password",
                subtitle = "Replace the current password with a new one",
                colors = listOf(Color(0xFFFFC107), Color(0xFFFF6F00)),
                onClick = onChange
            )
            ActionCard(
                icon = StatusIcons.lockOff(),
                title = "Remove Password",
                subtitle = "Disable password protection",
                colors = listOf(Color(0xFFE53935), Color(0xFFB71C1C)),
                onClick = onRemove
            )
        }
    }
}

/**
 * A focusable, clickable row with no ripple, so the focus-dependent background and border are its
 * only visual feedback.
 */
@Composable
private fun ActionCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    colors: List<Color>,
    onClick: () -> Unit
) {
    // Passing this one source to both clickable and focusable lets collectIsFocusedAsState observe
    // focus, and remembering it keeps the same source across recompositions.
    val src = remember { MutableInteractionSource() }
    val focused by src.collectIsFocusedAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (focused) AppColors.accent.copy(alpha = 0.25f) else Color(0xFF1E2C4F),
                RoundedCornerShape(10.dp)
            )
            .border(if (focused) 2.dp else 1.dp,
                if (focused) Color.White else Color.White.copy(alpha = 0.08f),
                RoundedCornerShape(10.dp))
            .clickable(interactionSource = src, indication = null, onClick = onClick)
            .focusable(interactionSource = src)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(Brush.linearGradient(colors), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, tint = Color.White, modifier = Modifier.size(18.dp))
        }
        Spacer(Modifier.width(10.dp))
        // weight(1f) lets the text column take the remaining width, which pushes the chevron to
        // the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AppColors.textSecondary, fontSize = 10.sp)
        }
        Icon(NavigationIcons.chevron(), null, tint = Color.White.copy(alpha = 0.6f),
            modifier = Modifier.size(16.dp))
    }
}

/**
 * Emits its title, fields and buttons directly into the caller's Column rather than wrapping them,
 * so they stack in the panel.
 */
@Composable
private fun CreateForm(
    title: String,
    showCurrent: Boolean,
    onCancel: () -> Unit,
    onSave: (String) -> Unit
) {
    // Field values live here rather than in PwField, which only shows the value it receives and
    // forwards edits.
    val current = remember { mutableStateOf("") }
    val newPw = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }

    Text(title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    Spacer(Modifier.height(8.dp))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showCurrent) {
            PwField("Current Password", current.value) { current.value = it }
        }
        PwField("New Password", newPw.value) { newPw.value = it }
        PwField("Confirm Password", confirm.value) { confirm.value = it }
    }
    // The message stays visible until Save is pressed again; editing the fields does not clear it.
    error.value?.let {
        Spacer(Modifier.height(6.dp))
        Text(it, color = Color(0xFFFF8A80), fontSize = 10.sp, fontWeight = FontWeight.Medium)
    }
    Spacer(Modifier.height(8.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        PillButton("Cancel", primary = false, onClick = onCancel)
        PillButton("Save", primary = true) {
            // Checks run in order and stop at the first failure. For example, in CREATE mode with
            // New "" and Confirm "", the result is "Password can't be empty", while New "abc" and
            // Confirm "abd" gives "Passwords don't match". Only when every check passes is the
            // error cleared and onSave called with the new text.
            when {
                // Evaluated only when showCurrent is true, so CREATE mode never calls
                // verifyAppPassword.
                showCurrent && !AppPrefs.verifyAppPassword(current.value) ->
                    error.value = "Current password is wrong"
                newPw.value.isEmpty() ->
                    error.value = "Password can't be empty"
                newPw.value != confirm.value ->
                    error.value = "Passwords don't match"
                else -> {
                    error.value = null
                    onSave(newPw.value)
                }
            }
        }
    }
}

/**
 * Single-field confirmation: Remove succeeds only if AppPrefs accepts the typed current password,
 * and like CreateForm it emits into the caller's Column.
 */
@Composable
private fun RemoveForm(onCancel: () -> Unit, onRemove: (String) -> Unit) {
    val current = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }

    Text("Remove Password", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    Text("Enter current password to disable lock.", color = AppColors.textSecondary, fontSize = 10.sp)
    Spacer(Modifier.height(8.dp))
    PwField("Current Password", current.value) { current.value = it }
    error.value?.let {
        Spacer(Modifier.height(6.dp))
        Text(it, color = Color(0xFFFF8A80), fontSize = 10.sp, fontWeight = FontWeight.Medium)
    }
    Spacer(Modifier.height(8.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        PillButton("Cancel", primary = false, onClick = onCancel)
        PillButton("Remove", primary = true) {
            // An empty field is not rejected here; it goes to verifyAppPassword like any other
            // input.
            if (!AppPrefs.verifyAppPassword(current.value)) {
                error.value = "Wrong password"
            } else {
                error.value = null
                onRemove(current.value)
            }
        }
    }
}

/**
 * Labelled single-line password input whose text is owned by the caller through value and
 * onValueChange.
 */
@Composable
private fun PwField(label: String, value: String, onValueChange: (String) -> Unit) {
    val src = remember { MutableInteractionSource() }
    // Focus comes from the same source handed to BasicTextField, so the border thickens and takes
    // the accent colour while the field is being edited.
    val focused by src.collectIsFocusedAsState()
    Column {
        Text(label.uppercase(),
            modifier = Modifier.padding(bottom = 3.dp),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 1.6.sp)
        // PasswordVisualTransformation masks only what is drawn; value and onValueChange still
        // carry the plain text.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = PasswordVisualTransformation(),
            cursorBrush = SolidColor(Color.White),
            textStyle = TextStyle(color = Color.White, fontSize = 12.sp),
            interactionSource = src,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
                .border(if (focused) 2.dp else 1.dp,
                    if (focused) AppColors.accent else Color.White.copy(alpha = 0.12f),
                    RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp)
        )
    }
}

/**
 * Pill-shaped text button; focus takes priority over primary in both fill and text colour, so a
 * focused secondary button looks the same as a focused primary one.
 */
@Composable
private fun PillButton(text: String, primary: Boolean, onClick: () -> Unit) {
    val src = remember { MutableInteractionSource() }
    val focused by src.collectIsFocusedAsState()
    // The border width drops to 0.dp when unfocused, so the white outline appears only on focus.
    Text(
        text = text,
        modifier = Modifier
            .background(
                if (focused) AppColors.accent
                else if (primary) AppColors.accent.copy(alpha = 0.7f)
                else Color.White.copy(alpha = 0.1f),
                RoundedCornerShape(18.dp)
            )
            .border(if (focused) 2.dp else 0.dp, Color.White, RoundedCornerShape(18.dp))
            .clickable(interactionSource = src, indication = null, onClick = onClick)
            .focusable(interactionSource = src)
            .padding(horizontal = 18.dp, vertical = 8.dp),
        color = if (focused || primary) AppColors.onAccent else Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}
