/*
 * Shows a parental PIN panel that displays either a card offering to change the PIN or a form for
 * entering the current PIN and a new one. ParentalControlPanel holds the mode: tapping the card
 * opens the form, and Cancel or a completed Save closes it. Inside the form, ChangeForm owns the
 * step and both PIN strings. NumPad only reports key presses, ChangeForm sends each one to the
 * field the step selects, and each PinField draws one dot per digit entered. Focus and step are
 * linked both ways, because a field that gains focus makes itself the active step.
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.AppPrefs
import kotlinx.coroutines.delay

/**
 * Caps how many digits each field accepts, sets how many boxes a PinField draws, and is the length
 * Save requires before it accepts either field.
 */
private const val PIN_LENGTH = 4

/**
 * Full-width tappable row with a gradient icon tile, a title and subtitle, and a trailing chevron.
 * One interaction source feeds both clickable and focusable, so the focus state read from it gives
 * a tinted background and a thicker white border when the card is reached by D-pad or keyboard.
 */
@Composable
private fun ActionCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    color: List<Color>,
    onClick: () -> Unit
) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (focused) AccentRoles.accent.copy(0.25f) else Color(0xFF1E2C4F),
                RoundedCornerShape(10.dp)
            )
            .border(
                if (focused) 2.dp else 1.dp,
                if (focused) Color.White else Color.White.copy(0.08f),
                RoundedCornerShape(10.dp)
            )
            .clickable(interaction, null, onClick = onClick)
            .focusable(interactionSource = interaction)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tile gradient runs through the colors in list order; the panel passes the accent
        // colour followed by a faded copy of it.
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(Brush.linearGradient(color), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, modifier = Modifier.size(18.dp), tint = Color.White)
        }
        Spacer(Modifier.width(10.dp))
        // Weight 1 gives the text column all the width that is left, which keeps the chevron
        // pinned to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AccentRoles.textSecondary, fontSize = 10.sp)
        }
        Icon(
            Icons.Default.ChevronRight,
            null,
            modifier = Modifier.size(16.dp),
            tint = Color.White.copy(0.6f)
        )
    }
}

/**
 * Two-step PIN entry in which step 0 targets the current PIN and step 1 the new PIN. The step
 * changes when a field is tapped or focused, or when Save points at the first incomplete field.
 * All state is held with remember, so leaving and re-entering composition starts the form empty at
 * step 0.
 */
@Composable
private fun ChangeForm(
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    var step by remember { mutableStateOf(0) }
    var currentPin by remember { mutableStateOf("") }
    var newPin by remember { mutableStateOf("") }
    // A null value hides the message, and every keypad action resets it to null, so a message
    // stays visible only until the next key press.
    var error by remember { mutableStateOf<String?>(null) }
    val currentPinFocus = remember { FocusRequester() }
    // Keyed on Unit, so it runs once when the form enters composition. It focuses the current-PIN
    // field, whose focus effect then sets step 0.
    LaunchedEffect(Unit) {
        currentPinFocus.requestFocus()
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Change Parental PIN",
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(2.dp))
        Text("Enter your current PIN, then set a new one.", color = AccentRoles.textSecondary, fontSize = 10.sp)
        Spacer(Modifier.height(8.dp))
        Box(
            modifier = Modifier.widthIn(max = 320.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The field is shown as active when the step matches, and tapping it sets that
                // step.
                PinField(
                    "Current PIN",
                    currentPin,
                    step == 0,
                    { step = 0 },
                    focusRequester = currentPinFocus
                )
                Spacer(Modifier.height(8.dp))
                // This field has no focus requester, so it gets focus only through user
                // navigation.
                PinField("New PIN", newPin, step == 1, { step = 1 })
            }
        }
        // The spacer and the message are composed only while an error is set, so the layout does
        // not reserve space for them.
        error?.let {
            Spacer(Modifier.height(6.dp))
            Text(it, color = Color(0xFFFF8A80), fontSize = 10.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(8.dp))
        // Key presses go to the field selected by the current step
        NumPad(
            { digit ->
                error = null
                // Digits past PIN_LENGTH are ignored: with "1234" entered, pressing 5 leaves it as
                // "1234".
                if (step == 0) {
                    if (currentPin.length < PIN_LENGTH) currentPin += digit
                } else if (newPin.length < PIN_LENGTH) {
                    newPin += digit
                }
            },
            {
                error = null
                // CLEAR empties only the field the current step targets and leaves the other field
                // untouched.
                if (step == 0) currentPin = "" else newPin = ""
            },
            {
                error = null
                // dropLast(1) on an empty string returns an empty string, so backspace on an empty
                // field does nothing.
                if (step == 0) currentPin = currentPin.dropLast(1) else newPin = newPin.dropLast(1)
            }
        )
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Pill("Cancel", false, onCancel)
            // The current PIN is checked first, so if both fields are short, step goes to 0 and
            // the current-PIN message is shown. onSave runs only once both fields hold PIN_LENGTH
            // digits.
            Pill("Save", true, {
                if (currentPin.length < PIN_LENGTH) {
                    step = 0
                    error = "Enter all 4 digits of the current PIN."
                } else if (newPin.length < PIN_LENGTH) {
                    step = 1
                    error = "Enter all 4 digits of the new PIN."
                } else if (!AppPrefs.verifyParentalPassword(currentPin)) {
                    // The current PIN is checked against the stored hash; a wrong one is cleared.
                    step = 0
                    currentPin = ""
                    error = "Incorrect current PIN."
                } else {
                    AppPrefs.setParentalPassword(newPin)
                    error = null
                    onSave()
                }
            })
        }
    }
}

