@file:OptIn(ExperimentalFoundationApi::class)

package com.prisator.x.client.ui.live

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.ChannelListLayout
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.PlayerSkin
import com.prisator.x.client.data.session.SleepTimer
import unnamed.ChannelListColors
import unnamed.FavoritesChannelViewModel
import unnamed.LiveAutoPlayer
import unnamed.LiveLayoutMode
import unnamed.focusClickable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The live screen's layouts, one per LiveMode (ModernLiveLayout, PremiumLiveLayout, NormalLiveLayout and
 * the classic two-column list), the channel rows by ChannelListLayout, the bottom EPG bars with now/next,
 * and the remote's keys: the Kotlin form of the compiled fragments that call LiveScreenKt (showNormalDrawer,
 * renderPremiumLiveLayout, showChannelListRow, showPremiumChannelRow, showNormalChannelRow,
 * showModernTopHud, showModernCategoryItem, show/renderNormalBottomEpgBar, renderModernBottomEpg,
 * categoryRow) and of RemoteKeyHandler, KeyEventHandler2 and BannerAutoHide.
 */

/** What a layout draws and what its rows do, gathered by LiveScreen. */
class LiveLayoutState(
    val categories: List<Category>,
    val selectedCategory: Category?,
    val channels: List<Channel>,
    val selectedChannel: Channel?,
    val loading: Boolean,
    /** What is on now, by channel id (the view model's stateFlow). */
    val nowPlaying: Map<String, Any?>,
    /** The selected channel's guide. */
    val programs: List<EpgProgram>,
    val error: String?,
    val streamUrl: String?,
    val favoriteIds: Set<String>,
    val viewMode: LiveLayoutMode,
    val listLayout: ChannelListLayout,
    val bannerVisible: Boolean,
    val categoryFocus: FocusRequester,
    val channelFocus: FocusRequester,
    /** The guide's first programme takes it in the EPG layout. */
    val programFocus: FocusRequester,
    val isLocked: (Category) -> Boolean,
    val onCategory: (Category) -> Unit,
    /** A row other than the playing one: that channel is selected and plays. */
    val onChannelChosen: (Channel) -> Unit,
    /** The playing channel's row again: the video goes full screen. */
    val onSelected: () -> Unit,
    val onChannelLongClick: (Channel) -> Unit,
    /** OK or a click on a programme of the guide: an upcoming one is scheduled to record. */
    val onProgram: (EpgProgram) -> Unit,
    /** Whether a programme of the guide is scheduled to record. */
    val isScheduled: (EpgProgram) -> Boolean,
    val onChannelUp: () -> Unit,
    val onChannelDown: () -> Unit,
    /** From the full-screen video back to the channel list (the HUD's back button, the MENU hint). */
    val onBack: () -> Unit,
    /** The channel lists' colours, from Themes > Channel List Theme. */
    val colors: ChannelListColors,
) {
    fun nowOf(channel: Channel): EpgProgram? = nowPlaying[channel.id] as? EpgProgram

    private val selectedInList = selectedChannel != null && channels.any { it.id == selectedChannel.id }

    /** The row that takes the list's focus: the selected channel's, or the first while the list does not hold it. */
    fun focusesOn(channel: Channel, index: Int): Boolean =
        if (selectedInList) channel.id == selectedChannel?.id else index == 0

    /** ChannelSelectAction: the playing channel's row runs [onSelected], any other chooses its channel. */
    fun clickOf(channel: Channel): () -> Unit =
        if (channel.id == selectedChannel?.id) onSelected else ({ onChannelChosen(channel) })
}

/** The programme on at [now] and the one after it, from a channel's guide. */
fun nowAndNext(programs: List<EpgProgram>, now: Long = System.currentTimeMillis()): Pair<EpgProgram?, EpgProgram?> {
    val sorted = programs.sortedBy { it.startMs }
    val index = sorted.indexOfFirst { it.isLive(now) }
    if (index < 0) return null to sorted.firstOrNull { it.startMs > now }
    return sorted[index] to sorted.getOrNull(index + 1)
}

