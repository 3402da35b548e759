/*
 * Shows a full-screen lock prompt and calls onUnlocked only after AppPrefs accepts the typed
 * password. The typed text and the current error message live in remembered state inside
 * AppLockScreen. Editing the field clears the error. Pressing the unlock button checks the text
 * and then either calls onUnlocked or sets the error, which recomposes the card to show it.
 * UnlockButton feeds one interaction source to both its click and focus handling, so its colors
 * follow keyboard or remote focus.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.AppPrefs

@Composable
fun AppLockScreen(onUnlocked: () -> Unit) {
    // Starts empty and survives recomposition, but is lost if the screen leaves composition, so a
    // fresh lock screen always begins with a blank field.
    var password by remember { mutableStateOf("") }
    // Null means no message is shown; any non-null value is rendered by the error block below.
    var error by remember { mutableStateOf<String?>(null) }
    val focus = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
    // recomposition; this lets typing start without a tap and relies on the requester being
    // attached to the text field.
    LaunchedEffect(Unit) { focus.requestFocus() }

    Box(
        modifier = Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF1A2550), Color(0xFF0A0F24)))),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.width(420.dp)
                .background(Color(0xFF11193A), RoundedCornerShape(20.dp))
                .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(20.dp))
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(72.dp)
                    .background(Brush.linearGradient(listOf(Accent, Color(0xFF8996D6))), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = LockIcon,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = OnAccent
                )
            }
            Spacer(Modifier.height(18.dp))
            Text(text = "Vellora Locked", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(text = "Enter your password to continue", color = TextMuted, fontSize = 12.sp)
            Spacer(Modifier.height(22.dp))

            // Masking is visual only: the state holds the plain text that is later passed to the
            // check.
            BasicTextField(
                value = password,
                onValueChange = { password = it; error = null },
                modifier = Modifier.fillMaxWidth().focusRequester(focus)
                    .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                    .border(1.dp, Accent.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                cursorBrush = SolidColor(Color.White)
            )

            // The spacer sits inside the let, so the 10dp gap only appears together with a message
            // and the card keeps its height when there is none.
            error?.let {
                Spacer(Modifier.height(10.dp))
                Text(text = it, color = Color(0xFFFF8A80), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }

            Spacer(Modifier.height(22.dp))

            // The check runs on each click; a wrong password leaves the typed text in the field,
            // so the user edits rather than retypes.
            UnlockButton {
                // AppPrefs keeps only the password's hash, so the typed text is checked there.
                if (AppPrefs.verifyAppPassword(password)) {
                    onUnlocked()
                } else {
                    // Assigning the same string again after a repeated failure changes nothing, so
                    // the message simply stays until the next edit.
                    error = "Invalid password"
                }
            }
        }
    }
}

@Composable
private fun UnlockButton(onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    // True while the button holds input focus, for example after moving to it with Tab or a D-pad.
    val focused by interactionSource.collectIsFocusedAsState()

    // With indication set to null there is no ripple, so the swap from Accent to white with a 2dp
    // border is the only visual feedback. Both clickable and focusable share one interaction
    // source, which is what makes focused reflect this button.
    Text(
        text = "UNLOCK",
        modifier = Modifier.fillMaxWidth()
            .background(if (focused) Color.White else Accent, RoundedCornerShape(14.dp))
            .border(if (focused) 2.dp else 0.dp, Color.White, RoundedCornerShape(14.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource)
            .padding(vertical = 14.dp)
            .wrapContentWidth(Alignment.CenterHorizontally),
        color = OnAccent,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 3.sp
    )
}
