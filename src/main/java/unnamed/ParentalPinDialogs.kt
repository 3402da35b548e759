/*
 * Shows a modal dialog that collects a four-digit parental PIN from an on-screen numpad or from
 * hardware keys, and checks it with AppPrefs.verifyParentalPassword. ParentalPinDialog owns the
 * pin and error state. DialogNumPad and the Card's key handler both change that state through the
 * same pressDigit, clearPin and backspace functions. A LaunchedEffect keyed on the pin runs the
 * check once four digits are present, then either calls onSuccess or shows an error and empties
 * the pin. DialogNumKey and DialogPill are focusable boxes whose colors follow their focus state,
 * for remote or keyboard navigation.
 */
package unnamed

import androidx.compose.foundation.background
import com.prisator.x.client.data.session.AppPrefs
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * One square numpad key; clickable and focusable share one interaction source, so the focus state
 * read here drives its fill, border and text colors.
 */
@Composable
private fun DialogNumKey(
    label: String,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState().value
    // The two non-digit labels get red-tinted, smaller, letter-spaced styling instead of the digit
    // style.
    val isClear = label == "CLR" || label == "⌫"

    // Focus wins over the clear styling for the fill: a focused CLR key turns solid light red with
    // white text, while an unfocused one keeps a faint fill with red text.
    val bgColor = when {
        focused && isClear -> Color(0xFFFF8A80)
        focused -> AccentRoles.accent
        isClear -> Color.White.copy(alpha = 0.06f)
        else -> Color.White.copy(alpha = 0.1f)
    }
    val textColor = when {
        focused && isClear -> Color.White
        focused -> AccentRoles.onAccent
        isClear -> Color(0xFFFF8A80)
        else -> Color.White
    }
    val keyShape = RoundedCornerShape(8.dp)

    // Indication is null, so no ripple is drawn and the focus colors are the only visual feedback;
    // the optional focusRequester comes before focusable so it targets this key.
    Box(
        modifier = modifier
            .size(40.dp)
            .background(bgColor, keyShape)
            .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) Color.White else Color.White.copy(alpha = 0.12f),
                shape = keyShape,
            )
            .let { m -> if (focusRequester != null) m.focusRequester(focusRequester) else m }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .focusable(interactionSource = interactionSource),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = (if (isClear) 11 else 17).sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = (if (isClear) 1 else 0).sp,
        )
    }
}

/**
 * Lays out the keys as four rows of equal-width keys and routes each label to the digit, clear or
 * backspace callback.
 */
@Composable
private fun DialogNumPad(
    onDigit: (String) -> Unit,
    onClear: () -> Unit,
    onBackspace: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    val rows = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("CLR", "0", "⌫"),
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(7.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        rows.forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.Top,
            ) {
                row.forEachIndexed { colIndex, label ->
                    val rowModifier = Modifier.weight(1f)
                    // Only the first key takes the initial focus.
                    val frModifier = if (rowIndex == 0 && colIndex == 0) focusRequester else null
                    // The dispatch lambda is kept across recompositions and rebuilt only when the
                    // label or one of the callbacks changes.
                    val action: () -> Unit = remember(label, onDigit, onClear, onBackspace) {
                        {
                            when (label) {
                                "CLR" -> onClear()
                                "⌫" -> onBackspace()
                                else -> onDigit(label)
                            }
                        }
                    }
                    DialogNumKey(label, rowModifier, frModifier, action)
                }
            }
        }
    }
}

/**
 * Full-width text button styled like the keys, with a white fill and accent border and text when
 * focused and a faint fill otherwise.
 */
@Composable
private fun DialogPill(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState().value
    val pillShape = RoundedCornerShape(12.dp)

    Box(
        modifier = modifier
            .background(
                if (focused) Color.White else Color.White.copy(alpha = 0.08f),
                pillShape,
            )
            .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) AccentRoles.accent else Color.White.copy(alpha = 0.2f),
                shape = pillShape,
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .focusable(interactionSource = interactionSource)
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = if (focused) AccentRoles.onAccent else Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )
    }
}

/**
 * Reports dismissal through onDismiss and a correct PIN through onSuccess; the entered digits live
 * in the remembered pin state, which is emptied after every check.
 */