/** Elapsed share of [program] at [now], 0..1, with the span floored at 1 ms (ChannelItemsIndexedContent). */
fun progressOf(program: EpgProgram?, now: Long = System.currentTimeMillis()): Float =
    if (program == null) 0f
    else ((now - program.startMs).toFloat() / (program.endMs - program.startMs).coerceAtLeast(1L).toFloat()).coerceIn(0f, 1f)

private fun hhmm(ms: Long) = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(ms))

private val LiveRed = Color(0xFFFF3D30)
private val Accent = Color(0xFF2A5CAA)
private val Dim = Color(0xFFB0B8C4)

// ── The remote ──────────────────────────────────────────────────────────────────────────────────

/**
 * The live screen's keys (RemoteKeyHandler): Back steps out of the layout (from FULLSCREEN it shows the
 * sleep dialog), OK/Enter opens the channel list from FULLSCREEN (further list keys are swallowed for
 * 350 ms), Left and Right walk the layouts, Up/Down and CH+/CH- change channel in FULLSCREEN, and
 * Right in FULLSCREEN pressed long or twice within 800 ms, or the record keys anywhere, start a
 * recording through [onRecord]. A key the layout leaves alone returns false and moves the focus.
 */
fun liveRemoteKey(
    event: KeyEvent,
    viewModel: FavoritesChannelViewModel,
    viewMode: MutableState<LiveLayoutMode>,
    suppressUntil: MutableState<Long>,
    showSleepDialog: MutableState<Boolean>,
    hasFavorites: Boolean,
    liveMode: LiveMode,
    pressStart: MutableState<Long>,
    longPressActive: MutableState<Boolean>,
    onRecord: () -> Unit,
): Boolean {
    val key = event.key
    val isListKey = key == Key.DirectionCenter || key == Key.Enter || key == Key.NumPadEnter
    // List keys are swallowed for a short time after leaving fullscreen.
    if (isListKey && System.currentTimeMillis() < suppressUntil.value) return true
    if (event.type != KeyEventType.KeyDown) return false
    val sleep = SleepTimer
    if (sleep.state.value is SleepTimer.State.WarningPhase) {
        sleep.cancelFromWarning()
        return true
    }
    val mode = viewMode.value
    when {
        key == Key.Back || key == Key.Escape -> viewMode.value = when (mode) {
            LiveLayoutMode.FULLSCREEN -> { showSleepDialog.value = true; mode }
            LiveLayoutMode.CHANNELS -> LiveLayoutMode.FULLSCREEN
            LiveLayoutMode.CATEGORIES, LiveLayoutMode.EPG -> LiveLayoutMode.CHANNELS
            LiveLayoutMode.RAIL -> LiveLayoutMode.CATEGORIES
        }
        isListKey -> {
            if (mode != LiveLayoutMode.FULLSCREEN) return false
            viewMode.value = LiveLayoutMode.CHANNELS
            suppressUntil.value = System.currentTimeMillis() + 350L
        }
        key == Key.DirectionLeft -> viewMode.value = when (mode) {
            LiveLayoutMode.FULLSCREEN -> LiveLayoutMode.CHANNELS
            LiveLayoutMode.CHANNELS -> LiveLayoutMode.CATEGORIES
            LiveLayoutMode.CATEGORIES -> LiveLayoutMode.RAIL
            LiveLayoutMode.EPG -> LiveLayoutMode.CHANNELS
            LiveLayoutMode.RAIL -> mode
        }
        key == Key.DirectionRight -> when (mode) {
            LiveLayoutMode.FULLSCREEN -> {
                val now = System.currentTimeMillis()
                val elapsed = now - pressStart.value
                // While the key is held, only the long-press event counts; other repeats are swallowed.
                if (event.nativeKeyEvent.repeatCount > 0 && !event.nativeKeyEvent.isLongPress) return true
                // A long press, or a second press within 800 ms, records.
                if (event.nativeKeyEvent.isLongPress || elapsed in 1L..800L) {
                    onRecord()
                    pressStart.value = 0L
                    longPressActive.value = false
                } else {
                    pressStart.value = now
                    longPressActive.value = true
                }
            }
            // CLASSIC or PREMIUM open the guide when there are favourites, and stay put without;
            // the other modes go full screen.
            LiveLayoutMode.CHANNELS -> when {
                liveMode != LiveMode.CLASSIC && liveMode != LiveMode.PREMIUM -> viewMode.value = LiveLayoutMode.FULLSCREEN
                hasFavorites -> viewMode.value = LiveLayoutMode.EPG
            }
            LiveLayoutMode.CATEGORIES -> viewMode.value = LiveLayoutMode.CHANNELS
            LiveLayoutMode.EPG -> viewMode.value = LiveLayoutMode.FULLSCREEN
            LiveLayoutMode.RAIL -> viewMode.value = LiveLayoutMode.CATEGORIES
        }
        key == Key.DirectionUp || key == Key.ChannelUp -> {
            if (mode != LiveLayoutMode.FULLSCREEN) return false
            viewModel.selectNextChannel()
        }
        key == Key.DirectionDown || key == Key.ChannelDown -> {
            if (mode != LiveLayoutMode.FULLSCREEN) return false
            viewModel.selectPreviousChannel()
        }
        key == Key.MediaRecord || key == Key.ProgramRed -> onRecord()
        else -> return false
    }
    return true
}