/**
 * Four rows of three keys laid out at 60% of the available width, with equal weight for each key
 * in a row. A key's label decides which callback it fires.
 */
@Composable
private fun NumPad(
    onDigit: (String) -> Unit,
    onClear: () -> Unit,
    onDelete: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(0.6f),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        listOf(
            listOf("1", "2", "3"),
            listOf("4", "5", "6"),
            listOf("7", "8", "9"),
            listOf("CLEAR", "0", "⌫")
        ).forEach { row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                row.forEach { key ->
                    NumKey(key, Modifier.weight(1f)) {
                        // Dispatch is by label, so any label other than CLEAR or ⌫ reaches onDigit
                        // as the digit string itself.
                        when (key) {
                            "CLEAR" -> onClear()
                            "⌫" -> onDelete()
                            else -> onDigit(key)
                        }
                    }
                }
            }
        }
    }
}

/**
 * A single keypad key. CLEAR and ⌫ count as utility keys, which get a red tint and smaller,
 * letter-spaced text, and focus swaps background and text colours. isUtility must use the same
 * labels as NumPad.
 */
@Composable
private fun NumKey(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val isUtility = text == "CLEAR" || text == "⌫"
    Box(
        modifier = modifier
            .height(38.dp)
            .background(
                when {
                    focused && isUtility -> Color(0xFFFF8A80)
                    focused -> AccentRoles.accent
                    isUtility -> Color.White.copy(0.06f)
                    else -> Color.White.copy(0.1f)
                },
                RoundedCornerShape(10.dp)
            )
            .border(
                if (focused) 2.dp else 1.dp,
                if (focused) Color.White else Color.White.copy(0.12f),
                RoundedCornerShape(10.dp)
            )
            .clickable(interaction, null, onClick = onClick)
            .focusable(interactionSource = interaction),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            color = when {
                focused && isUtility -> Color.White
                focused -> AccentRoles.onAccent
                isUtility -> Color(0xFFFF8A80)
                else -> Color.White
            },
            fontSize = if (isUtility) 10.sp else 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = if (isUtility) 0.8.em else 0.sp
        )
    }
}

/**
 * Public entry point. mode decides whether the action card or the change form is composed, and
 * only one of them exists at a time.
 */
