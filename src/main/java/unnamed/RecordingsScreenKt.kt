/*
 * Draws the recordings screen: a navigation rail beside a column that shows a how-to card or a
 * live recording banner, the list of scheduled recordings and the saved library. Saved items come
 * from DownloadStore.items and the recorder state from StreamRecorder.state. Both are collected as
 * Compose state, so the parts that read them redraw when the flows emit. Upcoming schedule entries
 * are not observed. They are copied from ScheduleStore.upcoming into a local state and read again
 * after store init, when the recorder turns Idle, on each lifecycle resume and after a cancel.
 * Each private composable below draws one section and gets its data and click callbacks from
 * RecordingsScreen.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.prisator.x.client.ui.common.MinimalRail

import unnamed.StreamRecorder

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Navigation callbacks go to the rail unchanged, and onPlay receives the clicked library item.
 * onRecord and onSearch default to no-ops, so callers may leave them out.
 */
@Composable
fun RecordingsScreen(
    onLive: () -> Unit,
    onMovies: () -> Unit,
    onSeries: () -> Unit,
    onRadio: () -> Unit,
    onRecord: () -> Unit = {},
    onMulti: () -> Unit,
    onDownloads: () -> Unit,
    onSettings: () -> Unit,
    onExit: () -> Unit,
    onPlay: (DownloadItem) -> Unit,
    onSearch: () -> Unit = {},
) {
    val ctx = LocalContext.current
    // Keyed on Unit, so it runs once when the screen enters composition and runs again only if the
    // screen leaves composition and comes back.
    LaunchedEffect(Unit) { DownloadStore.init(ctx) }
    // collectAsState without an initial value means items is a StateFlow. Each new list it emits
    // recomposes the header count and the library.
    val items by DownloadStore.items.collectAsState()
    val rec  by StreamRecorder.state.collectAsState()
    // Kept in remember so the list survives recomposition. Its first value is read before
    // ScheduleStore.init below has run, which is why the effect reads it again afterwards.
    val schedItems = remember { mutableStateOf(ScheduleStore.upcoming(ctx)) }
    LaunchedEffect(Unit) {
        ScheduleStore.init(ctx)
        // The re-read of upcoming entries comes last, after both init and scheduleDrain have
        // returned, so the list reflects the store after those calls.
        ScheduleFireWorker.scheduleDrain(ctx)
        schedItems.value = ScheduleStore.upcoming(ctx)
    }
    // Refresh schedule list whenever the recorder state changes to idle
    LaunchedEffect(rec) {
        // This also runs on first composition, because the effect starts for the initial rec
        // value. Only Idle triggers a re-read; a change to Active or any other state leaves the
        // list as it was.
        if (rec is RecordingState.Idle) schedItems.value = ScheduleStore.upcoming(ctx)
    }
    // Refresh on every resume
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner: if it changes, onDispose removes the old observer before one is added to
    // the new lifecycle. Adding an observer to a lifecycle that is already resumed replays
    // ON_CREATE, ON_START and ON_RESUME to it, so the list is also read again right away.
    DisposableEffect(lifecycleOwner) {
        val obs = androidx.lifecycle.LifecycleEventObserver { _, evt ->
            if (evt == androidx.lifecycle.Lifecycle.Event.ON_RESUME)
                schedItems.value = ScheduleStore.upcoming(ctx)
        }
        lifecycleOwner.lifecycle.addObserver(obs)
        onDispose { lifecycleOwner.lifecycle.removeObserver(obs) }
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFF1A2550), Color(0xFF0A0F24))
                )
            )
    ) {
        // RailDestination.REC marks this screen as selected, and onRecord is passed as onCatchup.
        // The bare {} must stay where it is, because Kotlin matches a positional argument mixed
        // with named ones by its place in the parameter list.
        MinimalRail(
            selected     = RailDestination.REC,
            onLive       = onLive,    onMovies     = onMovies,
            onSeries     = onSeries,  onRadio      = onRadio,
            onCatchup    = onRecord,  onMulti      = onMulti,
            {},                       onDownloads  = onDownloads,
            onSettings   = onSettings, onExit       = onExit,
            onSearch     = onSearch
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                "Recordings",
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
            Spacer(Modifier.height(4.dp))
            // For example, 3 saved items and 2 upcoming entries read "3 saved · 2 scheduled".
            Text(
                text = "${items.size} saved · ${schedItems.value.size} scheduled",
                fontSize = 13.sp, color = NeonGhost
            )
            Spacer(Modifier.height(14.dp))

            // The how-to card and the active banner exclude each other: exactly one of them is
            // drawn for any recorder state.
            if (rec !is RecordingState.Active) {
                RecordingsHowToCard()
                Spacer(Modifier.height(14.dp))
            }

            // ── Currently recording banner
            (rec as? RecordingState.Active)?.let { session ->
                ActiveSessionCard(
                    session = session,
                    onStop  = { StreamRecorder.stop(ctx) }
                )
            }
            if (rec is RecordingState.Active) Spacer(Modifier.height(14.dp))

            // ── Scheduled recordings
            if (schedItems.value.isNotEmpty()) {
                Text(
                    "SCHEDULED",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    color = NeonAlert,
                    modifier = Modifier.padding(vertical = 6.dp)
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // A plain forEach in a Column rather than a lazy list, so every scheduled
                    // entry is composed at once.
                    schedItems.value.forEach { entry ->
                        ScheduledRow(entry) {
                            // schedItems is a copy that is not tied to the store, so it is read
                            // again right after the cancel. Without that, the cancelled row would
                            // stay until the next resume or the next change to Idle.
                            ScheduleStore.cancel(ctx, entry.id)
                            schedItems.value = ScheduleStore.upcoming(ctx)
                        }
                    }
                }
                Spacer(Modifier.height(18.dp))
            }

            // ── Empty state or library
            if (items.isEmpty() && rec is RecordingState.Idle) {
                // Shown only when the library is empty and the recorder is Idle. With an empty
                // library and a state other than Idle, neither the empty view nor the library is
                // drawn.
                EmptyState()
            } else if (items.isNotEmpty()) {
                Text(
                    "LIBRARY",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    color = NeonAlert,
                    modifier = Modifier.padding(vertical = 6.dp)
                )
                // As the last child of the Column, the lazy list is measured with the height left
                // below the fixed sections, so it scrolls by itself while the header, banner and
                // scheduled rows stay in place.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Keys come from DownloadItem.id. LazyColumn requires them to be unique, and a
                    // duplicate id throws at runtime. Stable keys keep each row's remembered focus
                    // state with its own item when the list changes.
                    items(items, key = { it.id }) { dl ->
                        RecordingRow(
                            item = dl,
                            onClick = { onPlay(dl) },
                            onAction = {}
                        )
                    }
                }
            }
        }
    }
}

