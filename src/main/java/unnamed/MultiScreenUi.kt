@file:JvmName("MultiScreenUi")

package unnamed

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.ui.common.MinimalRail

/*
 * The multi-screen (route "multi", MultiRoute): several live channels of the active portal playing at
 * once, one per tile, in the layout chosen at the top (MultiLayout). An empty tile opens the channel
 * picker (categories, then channels); the channel picked is resolved (ChannelStreamResolver: create_link
 * / the Xtream live URL) and played in its tile through LiveAutoPlayer. A tile can be focused, shown
 * alone, cleared, or retried after a playback error. On entry a warning says that each tile is one
 * connection to the provider, unless AppPrefs.multi_conn_limit_warn_off.
 */

private const val TAG = "AppCoreMulti"

/**
 * The multi-screen beside the rail (MinimalRail, Multi Screen selected), whose entries are [onLive] ..
 * [onExit]. The state is [viewModel]'s: the
 * layout (pageSize), each slot's channel (cursorsState) and resolved link (sizesState), the slot the
 * next channel goes to (pageState), the focused tile (totalState) and the tile shown alone
 * (selectedState); ChannelActions changes them.
 */
@Composable
fun MultiScreen(
    onLive: () -> Unit,
    onMovies: () -> Unit,
    onSeries: () -> Unit,
    onRadio: () -> Unit,
    onCatchup: () -> Unit,
    onMulti: () -> Unit,
    onRecordings: () -> Unit,
    onDownloads: () -> Unit,
    onSettings: () -> Unit,
    onExit: () -> Unit,
    viewModel: PortalBrowserViewModel2 = viewModel(),
) {
    val layout by viewModel.pageSize.collectAsState()
    val slots by viewModel.cursorsState.collectAsState()
    val links by viewModel.sizesState.collectAsState()
    val target by viewModel.pageState.collectAsState()
    val focused by viewModel.totalState.collectAsState()
    val alone by viewModel.selectedState.collectAsState()
    val warnOff by AppPrefs.multiConnectionWarnDismissedFlow.collectAsState()
    // The warning is acknowledged once per visit with OK; "Don't show again" turns it off for good.
    var warnSeen by rememberSaveable { mutableStateOf(false) }
    var pickerOpen by remember { mutableStateOf(false) }

    val onChannelPick = remember(viewModel) { ChannelActions(viewModel, 0) }
    val onLayoutPick = remember(viewModel) { ChannelActions(viewModel, 1) }
    val onSlotPick = remember(viewModel) { ChannelActions(viewModel, 3) }
    val onFocusTile = remember(viewModel) { ChannelActions(viewModel, 4) }
    val onAloneToggle = remember(viewModel) { ChannelActions(viewModel, 5) }

    BackHandler(enabled = pickerOpen || alone != null) {
        if (pickerOpen) pickerOpen = false else onAloneToggle(alone)
    }

    Row(Modifier.fillMaxSize().background(Color(0xFF0A0F24))) {
        MinimalRail(
            selected = RailDestination.MULTI,
            onLive = onLive, onMovies = onMovies, onSeries = onSeries, onRadio = onRadio, onCatchup = onCatchup,
            onMulti = onMulti, onRecordings = onRecordings, onDownloads = onDownloads,
            onSettings = onSettings, onExit = onExit,
        )
        Column(Modifier.weight(1f).fillMaxHeight().padding(16.dp)) {
            Row(
                Modifier.horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text("Multi Screen", color = Color.White, fontSize = 22.sp, modifier = Modifier.padding(end = 12.dp))
                MultiLayout.entries.forEach { option ->
                    Chip(option.label, option == layout) { onLayoutPick(option) }
                }
            }
            Box(Modifier.weight(1f).fillMaxWidth().padding(top = 12.dp)) {
                val shown = alone
                if (shown != null) {
                    Tile(shown, slots[shown] as? Channel, links[shown] as? String, true, true, Modifier.fillMaxSize(),
                        onAdd = { onSlotPick(shown); pickerOpen = true },
                        onFocus = { onFocusTile(shown) },
                        onAlone = { onAloneToggle(shown) },
                        onRemove = { clearSlot(viewModel, shown) },
                        onRetry = { channel -> viewModel.pageState.value = shown; onChannelPick(channel) })
                } else {
                    TileGrid(layout) { slot, modifier ->
                        Tile(slot, slots[slot] as? Channel, links[slot] as? String, slot == focused, false, modifier,
                            onAdd = { onSlotPick(slot); pickerOpen = true },
                            onFocus = { onFocusTile(slot) },
                            onAlone = { onAloneToggle(slot) },
                            onRemove = { clearSlot(viewModel, slot) },
                            // Retry puts the channel in its slot again, which resolves its link anew.
                            onRetry = { channel -> viewModel.pageState.value = slot; onChannelPick(channel) })
                    }
                }
                if (pickerOpen) {
                    ChannelPicker(
                        viewModel = viewModel,
                        slot = target,
                        onPick = { channel -> onChannelPick(channel); pickerOpen = false },
                        onClose = { pickerOpen = false },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    if (!warnOff && !warnSeen) {
        AlertDialog(
            onDismissRequest = { warnSeen = true },
            title = { Text("Connection limit") },
            text = {
                Text("Each screen opens its own connection to your provider. Most subscriptions allow only 1 or 2 " +
                    "at once: screens past your limit may not play, and some providers block the account.")
            },
            confirmButton = { TextButton(onClick = { warnSeen = true }) { Text("OK") } },
            dismissButton = {
                TextButton(onClick = { AppPrefs.setMultiConnectionWarnDismissed(true) }) { Text("Don't show again") }
            },
        )
    }
}

/** Empties [slot]: its channel and link go, and a tile shown alone returns to the grid. */
private fun clearSlot(viewModel: PortalBrowserViewModel2, slot: Int) {
    viewModel.cursorsState.value = viewModel.cursorsState.value - slot
    viewModel.sizesState.value = viewModel.sizesState.value - slot
    if (viewModel.selectedState.value == slot) viewModel.selectedState.value = null
}

/** The tiles of [layout] in rows of its columns, each given its slot and an equal share of the space. */
@Composable
private fun TileGrid(layout: MultiLayout, tile: @Composable (Int, Modifier) -> Unit) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (0 until layout.count).chunked(layout.columns).forEach { row ->
            Row(Modifier.weight(1f).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { slot -> tile(slot, Modifier.weight(1f).fillMaxHeight()) }
            }
        }
    }
}

/**
 * One tile: "Add channel" when [channel] is null, a spinner while its link resolves, else the channel
 * playing from [link] with its name, Full/Grid, Remove and, after a playback error, Retry.
 */
@Composable
private fun Tile(
    slot: Int,
    channel: Channel?,
    link: String?,
    focused: Boolean,
    alone: Boolean,
    modifier: Modifier,
    onAdd: () -> Unit,
    onFocus: () -> Unit,
    onAlone: () -> Unit,
    onRemove: () -> Unit,
    onRetry: (Channel) -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier
            .background(Color(0xFF111418), shape)
            .border(2.dp, if (focused) Color(0xFF4FC3F7) else Color(0xFF2A3040), shape),
    ) {
        if (channel == null) {
            Column(
                Modifier.fillMaxSize().clickable(onClick = onAdd),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("+", color = Color.White, fontSize = 28.sp)
                Text("Add channel", color = Color(0xFFB0B8C4), fontSize = 13.sp)
            }
            return@Box
        }
        // A playback error of this link shows Retry; a new link clears it.
        var failed by remember(link) { mutableStateOf(false) }
        if (link == null) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else {
            LaunchedEffect(link) { Log.i(TAG, "tile $slot ${channel.name}: link resolved") }
            LiveAutoPlayer(
                link, channel.id, Modifier.fillMaxSize(), enabled = true,
                onEvent = { if (it.startsWith("error")) failed = true },
                onClick = onFocus,
            )
        }
        Row(
            Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color(0xAA000000)).padding(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(channel.name, color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f))
            if (failed) Chip("Retry", false) { onRetry(channel) }
            Chip(if (alone) "Grid" else "Full", false, onAlone)
            Chip("Remove", false, onRemove)
        }
    }
}

/** The picker of the channel for [slot]: the portal's categories, then the channels of the one chosen. */
@Composable
private fun ChannelPicker(
    viewModel: PortalBrowserViewModel2,
    slot: Int,
    onPick: (Channel) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    val category by viewModel.getCategoryFlow.collectAsState()
    val items by viewModel.itemsFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    Column(modifier.background(Color(0xF20A0F24)).padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Add to screen ${slot + 1}", color = Color.White, fontSize = 18.sp, modifier = Modifier.weight(1f))
            Chip("Close", false, onClose)
        }
        Row(Modifier.weight(1f).padding(top = 8.dp)) {
            LazyColumn(Modifier.weight(0.4f).fillMaxHeight()) {
                items(viewModel.getCategories(), key = Category::id) { item ->
                    PickerRow(item.name, item.id == category?.id) { viewModel.selectCategory(item) }
                }
            }
            Box(Modifier.weight(0.6f).fillMaxHeight()) {
                if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
                LazyColumn(Modifier.fillMaxSize()) {
                    items(items.filterIsInstance<Channel>(), key = Channel::id) { channel ->
                        PickerRow("${channel.num}. ${channel.name}", false) { onPick(channel) }
                    }
                }
            }
        }
    }
}

@Composable
private fun PickerRow(title: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        title, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) Color(0xFF2A5CAA) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

@Composable
private fun Chip(title: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        title, color = Color.White, fontSize = 13.sp,
        modifier = Modifier
            .background(if (selected) Color(0xFF2A5CAA) else Color(0xFF1E2533), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
