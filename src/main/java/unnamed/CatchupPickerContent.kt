/*
 * Shows a modal overlay that loads a channel's past programmes and lists them under day headings
 * for playback. Two remembered state holders, a loading flag and the programme list, are handed to
 * PortalChannelLoader, which runs as a LaunchedEffect keyed on the channel id. A second effect
 * runs ClearWhenIdleJob with the list and the closeFocus requester each time the list changes. The
 * body shows a loading bar, an empty message or a LazyColumn built by CatchupListContent from the
 * day-grouped list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.SessionStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Catchup picker content: loads the channel's past programmes and lists them
 * grouped by day, labelled "Today" / "Yesterday" / weekday.
 */
@Composable
internal fun CatchupPickerContent(
    channel: Channel,
    onDismiss: () -> Unit,
    onPlayCatchup: (Channel, EpgProgram) -> Unit,
) {
    // Starts true, so the loading bar shows on first composition before any load has run; remember
    // keeps both states across recompositions but not after this composable leaves the
    // composition.
    val isLoading = remember { mutableStateOf(true) }
    val programs = remember { mutableStateOf<List<EpgProgram>>(emptyList()) }
    // Read from the session on every recomposition; a different portal rebuilds the loader below
    // but does not by itself restart the effect.
    val portal = SessionStore.activePortal
    val app = ServiceLocator.appInstance()
    val scope = rememberCoroutineScope()
    val closeFocus = remember { FocusRequester() }

    // Restarts loading only when the channel id changes.
    val loadPrograms = remember(portal, app, channel) {
        PortalChannelLoader(portal, isLoading, app, channel, programs, null)
    }
    // Runs the loader object as the effect body; because the only key is channel.id, a loader
    // rebuilt for a new portal or app with the same channel id is not run again.
    LaunchedEffect(channel.id, loadPrograms)

    // Created once with no keys, so it keeps the first programs state and focus requester for as
    // long as this composable stays in the composition.
    val onProgramsChanged = remember { ClearWhenIdleJob(programs, closeFocus, null) }
    // Keyed on the list value itself, so the job restarts whenever a new list is assigned,
    // including the initial empty list.
    LaunchedEffect(programs.value, onProgramsChanged)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f), RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .width(720.dp)
                .heightIn(max = 600.dp)
                .background(Color(0xFF1A1F3D), RoundedCornerShape(16.dp))
                .border(1.dp, Color(0xFFFFB300).copy(alpha = 0.5f), RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            val textColor = Color.White
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("⏯", fontSize = 22.sp)
                Spacer(modifier = Modifier.width(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Catchup TV",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = textColor,
                    )
                    // For a channel with tvArchiveDays 7 this reads as its name, a middle dot and
                    // "7 days history"; zero or negative archive days fall back to "Past
                    // programs".
                    Text(
                        channel.name + "  ·  " +
                            if (channel.tvArchiveDays > 0) "${channel.tvArchiveDays} days history" else "Past programs",
                        fontSize = 11.sp,
                        color = textColor.copy(alpha = 0.6f),
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            Box(modifier = Modifier.fillMaxWidth(1f).fillMaxHeight(1f)) {
                // Loading is checked first, so an empty list during a load shows the bar rather
                // than the empty message.
                if (isLoading.value) {
                    LoadingBar(modifier = Modifier.align(Alignment.Center), text = "Loading past programs")
                } else if (programs.value.isEmpty()) {
                    Text("No catchup programs available for this channel", fontSize = 13.sp, color = textColor.copy(alpha = 0.5f), modifier = Modifier.align(Alignment.Center))
                } else {
                    // Groups programmes by calendar day of their start time.
                    val grouped = remember(programs.value) {
                        val gFmt = SimpleDateFormat("EEEE, dd MMM", Locale.getDefault())
                        // Day keys use Locale.US and the default time zone, so they compare as
                        // fixed digit strings. Labels are computed only when the list changes, so
                        // Today and Yesterday are not refreshed if midnight passes while the same
                        // list is shown.
                        val todayKey = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
                        // Now minus 24 hours: at 00:30 this gives 00:30 of the previous day, whose
                        // yyyyMMdd key marks yesterday's group.
                        val yesterdayKey = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(System.currentTimeMillis() - 86_400_000))
                        // groupBy keeps groups in the order their first programme appears, so day
                        // sections follow the loader's ordering; a heading that is neither Today
                        // nor Yesterday is formatted from its group's first start time.
                        programs.value.groupBy { SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(it.startMs)) }.map { (day, list) ->
                            val label = when (day) {
                                todayKey -> "Today"; yesterdayKey -> "Yesterday"
                                else -> gFmt.format(Date(list.first().startMs))
                            }
                            label to list
                        }
                    }
                    // Rebuilt only when one of these keys changes; closeFocus and programs are
                    // also passed in, but they are remembered objects that stay the same across
                    // recompositions.
                    val listContent = remember(grouped, channel, scope, portal, app, onPlayCatchup, onDismiss) {
                        CatchupListContent(closeFocus, onDismiss, onPlayCatchup, programs, app, channel, portal, grouped, scope)
                    }
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        content = listContent,
                    )
                }
            }
        }
    }
}