/* ─── How to record card ────────────────────────────────────────────────────── */

@Composable
private fun RecordingsHowToCard() {
    // Static instructions in a rounded blue gradient card; it holds no state and takes no input.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    listOf(Color(0xFF1565C0), Color(0xFF0D47A1))
                ),
                shape = RoundedCornerShape(14.dp)
            )
            .padding(18.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("●", color = Color(0xFFFF5252), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            Text("How to record", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(8.dp))

        // Mode requirement banner
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0x55FFB300), RoundedCornerShape(8.dp))
                .border(1.dp, Color(0xFFFFB300).copy(alpha = 0.6f), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("⚙️", fontSize = 14.sp)
            Spacer(Modifier.width(8.dp))
            Text(
                "Recording only works in CLASSIC mode. Switch from Settings → Mode.",
                color = Color(0xFFFFE082),
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(10.dp))

        HowToRow("1.", "Open any Live channel in fullscreen (Classic mode).")
        Spacer(Modifier.height(6.dp))
        HowToRow("2.", "Press the REC / R button — recording starts immediately.")
        Spacer(Modifier.height(6.dp))
        HowToRow("3.", "Or press → (Right) twice quickly, or long-press →, while watching fullscreen.")
        Spacer(Modifier.height(6.dp))
        HowToRow("4.", "A red REC pill appears top-right with a live timer. Press the same key again to stop.")
        Spacer(Modifier.height(6.dp))
        HowToRow("5.", "EPG: in the program list, press OK on an upcoming program to schedule a recording — fires automatically at start time.")
    }
}

/**
 * The fixed 22 dp number column makes every step's text, including wrapped lines, start at the
 * same horizontal position whatever the label's width.
 */
@Composable
private fun HowToRow(num: String, text: String) {
    Row {
        Text(
            num,
            modifier = Modifier.width(22.dp),
            color = Color(0xFFFFD54F),
            fontSize = 12.sp,
            fontWeight = FontWeight.ExtraBold
        )
        Text(
            text,
            color = Color.White.copy(alpha = 0.9f),
            fontSize = 12.sp,
            lineHeight = 17.sp
        )
    }
}