// ── The player ──────────────────────────────────────────────────────────────────────────────────

/**
 * The video (LiveScreenContent): a loading indicator until a channel and its link are there, then the
 * chosen channel's link in LiveAutoPlayer.
 */
@Composable
fun LivePlayer(state: LiveLayoutState, modifier: Modifier) {
    val channel = state.selectedChannel
    val url = state.streamUrl
    if (channel == null || url == null) {
        Box(modifier) {
            if (channel != null) com.prisator.x.client.ui.common.LoadingBar(Modifier.align(Alignment.Center))
        }
    } else {
        LiveAutoPlayer(url, channel.id, modifier)
    }
}

// ── Classic (two-column list) ───────────────────────────────────────────────────────────────────

/**
 * CLASSIC ("Traditional two-column list view"): the categories, the channel list (rows by
 * ChannelListLayout) and [playerPane], or the guide in its place (EPG); FULLSCREEN: the video and
 * the now/next bar as the banner.
 */
@Composable
fun ClassicLiveLayout(state: LiveLayoutState, modifier: Modifier, playerPane: @Composable (Modifier) -> Unit) {
    if (state.viewMode == LiveLayoutMode.FULLSCREEN) {
        FullscreenWithBanner(state, modifier) {
            NormalBottomEpgBar(state.selectedChannel, state.programs, false, Modifier.align(Alignment.BottomCenter).fillMaxWidth())
        }
        return
    }
    Row(modifier.fillMaxSize().background(Color.Black)) {
        LazyColumn(Modifier.width(220.dp).fillMaxHeight().background(Color(0xFF111418))) {
            items(state.categories, key = { it.id }) { category -> CategoryRow(state, category) }
        }
        ChannelList(state, Modifier.width(300.dp).fillMaxHeight())
        if (state.viewMode == LiveLayoutMode.EPG) {
            SideEpg(state, Modifier.weight(1f).fillMaxHeight())
        } else {
            playerPane(Modifier.weight(1f).fillMaxHeight())
        }
    }
}

/** The video full screen with [banner] over it. */
@Composable
private fun FullscreenWithBanner(state: LiveLayoutState, modifier: Modifier, banner: @Composable BoxScope.() -> Unit) {
    Box(modifier.fillMaxSize().background(Color.Black)) {
        LivePlayer(state, Modifier.fillMaxSize())
        if (state.bannerVisible) banner()
        MenuHint(state)
    }
}

/** Over the full-screen video: Left (or, off TV, a tap on the hint) opens the channel list. */
@Composable
private fun BoxScope.MenuHint(state: LiveLayoutState) {
    LeftNavHint("MENU", Modifier.align(Alignment.CenterStart).padding(start = 6.dp), onClick = state.onBack)
}

/** The channel list of the classic and modern layouts: rows, or tiles for GRID (showChannelListRow), in the theme's colours. */
@Composable
fun ChannelList(state: LiveLayoutState, modifier: Modifier) {
    Box(modifier.background(state.colors.background)) {
        if (state.loading && state.channels.isEmpty()) com.prisator.x.client.ui.common.LoadingBar(Modifier.align(Alignment.Center))
        if (state.listLayout == ChannelListLayout.GRID) {
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(6.dp)) {
                itemsIndexed(state.channels, key = { _, it -> it.id }) { index, channel -> ChannelListRow(state, channel, index) }
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                itemsIndexed(state.channels, key = { _, it -> it.id }) { index, channel -> ChannelListRow(state, channel, index) }
            }
        }
    }
}

