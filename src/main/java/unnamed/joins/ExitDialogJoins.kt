// Joins of the exit dialog (ExitDialog.kt, reached from the rail's Exit): the names it uses that no file of
// the first commit declares, and ExitDialogContent, the dialog's body.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

/** The pills' text and outline colour on the dark dialog, and an inactive pill's (empty) fill. */
val ColorValue.Companion.contentColor: Color get() = Color.White
val ColorValue.Companion.emptyFill: Color get() = Color.Transparent

/** The text on the emphasised (light) pill. */
val AccentRoles.highlightContent: Color get() = Color(0xFF0B1124)

object LayoutAlignments {
    val pillContent: Alignment = Alignment.Center
}

object DialogHost {
    @Composable
    fun Dialog(onDismiss: Callback, options: DialogProperties, content: @Composable () -> Unit) =
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss.invoke() }, properties = options, content = content)
}

/** clickable with a [Callback] (a Java function returning Object) as its onClick, as the pills pass it. */
fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Indication?, onClick: Callback): Modifier =
    clickable(interactionSource = interactionSource, indication = indication, onClick = { onClick.invoke() })

/** OK/Enter on a pill clicks it. */
fun keyCallbackOk(onClick: Callback): (KeyEvent) -> Boolean = { event ->
    val ok = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
    if (ok && event.type == KeyEventType.KeyUp) onClick.invoke()
    ok
}

/** Focus starts on the confirm pill. */
fun invokeCallback(focus: FocusRequester) {
    runCatching { focus.requestFocus() }
}

/** The focus follows the highlighted pill: confirm while [ok] is true, cancel otherwise. */
fun syncDialogFocus(confirm: FocusRequester, cancel: FocusRequester, ok: MutableState<Boolean>) {
    runCatching { (if (ok.value) confirm else cancel).requestFocus() }
}

/** A pill that gains focus becomes the highlighted one. */
fun PillFocusTask(onFocused: Callback, focused: State<Boolean>) {
    if (focused.value) onFocused.invoke()
}

/** The exit dialog's body: the question and the Exit / Cancel pills. */
@Composable
fun ExitDialogContent(onConfirm: Callback, onDismiss: Callback, ok: MutableState<Boolean>, confirmFocus: FocusRequester, cancelFocus: FocusRequester) {
    Column(
        Modifier.background(Color(0xF20B1124), RoundedCornerShape(18.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Exit", color = Color.White, fontSize = 18.sp)
        Spacer(Modifier.height(6.dp))
        Text("Do you want to close the app?", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
        Spacer(Modifier.height(18.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            PillButton("Exit", ok.value, true, confirmFocus, { ok.value = true }, onConfirm)
            PillButton("Cancel", !ok.value, false, cancelFocus, { ok.value = false }, onDismiss)
        }
    }
}