/* ─── Active recording banner ───────────────────────────────────────────────── */

@Composable
private fun ActiveSessionCard(session: RecordingState.Active, onStop: () -> Unit) {
    // Elapsed time and size are computed in the body, so they refresh only when this function
    // recomposes. Reading the animated alpha here makes that happen on animation frames, not only
    // when the recorder emits a new state.
    val infinite = rememberInfiniteTransition(label = "pulse")
    // The dot's alpha swings between 0.5 and 1 over 800 ms in each direction, reversing, for as
    // long as the card stays composed.
    val alpha by infinite.animateFloat(
        initialValue = 0.5f, targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "pulse"
    )
    // Worked example: 125,000 ms elapsed gives 125 s, so m = 2, s = 5 and the text reads "02:05".
    // Minutes keep growing past 59 rather than rolling into hours.
    val durMs = System.currentTimeMillis() - session.startedAtMs
    val m = (durMs / 1000) / 60
    val s = (durMs / 1000) % 60
    // Integer division truncates: 5,500,000 bytes is 5371 KiB and then 5 MB, so anything under 1
    // MiB shows as 0 MB.
    val mb = session.bytesWritten / 1024 / 1024

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(listOf(Color(0xFFB71C1C), Color(0xFFE53935))),
                RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(14.dp)
                .background(Color.White.copy(alpha = alpha), CircleShape)
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text all the width left after the dot and the stop chip, which
        // keeps the chip at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text("RECORDING · ${session.channelName}",
                color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(
                String.format("%02d:%02d · %d MB", m, s, mb),
                color = Color.White.copy(alpha = 0.85f), fontSize = 12.sp
            )
        }
        StopChip(onStop)
    }
}

/**
 * The stop control is built for a D-pad. It is clickable and focusable on one interaction source,
 * so the focus state read from that source drives a 6% grow and a brighter fill in place of the
 * ripple that indication = null turns off.
 */
@Composable
private fun StopChip(onStop: () -> Unit) {
    val src = remember { MutableInteractionSource() }
    val focused by src.collectIsFocusedAsState()
    val scale by animateFloatAsState(if (focused) 1.06f else 1f, label = "s")
    Row(
        modifier = Modifier
            .scale(scale)
            .background(
                color = Color.White.copy(alpha = if (focused) 0.30f else 0.18f),
                shape = RoundedCornerShape(20.dp),
            )
            .border(1.dp, Color.White.copy(alpha = 0.6f), RoundedCornerShape(20.dp))
            .clickable(interactionSource = src, indication = null, onClick = onStop)
            .focusable(interactionSource = src)
            .padding(horizontal = 14.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Stop, null, modifier = Modifier.size(14.dp), tint = Color.White)
        Spacer(Modifier.width(5.dp))
        Text("STOP", color = Color.White, fontSize = 12.sp,
            fontWeight = FontWeight.Bold)
    }
}

/* ─── Empty state ───────────────────────────────────────────────────────────── */

@Composable
private fun EmptyState() {
    // Fills the space left below the header and centres an icon badge above two lines of text; it
    // takes no parameters.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            Modifier
                .size(110.dp)
                .background(Color.White.copy(alpha = 0.05f), CircleShape)
                .border(2.dp, NeonAlert.copy(alpha = 0.25f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Videocam, null, modifier = Modifier.size(48.dp), tint = Color(0xFFE53935))
        }
        Spacer(Modifier.height(18.dp))
        Text("No recordings yet",
            color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(6.dp))
        Text("Press the REC button on Live TV fullscreen to start",
            color = NeonGhost, fontSize = 12.sp)
    }
}

/* ─── Scheduled recording row ───────────────────────────────────────────────── */

@Composable
private fun ScheduledRow(entry: ScheduledEntry, onCancel: () -> Unit) {
    // The pattern gives an abbreviated month, the day and a 24-hour time in the default locale and
    // time zone, with startAtMs read as epoch milliseconds.
    val fmt = SimpleDateFormat("MMM d · HH:mm", Locale.getDefault())
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1F2B4A), RoundedCornerShape(10.dp))
            .border(1.dp, NeonAlert.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Filled.Schedule, null, modifier = Modifier.size(18.dp), tint = NeonAlert)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(entry.title, color = Color.White, fontSize = 13.sp)
            Text(
                fmt.format(Date(entry.startAtMs)),
                color = Color(0xFFFF9F0A), fontSize = 11.sp
            )
        }
        // Cancel button
        val src2 = remember { MutableInteractionSource() }
        // Cancel has its own interaction source, so its focus is tracked apart from the row.
        // Clicking it only calls onCancel; the caller updates the store and refreshes the list.
        Icon(Icons.Filled.Cancel, "Cancel", modifier = Modifier
            .size(20.dp)
            .clickable(interactionSource = src2, indication = null, onClick = onCancel)
            .focusable(interactionSource = src2),
            tint = Color(0xFFFF453A))
    }
}