@Composable
fun ParentalControlPanel() {
    var mode by remember { mutableStateOf(ViewMode.VIEW) }
    var oldPinFocusToggle by remember { mutableStateOf(false) }

    // The effect restarts whenever the flag changes. When the flag becomes true, it waits 2 s and
    // then resets the flag to false, so a later save can set it true again and relaunch the wait.
    LaunchedEffect(oldPinFocusToggle) {
        if (oldPinFocusToggle) {
            delay(2_000)
            oldPinFocusToggle = false
        }
    }

    // Forcing left-to-right keeps the keypad reading 1-2-3 from left to right and the Cancel/Save
    // order fixed, even under right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        if (mode == ViewMode.VIEW) {
            changePinActionCard(
                Icons.Default.Lock,
                listOf(AccentRoles.accent, AccentRoles.accent.copy(0.6f))
            ) { mode = ViewMode.CHANGE }
        } else {
            // Both callbacks return to VIEW, which removes ChangeForm from composition and
            // discards the digits it held.
            changeFormDefault(
                { mode = ViewMode.VIEW },
                {
                    mode = ViewMode.VIEW
                    oldPinFocusToggle = true
                }
            )
        }
    }
}

/**
 * A rounded text button. Focus overrides the primary styling for the background, and a white
 * border appears only while focused, with zero width otherwise.
 */
@Composable
private fun Pill(text: String, primary: Boolean, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Text(
        text,
        Modifier
            .background(
                when {
                    focused -> AccentRoles.accent
                    primary -> AccentRoles.accent.copy(0.7f)
                    else -> Color.White.copy(0.1f)
                },
                RoundedCornerShape(18.dp)
            )
            .border(if (focused) 2.dp else 0.dp, Color.White, RoundedCornerShape(18.dp))
            .clickable(interaction, null, onClick = onClick)
            .focusable(interactionSource = interaction)
            .padding(horizontal = 18.dp, vertical = 8.dp),
        color = when {
            // Focused and primary pills both use the on-accent text colour because their
            // backgrounds are both accent-based.
            focused -> AccentRoles.onAccent
            primary -> AccentRoles.onAccent
            else -> Color.White
        },
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * A labelled row of PIN_LENGTH boxes. Only the count of characters in value is shown, as dots, and
 * the digits themselves are never drawn. The field looks active when its step is selected or when
 * it holds focus.
 */
@Composable
private fun PinField(
    label: String,
    value: String,
    active: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null
) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val isActive = active || focused
    // Focusing a field makes it the active one
    LaunchedEffect(focused) {
        if (focused) onClick()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .background(
                if (isActive) AccentRoles.accent.copy(0.12f) else Color.White.copy(0.04f),
                RoundedCornerShape(10.dp)
            )
            .border(
                if (isActive) 2.dp else 1.dp,
                if (isActive) AccentRoles.accent else Color.White.copy(0.1f),
                RoundedCornerShape(10.dp)
            )
            .clickable(interaction, null, onClick = onClick)
            .focusable(interactionSource = interaction)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            label,
            color = if (isActive) AccentRoles.accent else AccentRoles.textSecondary,
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.6.em
        )
        Spacer(Modifier.height(6.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(PIN_LENGTH) { index ->
                val filled = index < value.length
                Box(
                    modifier = Modifier
                        .size(width = 38.dp, height = 44.dp)
                        .background(
                            if (filled) AccentRoles.accent.copy(0.22f) else Color.White.copy(0.04f),
                            RoundedCornerShape(8.dp)
                        )
                        .border(
                            if (filled) 2.dp else 1.5.dp,
                            if (filled) AccentRoles.accent else Color.White.copy(0.15f),
                            RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    if (filled) {
                        Box(
                            modifier = Modifier
                                .size(10.dp)
                                .background(Color.White, CircleShape)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps ActionCard with fixed Change PIN text, and the caller supplies only the icon, the gradient
 * colours and the click action.
 */
@Composable
private fun changePinActionCard(
    icon: ImageVector,
    color: List<Color>,
    onClick: () -> Unit
) {
    ActionCard(
        icon = icon,
        title = "Change PIN",
        subtitle = "Replace the current 4-digit PIN",
        color = color,
        onClick = onClick
    )
}

/**
 * Passes both callbacks to ChangeForm unchanged.
 */
@Composable
private fun changeFormDefault(
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    ChangeForm(onCancel, onSave)
}