@Composable
fun ParentalPinDialog(
    title: String = "Parental Control",
    subtitle: String = "Enter 4-digit PIN to continue",
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
) {
    // Holds at most four digit characters; error is non-null only while the incorrect-PIN message
    // should show.
    val pin = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }

    fun pressDigit(digit: String) {
        // Input past four digits is ignored, which also blocks typing while a full PIN waits for
        // its check; any accepted digit clears the previous error.
        if (pin.value.length < 4) {
            pin.value += digit
            error.value = null
        }
    }
    fun clearPin() { pin.value = ""; error.value = null }
    // dropLast on an empty pin leaves it empty, so backspace does nothing when no digits have been
    // entered.
    fun backspace() { pin.value = pin.value.dropLast(1); error.value = null }

    // Runs on every pin change but acts only at length four: pressing 1, 2, 3, 4 makes 1234 and
    // triggers the check. Emptying the pin afterwards restarts the effect with an empty string,
    // which returns at once.
    LaunchedEffect(pin.value) {
        if (pin.value.length < 4) return@LaunchedEffect
        if (AppPrefs.verifyParentalPassword(pin.value)) { pin.value = ""; error.value = null; onSuccess(); return@LaunchedEffect }
        // The message is set before the pin is emptied and stays visible until the next digit,
        // clear or backspace resets it.
        error.value = "Incorrect PIN. Try again."
        pin.value = ""
    }

    val focusRequester = remember { FocusRequester() }

    LaunchedEffect(Unit) {
        // Gives the first numpad key focus once, when the dialog first composes; any exception
        // from the request is swallowed.
        try { focusRequester.requestFocus() } catch (_: kotlinx.coroutines.CancellationException) {} catch (_: Exception) {}
    }

    // Clicks outside do not close the dialog, so it closes through back, Escape or the Cancel
    // pill; the platform default width is off so the Card's 340 dp width applies.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false)) {
        Card(
            modifier = Modifier
                .width(340.dp)
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    // The preview handler on the Card sees keys before the focused numpad key
                    // does. Only KeyDown is handled, so each press counts once, and returning true
                    // consumes the key.
                    when (event.key) {
                        // Arrow keys are not consumed here, so they move focus between keys.
                        Key.DirectionUp, Key.DirectionDown, Key.DirectionLeft, Key.DirectionRight -> false
                        // Back is consumed here and dismisses directly.
                        Key.Back -> { onDismiss(); true }
                        Key.Zero, Key.NumPad0 -> { pressDigit("0"); true }
                        Key.One, Key.NumPad1 -> { pressDigit("1"); true }
                        Key.Two, Key.NumPad2 -> { pressDigit("2"); true }
                        Key.Three, Key.NumPad3 -> { pressDigit("3"); true }
                        Key.Four, Key.NumPad4 -> { pressDigit("4"); true }
                        Key.Five, Key.NumPad5 -> { pressDigit("5"); true }
                        Key.Six, Key.NumPad6 -> { pressDigit("6"); true }
                        Key.Seven, Key.NumPad7 -> { pressDigit("7"); true }
                        Key.Eight, Key.NumPad8 -> { pressDigit("8"); true }
                        Key.Nine, Key.NumPad9 -> { pressDigit("9"); true }
                        // Both Backspace and Delete remove the last digit; there is no forward
                        // delete.
                        Key.Backspace, Key.Delete -> { backspace(); true }
                        Key.Escape -> { onDismiss(); true }
                        else -> false
                    }
                },
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF1A1A2E)),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 24.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.5f.sp)
                Text(subtitle, color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp, textAlign = TextAlign.Start, lineHeight = 14.sp, letterSpacing = 0.5f.sp)
                // Red after a wrong PIN takes precedence over the accent color shown when all four
                // digits are in.
                val borderColor = when { error.value != null -> Color(0xFFFF6B6B); pin.value.length == 4 -> AccentRoles.accent; else -> Color.White.copy(alpha = 0.2f) }
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                    // The first pin.length of the four boxes are filled, so a pin of 12 fills
                    // boxes 0 and 1.
                    repeat(4) { i -> VisibilityBox(filled = i < pin.value.length, borderColor = borderColor) }
                }
                if (error.value != null) Text(error.value ?: "", color = Color(0xFFFF6B6B), fontSize = 10.sp, textAlign = TextAlign.Start, letterSpacing = 0.3f.sp)
                // The numpad calls the same functions as the hardware keys, so both inputs follow
                // the same four-digit limit and error rules.
                DialogNumPad(::pressDigit, ::clearPin, ::backspace, focusRequester)
                Spacer(Modifier.height(2.dp))
                DialogPill("Cancel", Modifier.fillMaxWidth(), onDismiss)
            }
        }
    }
}
