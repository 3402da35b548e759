package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The catch-up picker's list (CatchupPickerContent's LazyColumn content): for each day its label,
 * then its programmes as CatchupPicker's ProgramRow draws them; the first row carries [firstFocus]
 * (ClearWhenIdleJob moves the focus there once the list is in), and a row opens the programme
 * through [onPlayCatchup].
 */
internal class CatchupListContent(
    private val firstFocus: FocusRequester,
    private val onDismiss: () -> Unit,
    private val onPlayCatchup: (Channel, EpgProgram) -> Unit,
    private val programs: MutableState<List<EpgProgram>>,
    private val app: AppCoreXApp,
    private val channel: Channel,
    private val portal: Portal?,
    private val grouped: List<Pair<String, List<EpgProgram>>>,
    private val scope: CoroutineScope,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val first = grouped.firstOrNull()?.second?.firstOrNull()
        grouped.forEach { (label, dayPrograms) ->
            list.item(key = "day:$label") {
                Text(
                    label,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFFFFB300),
                    modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
                )
            }
            list.items(dayPrograms, key = { "${it.startMs}:${it.title}" }) { program ->
                CatchupProgramRow(program, if (program === first) firstFocus else null) {
                    onPlayCatchup(channel, program)
                }
            }
        }
    }
}

/** One programme (CatchupPicker.ProgramRow): start time and length, title and description, ▶. */
@Composable
internal fun CatchupProgramRow(program: EpgProgram, focusRequester: FocusRequester?, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val timeFormat = remember { SimpleDateFormat("HH:mm", Locale.getDefault()) }
    val durationMinutes = ((program.endMs - program.startMs) / 60000L).toInt()
    val shape = RoundedCornerShape(10.dp)
    var modifier = Modifier
        .fillMaxWidth()
        .background(Color.White.copy(alpha = if (focused) 0.12f else 0.04f), shape)
        .border(if (focused) 2.dp else 0.dp, if (focused) Color(0xFFFFB300) else Color.Transparent, shape)
    if (focusRequester != null) modifier = modifier.focusRequester(focusRequester)
    Row(
        modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.width(82.dp)) {
            Text(timeFormat.format(Date(program.startMs)), color = Color(0xFFFFD54F), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text("${durationMinutes}m", color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp)
        }
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            Text(program.title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            if (program.description.isNotBlank()) {
                Text(program.description, color = Color.White.copy(alpha = 0.55f), fontSize = 10.sp, maxLines = 1)
            }
        }
        Text("▶", color = Color(0xFFFFB300), fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}