/* ─── Recording row ─────────────────────────────────────────────────────────── */

@Composable
private fun RecordingRow(item: DownloadItem, onClick: () -> Unit, onAction: () -> Unit) {
    // Two interaction sources are used. src belongs to the whole row, which plays the item, and
    // src2 to the delete icon, so focus moves between them independently and each drives only its
    // own highlight.
    val src = remember { MutableInteractionSource() }
    val focused by src.collectIsFocusedAsState()
    val scale   by animateFloatAsState(if (focused) 1.02f else 1f, label = "s")
    val fmt = SimpleDateFormat("MMM d · HH:mm", Locale.getDefault())
    // Minutes are not folded into hours: 3,725,000 ms is 3725 s and formats as "62:05".
    val durationStr = run {
        val sec = (item.durationMs / 1000)
        "%d:%02d".format(sec / 60, sec % 60)
    }
    val mb = item.sizeBytes / 1024 / 1024

    // Focus enlarges the row by 2%, lightens the fill and swaps the faint 1 dp border for a 2 dp
    // NeonAlert one. Indication is null, so these are the only focus cues.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .scale(scale)
            .background(
                color = Color(if (focused) 0xFF2A3560 else 0xFF1A2345),
                shape = RoundedCornerShape(12.dp)
            )
            .border(
                width = if (focused) 2.dp else 1.dp,
                color = if (focused) NeonAlert else Color.White.copy(alpha = 0.06f),
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(interactionSource = src, indication = null, onClick = onClick)
            .focusable(interactionSource = src)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(width = 72.dp, height = 54.dp)
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center
        ) {
            // A null, empty or whitespace-only URL falls back to the camera icon. Otherwise Coil
            // loads the image into the 72×54 dp box.
            if (!item.thumbnailUrl.isNullOrBlank()) {
                AsyncImage(
                    model = item.thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                Icon(Icons.Filled.Videocam, null, modifier = Modifier.size(24.dp), tint = Color(0xFFE53935))
            }
        }
        Spacer(Modifier.width(14.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(
                item.title,
                color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold
            )
            Text(
                fmt.format(Date(item.createdAt)),
                color = NeonGhost, fontSize = 11.sp
            )

            Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.Top) {
                InfoPill(durationStr, Color(0xFF42A5F5))
                Spacer(Modifier.width(6.dp))
                // The size truncates the same way as the banner's size, so an item under 1 MiB
                // shows "0 MB".
                InfoPill("$mb MB", Color(0xFF66BB6A))
                // The AUTO pill marks items whose status is SCHEDULED; items with any other status
                // show only the duration and size pills.
                if (item.status == RecordingStatus.SCHEDULED) {
                    Spacer(Modifier.width(6.dp))
                    InfoPill("AUTO", Color(0xFFAB47BC))
                }
            }
        }

        // Delete button
        val src2 = remember { MutableInteractionSource() }
        val focused2 by src2.collectIsFocusedAsState()
        // The 8 dp padding comes after the background, so the tinted focus square covers the full
        // 40 dp while the glyph is drawn in the inner 24 dp.
        Icon(
            Icons.Filled.Delete, null,
            modifier = Modifier
                .size(40.dp)
                .background(if (focused2) Color(0x33FF5252) else Color.Transparent, RoundedCornerShape(8.dp))
                .clickable(interactionSource = src2, indication = null, onClick = onAction)
                .focusable(interactionSource = src2)
                .padding(8.dp),
            tint = if (focused2) Color(0xFFFF5252) else Color.White.copy(alpha = 0.4f)
        )
    }
}

/**
 * Draws the text in the given colour on a 15% alpha fill of the same colour, so one argument sets
 * both the tint and the background.
 */
@Composable
private fun InfoPill(text: String, color: Color) {
    Text(text, fontSize = 10.sp, fontWeight = FontWeight.Bold, color = color,
        modifier = Modifier
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp))
}