/**
 * One channel (showChannelListRow): its number (the position when it has none), name, what is on now
 * and how far it is, and a star for a favourite, laid out by [LiveLayoutState.listLayout] (ChannelListLayout:
 * DEFAULT balanced rows, COMPACT tight one-line rows, CLASSIC rows with the EPG subtitle and its progress,
 * POSTER card rows with a large logo, GRID logo tiles).
 */
@Composable
private fun ChannelListRow(state: LiveLayoutState, channel: Channel, index: Int) {
    val selected = channel.id == state.selectedChannel?.id
    val program = state.nowOf(channel)
    val nowTitle = program?.title
    val number = if (channel.num > 0) channel.num else index + 1
    val label = "$number. ${channel.name}" + if (channel.id in state.favoriteIds) " ★" else ""
    val colors = state.colors
    var row = Modifier.fillMaxWidth()
    if (state.focusesOn(channel, index)) row = row.focusRequester(state.channelFocus)
    row = row.background(if (selected) colors.accent else Color.Transparent)
        .combinedClickable(onLongClick = { state.onChannelLongClick(channel) }, onClick = state.clickOf(channel))
    when (state.listLayout) {
        ChannelListLayout.COMPACT -> Text(
            label, row.padding(horizontal = 10.dp, vertical = 3.dp), color = colors.primaryTextColor, fontSize = 13.sp,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        ChannelListLayout.CLASSIC -> Column(row.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(label, color = colors.primaryTextColor, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(nowTitle ?: "No information", color = colors.secondaryTextColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            LinearProgressIndicator(progress = { progressOf(program) }, Modifier.fillMaxWidth().padding(top = 4.dp).height(2.dp))
        }
        ChannelListLayout.POSTER -> Row(
            row.padding(horizontal = 10.dp, vertical = 8.dp).clip(RoundedCornerShape(10.dp)).background(Color(0xFF222834)).padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ChannelLogo(channel, Modifier.size(72.dp))
            Column(Modifier.padding(start = 12.dp)) {
                Text(label, color = colors.primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!nowTitle.isNullOrBlank()) Text(nowTitle, color = colors.secondaryTextColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        ChannelListLayout.GRID -> Column(row.padding(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ChannelLogo(channel, Modifier.size(64.dp))
            Text(label, color = colors.primaryTextColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        ChannelListLayout.DEFAULT -> Column(row.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(label, color = colors.primaryTextColor, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!nowTitle.isNullOrBlank()) Text(nowTitle, color = colors.secondaryTextColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The channel's logo, or its number in three digits when it has none (as the HUD draws it). */
@Composable
private fun ChannelLogo(channel: Channel, modifier: Modifier) {
    Box(modifier.clip(RoundedCornerShape(8.dp)).background(Color.White.copy(alpha = 0.1f)), contentAlignment = Alignment.Center) {
        if (channel.logo.isNullOrBlank()) {
            Text(String.format("%03d", channel.num), color = Color.White, fontSize = 14.sp)
        } else {
            AsyncImage(channel.logo, channel.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** One category (categoryRow): its name, a lock while it is locked, highlighted when chosen. */
@Composable
fun CategoryRow(state: LiveLayoutState, category: Category, modifier: Modifier = Modifier) {
    val selected = category.id == state.selectedCategory?.id
    val title = if (state.isLocked(category)) "\uD83D\uDD12 ${category.name}" else category.name
    var row = modifier.fillMaxWidth()
    if (selected) row = row.focusRequester(state.categoryFocus)
    Text(
        title,
        row.background(if (selected) state.colors.accent else Color.Transparent)
            .combinedClickable(onClick = { state.onCategory(category) })
            .padding(horizontal = 12.dp, vertical = 10.dp),
        color = state.colors.primaryTextColor, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The selected channel's guide beside the list (the EPG layout): OK or a click on a programme goes to
 * [LiveLayoutState.onProgram], and one scheduled to record is marked REC.
 */
@Composable
fun SideEpg(state: LiveLayoutState, modifier: Modifier) {
    val now = System.currentTimeMillis()
    LazyColumn(modifier.background(Color(0xCC10141A)).padding(12.dp)) {
        itemsIndexed(state.programs.filter { it.endMs >= now }) { index, program ->
            var row = Modifier.fillMaxWidth()
            if (index == 0) row = row.focusRequester(state.programFocus)
            Row(row.focusClickable(6.dp) { state.onProgram(program) }.padding(horizontal = 6.dp, vertical = 6.dp)) {
                Text(hhmm(program.displayStartMs), color = if (program.isLive(now)) LiveRed else Dim, fontSize = 13.sp, modifier = Modifier.width(56.dp))
                Text(program.title, Modifier.weight(1f), color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (state.isScheduled(program)) Text("REC", color = LiveRed, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

// ── Bottom EPG bars: the banner's now/next ──────────────────────────────────────────────────────

/**
 * The normal bottom EPG bar (showNormalBottomEpgBar): the channel, what is on now with its times and
 * progress, and what comes next. [pipMode] keeps only the now line.
 */
@Composable
fun NormalBottomEpgBar(channel: Channel?, programs: List<EpgProgram>, pipMode: Boolean, modifier: Modifier) {
    if (channel == null) return
    val (now, next) = nowAndNext(programs)
    Column(
        modifier.background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.85f))))
            .padding(horizontal = 32.dp, vertical = 20.dp),
    ) {
        Text("${channel.num}. ${channel.name}", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        EpgLine("NOW", now, LiveRed)
        if (now != null) LinearProgressIndicator(progress = { progressOf(now) }, Modifier.fillMaxWidth().padding(vertical = 4.dp).height(3.dp))
        if (!pipMode) EpgLine("NEXT", next, Dim)
    }
}

@Composable
private fun EpgLine(label: String, program: EpgProgram?, labelColor: Color) {
    Row(Modifier.padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = labelColor, fontSize = 11.sp, fontWeight = FontWeight.Bold, modifier = Modifier.width(48.dp))
        if (program == null) {
            Text("No information", color = Dim, fontSize = 14.sp)
        } else {
            Text("${hhmm(program.displayStartMs)} - ${hhmm(program.displayEndMs)}", color = Dim, fontSize = 13.sp, modifier = Modifier.padding(end = 10.dp))
            Text(program.title, color = Color.White, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** The modern bottom EPG (renderModernBottomEpg): the guide as a row of chips, the one on now marked. */
@Composable
fun ModernBottomEpg(channel: Channel?, programs: List<EpgProgram>, modifier: Modifier) {
    if (channel == null) return
    val now = System.currentTimeMillis()
    LazyRow(modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(ChipSpacingDp), contentPadding = PaddingValues(horizontal = 16.dp)) {
        items(programs.filter { it.endMs >= now }.sortedBy { it.startMs }) { program ->
            val live = program.isLive(now)
            Column(
                Modifier.clip(RoundedCornerShape(12.dp)).background(if (live) Accent else Color(0xCC222834))
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            ) {
                Text(if (live) "NOW · ${hhmm(program.displayStartMs)}" else hhmm(program.displayStartMs), color = Dim, fontSize = 11.sp)
                Text(program.title, color = Color.White, fontSize = 14.sp, maxLines = 1)
            }
        }
    }
}

// ── Modern ──────────────────────────────────────────────────────────────────────────────────────

/**
 * MODERN (ModernLiveLayout, "Large player with chip EPG row"): the category chips across the top, the
 * channel list and the large player, the guide's chips below; FULLSCREEN: the video with the modern
 * top HUD and the chips as the banner.
 */
@Composable
fun ModernLiveLayout(state: LiveLayoutState, modifier: Modifier) {
    if (state.viewMode == LiveLayoutMode.FULLSCREEN) {
        FullscreenWithBanner(state, modifier) {
            ModernTopHud(state.selectedChannel, state.selectedChannel?.let { nowAndNext(state.programs).first }, Modifier.align(Alignment.TopStart).fillMaxWidth())
            ModernBottomEpg(state.selectedChannel, state.programs, Modifier.align(Alignment.BottomCenter).fillMaxWidth())
        }
        return
    }
    Column(modifier.fillMaxSize().background(Color(0xFF0B0F14))) {
        LazyRow(
            Modifier.fillMaxWidth().padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(ChipSpacingDp), contentPadding = PaddingValues(horizontal = 16.dp),
        ) {
            items(state.categories, key = { it.id }) { category -> ModernCategoryItem(state, category) }
        }
        Row(Modifier.weight(1f).fillMaxWidth()) {
            ChannelList(state, Modifier.width(320.dp).fillMaxHeight())
            LivePlayer(state, Modifier.weight(1f).fillMaxHeight().padding(12.dp))
        }
        ModernBottomEpg(state.selectedChannel, state.programs, Modifier.fillMaxWidth())
    }
}

/** A category chip (showModernCategoryItem). */
@Composable
private fun ModernCategoryItem(state: LiveLayoutState, category: Category) {
    val selected = category.id == state.selectedCategory?.id
    val title = if (state.isLocked(category)) "\uD83D\uDD12 ${category.name}" else category.name
    var chip: Modifier = Modifier
    if (selected) chip = chip.focusRequester(state.categoryFocus)
    Text(
        title,
        chip.clip(CircleShape).background(if (selected) Accent else Color(0xFF222834))
            .border(1.dp, Color.White.copy(alpha = if (selected) 0.4f else 0.1f), CircleShape)
            .combinedClickable(onClick = { state.onCategory(category) })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color.White, fontSize = 14.sp, maxLines = 1,
    )
}

/** The modern top HUD (showModernTopHud): the channel's number, name and what is on now. */
@Composable
private fun ModernTopHud(channel: Channel?, now: EpgProgram?, modifier: Modifier) {
    if (channel == null) return
    Row(
        modifier.background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.7f), Color.Transparent))).padding(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChannelLogo(channel, Modifier.size(48.dp))
        Column(Modifier.padding(start = 14.dp)) {
            Text("${channel.num}. ${channel.name}", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            if (now != null) Text(now.title, color = Dim, fontSize = 13.sp, maxLines = 1)
        }
    }
}

// ── Premium ─────────────────────────────────────────────────────────────────────────────────────

/**
 * PREMIUM (PremiumLiveLayout / renderPremiumLiveLayout, "Side EPG + glass channel list"): the video
 * fills the screen; over it the categories and the glass channel list (CHANNELS, CATEGORIES, RAIL), with the
 * guide beside the list (EPG); FULLSCREEN: the premium HUD and the now/next bar as the banner.
 */
@Composable
fun PremiumLiveLayout(state: LiveLayoutState, modifier: Modifier) {
    Box(modifier.fillMaxSize().background(Color.Black)) {
        LivePlayer(state, Modifier.fillMaxSize())
        if (state.viewMode == LiveLayoutMode.FULLSCREEN) {
            val now = nowAndNext(state.programs).first
            // The player skin (Themes > Player Skin): PREMIUM the glass HUD over the video, DEFAULT the video clean.
            if (AppPrefs.playerSkinFlow.collectAsState().value == PlayerSkin.PREMIUM) LivePremiumHud(state.bannerVisible, state.selectedChannel, now, state.onChannelUp, state.onChannelDown, state.onBack, Modifier.fillMaxWidth())
            if (state.bannerVisible) {
                NormalBottomEpgBar(state.selectedChannel, state.programs, false, Modifier.align(Alignment.BottomCenter).fillMaxWidth())
            }
            MenuHint(state)
            return@Box
        }
        Row(Modifier.fillMaxHeight().background(Brush.horizontalGradient(listOf(Color.Black.copy(alpha = 0.85f), Color.Black.copy(alpha = 0.4f))))) {
            LazyColumn(Modifier.width(200.dp).fillMaxHeight().background(Color.White.copy(alpha = 0.04f))) {
                items(state.categories, key = { it.id }) { category -> CategoryRow(state, category) }
            }
            Box(Modifier.width(340.dp).fillMaxHeight().background(state.colors.background.copy(alpha = 0.6f))) {
                if (state.loading && state.channels.isEmpty()) com.prisator.x.client.ui.common.LoadingBar(Modifier.align(Alignment.Center))
                LazyColumn(Modifier.fillMaxSize()) {
                    itemsIndexed(state.channels, key = { _, it -> it.id }) { index, channel -> PremiumChannelRow(state, channel, index) }
                }
            }
            if (state.viewMode == LiveLayoutMode.EPG) {
                SideEpg(state, Modifier.width(320.dp).fillMaxHeight())
            }
        }
    }
}

/** A glass channel row (showPremiumChannelRow): number and name, what is on now and its progress; the playing one marked. */
@Composable
private fun PremiumChannelRow(state: LiveLayoutState, channel: Channel, index: Int) {
    val selected = channel.id == state.selectedChannel?.id
    val program = state.nowOf(channel)
    var row = Modifier.fillMaxWidth()
    if (state.focusesOn(channel, index)) row = row.focusRequester(state.channelFocus)
    Column(
        row.padding(horizontal = 8.dp, vertical = 3.dp).clip(RoundedCornerShape(10.dp))
            .background(if (selected) state.colors.accent.copy(alpha = 0.45f) else Color.Transparent)
            .combinedClickable(onLongClick = { state.onChannelLongClick(channel) }, onClick = state.clickOf(channel))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text("${channel.num}. ${channel.name}", color = state.colors.primaryTextColor, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (program != null) {
            Text(program.title, color = state.colors.secondaryTextColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            LinearProgressIndicator(progress = { progressOf(program) }, Modifier.fillMaxWidth().padding(top = 4.dp).height(2.dp), color = LiveRed)
        }
    }
}

// ── Normal ──────────────────────────────────────────────────────────────────────────────────────

/**
 * NORMAL (NormalLiveLayout, "Simple grid with basic EPG"): the video fills the screen; the normal
 * drawer (showNormalDrawer) over it holds the categories and the channels as a grid; FULLSCREEN: the
 * bottom EPG bar as the banner.
 */
@Composable
fun NormalLiveLayout(state: LiveLayoutState, modifier: Modifier) {
    Box(modifier.fillMaxSize().background(Color.Black)) {
        LivePlayer(state, Modifier.fillMaxSize())
        if (state.viewMode == LiveLayoutMode.FULLSCREEN) {
            if (state.bannerVisible) {
                NormalBottomEpgBar(state.selectedChannel, state.programs, false, Modifier.align(Alignment.BottomCenter).fillMaxWidth())
            }
            MenuHint(state)
            return@Box
        }
        NormalDrawer(state, Modifier.fillMaxHeight().width(640.dp))
    }
}

@Composable
private fun NormalDrawer(state: LiveLayoutState, modifier: Modifier) {
    Row(modifier.background(Color(0xEE0E1218))) {
        LazyColumn(Modifier.width(200.dp).fillMaxHeight()) {
            items(state.categories, key = { it.id }) { category -> CategoryRow(state, category) }
        }
        Box(Modifier.weight(1f).fillMaxHeight()) {
            if (state.loading && state.channels.isEmpty()) com.prisator.x.client.ui.common.LoadingBar(Modifier.align(Alignment.Center))
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize(), contentPadding = PaddingValues(6.dp)) {
                itemsIndexed(state.channels, key = { _, it -> it.id }) { index, channel -> NormalChannelRow(state, channel, index) }
            }
        }
    }
}

/** A channel of the normal drawer (showNormalChannelRow): number and name, and what is on now. */
@Composable
private fun NormalChannelRow(state: LiveLayoutState, channel: Channel, index: Int) {
    val selected = channel.id == state.selectedChannel?.id
    var cell: Modifier = Modifier.padding(4.dp)
    if (state.focusesOn(channel, index)) cell = cell.focusRequester(state.channelFocus)
    Column(
        cell.clip(RoundedCornerShape(8.dp)).background(if (selected) state.colors.accent else state.colors.background)
            .combinedClickable(onLongClick = { state.onChannelLongClick(channel) }, onClick = state.clickOf(channel))
            .padding(10.dp),
    ) {
        Text("${channel.num}. ${channel.name}", color = state.colors.primaryTextColor, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        val title = state.nowOf(channel)?.title
        if (title != null) Text(title, color = state.colors.secondaryTextColor, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
