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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * The sign-in gate, shown when Remote Config `feature_auth_required` is on and no e-mail account
 * is signed in: sign in, or create an account, with Firebase Auth e-mail and password
 * ([AuthSubmitAction]). [AuthScreen]'s callback runs once signed in.
 */
object AuthScreenHost {
    @Composable
    fun AuthScreen(onSignedIn: () -> Unit) {
        val isSignUp = remember { mutableStateOf(false) }
        val email = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        val focus = remember { FocusRequester() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }

        val submit = {
            if (!loading.value) {
                if (email.value.isBlank() || password.value.isEmpty()) {
                    error.value = "Enter your e-mail and password."
                } else {
                    error.value = null
                    loading.value = true
                    scope.launch {
                        AuthSubmitAction(onSignedIn, isSignUp, email, password, loading, error).invoke()
                    }
                }
            }
        }

        Box(
            modifier = Modifier.fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color(0xFF1A2550), Color(0xFF0A0F24)))),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.width(420.dp)
                    .background(Color(0xFF11193A), RoundedCornerShape(20.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(20.dp))
                    .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = if (isSignUp.value) "Create Account" else "Sign In",
                    color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                )
                Text(text = "An account is required to continue", color = TextMuted, fontSize = 12.sp)
                Spacer(Modifier.height(22.dp))
                AuthField(email, "E-mail", KeyboardType.Email, Modifier.focusRequester(focus))
                Spacer(Modifier.height(12.dp))
                AuthField(password, "Password", KeyboardType.Password)

                error.value?.let {
                    Spacer(Modifier.height(10.dp))
                    Text(text = it, color = Color(0xFFFF8A80), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
                Spacer(Modifier.height(22.dp))
                AuthButton(
                    text = when {
                        loading.value -> "PLEASE WAIT…"
                        isSignUp.value -> "CREATE ACCOUNT"
                        else -> "SIGN IN"
                    },
                    primary = true,
                    onClick = submit,
                )
                Spacer(Modifier.height(12.dp))
                AuthButton(
                    text = if (isSignUp.value) "I HAVE AN ACCOUNT" else "CREATE AN ACCOUNT",
                    primary = false,
                    onClick = {
                        if (!loading.value) {
                            isSignUp.value = !isSignUp.value
                            error.value = null
                        }
                    },
                )
            }
        }
    }

    @Composable
    private fun AuthField(
        state: MutableState<String>,
        label: String,
        keyboardType: KeyboardType,
        modifier: Modifier = Modifier,
    ) {
        val focusManager = LocalFocusManager.current
        Column(Modifier.fillMaxWidth()) {
            Text(text = label, color = TextMuted, fontSize = 11.sp)
            Spacer(Modifier.height(4.dp))
            BasicTextField(
                value = state.value,
                onValueChange = { state.value = it },
                // A single-line field keeps the D-pad's up and down; they move to the next control,
                // as a remote control expects.
                modifier = modifier.fillMaxWidth()
                    .onPreviewKeyEvent { event ->
                        val direction = when (event.key) {
                            Key.DirectionDown -> FocusDirection.Down
                            Key.DirectionUp -> FocusDirection.Up
                            else -> null
                        }
                        if (direction != null && event.type == KeyEventType.KeyDown) focusManager.moveFocus(direction) else false
                    }
                    .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                    .border(1.dp, Accent.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                textStyle = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                singleLine = true,
                visualTransformation = if (keyboardType == KeyboardType.Password) {
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                cursorBrush = SolidColor(Color.White),
            )
        }
    }

    @Composable
    private fun AuthButton(text: String, primary: Boolean, onClick: () -> Unit) {
        val interactionSource = remember { MutableInteractionSource() }
        val focused by interactionSource.collectIsFocusedAsState()
        val background = when {
            focused -> Color.White
            primary -> Accent
            else -> Color.White.copy(alpha = 0.06f)
        }
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth()
                .background(background, RoundedCornerShape(14.dp))
                .border(if (focused) 2.dp else 1.dp, Color.White.copy(alpha = if (focused) 1f else 0.2f), RoundedCornerShape(14.dp))
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .focusable(interactionSource = interactionSource)
                .padding(vertical = 14.dp)
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = if (focused || primary) OnAccent else Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
        )
    }
}
