@file:OptIn(ExperimentalFoundationApi::class)

package com.prisator.x.client.ui.live

import android.content.Context
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.ParentalConfig
import com.prisator.x.client.data.session.SessionStore
import com.prisator.x.client.ui.settings.SleepTimerPanel
import unnamed.AppNavRouteFactory
import unnamed.BannerAutoHide
import unnamed.CategoryType
import unnamed.channelListColors
import unnamed.FavoritesChannelViewModel
import unnamed.LiveAutoPlayer
import unnamed.LiveLayoutMode
import unnamed.ParentalPinDialog
import unnamed.RecordingRequest
import unnamed.RecordingState
import unnamed.ScheduleStore
import unnamed.StreamRecorder
import unnamed.WithRail
import kotlinx.coroutines.launch

/*
 * The live TV screen (ui/live/LiveScreen.kt): the categories of the active portal (hidden groups left
 * out, Favorites last; adult and user-locked ones behind the parental PIN), the channels of the chosen one with what is on now, and the player pane of
 * the chosen channel, whose link the view model resolves (create_link / the Xtream live URL). A long
 * press on a channel opens its context menu (favourites, catch-up). The layout follows the LiveMode
 * and the channel rows the ChannelListLayout of AppPrefs (LiveLayouts.kt), the lists' colours its
 * ChannelListTheme and the full-screen HUD its PlayerSkin; the remote's keys walk the
 * layouts (the rail on the left among them) and change channel, and a banner with now/next shows over the
 * full-screen video.
 */

/** Gap between the chips of the category bar (DependencyFactory's chip rows). */
val ChipSpacingDp = 8.dp

private const val TAG = "AppCoreLive"

/**
 * The live screen. [viewModel] holds categories, channels and EPG; choosing a category goes through
 * AppNavRouteFactory kind 5 (which also returns other devices to the channel list), choosing a
 * channel selects it and resolves its link for the player.
 */
@Composable
fun LiveScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: FavoritesChannelViewModel = viewModel(),
) {
    val categories by viewModel.categoriesFlow.collectAsState()
    val selectedCategory by viewModel.selectedCategoryFlow.collectAsState()
    val channels by viewModel.channelListFlow.collectAsState()
    val selectedChannel by viewModel.selectedChannelFlow.collectAsState()
    val loading by viewModel.loadingFlow.collectAsState()
    val nowPlaying by viewModel.stateFlow.collectAsState()
    val programs by viewModel.playingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val lockedIds by viewModel.categoryIdsState.collectAsState()
    val unlockedIds by viewModel.adultUnlockedState.collectAsState()
    val layoutMode: MutableState<LiveLayoutMode> = remember { mutableStateOf(LiveLayoutMode.CHANNELS) }
    // The layout (Settings > Mode) and the channel rows (Themes), followed as they change.
    val liveMode by AppPrefs.liveModeFlow.collectAsState()
    val listLayout by AppPrefs.channelListLayoutFlow.collectAsState()
    val bannerTime = AppPrefs.bannerTimeFlow.collectAsState()
    val onCategorySelected = remember(viewModel) { AppNavRouteFactory(5, viewModel, layoutMode) }
    // An adult or user-locked category opens only after the parental PIN, once per session.
    val isLocked = { category: Category ->
        (ParentalConfig.isAdultCategory(category.name) || category.id in lockedIds) && category.id !in unlockedIds
    }
    var pinFor by remember { mutableStateOf<Category?>(null) }
    // The channel whose context menu is open (a long press on its row).
    var menuFor by remember { mutableStateOf<Channel?>(null) }
    val favoriteIds by viewModel.favoriteIdsState.collectAsState()
    val scope = rememberCoroutineScope()

    // The link of the chosen channel: resolved again whenever the selection changes.
    var streamUrl by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(selectedChannel) {
        streamUrl = null
        val channel = selectedChannel ?: return@LaunchedEffect
        val url = viewModel.refreshCurrentChannel()
        streamUrl = url
        Log.i(TAG, "play ${channel.name}: " + if (url == null) "no link" else "link resolved")
    }
    val record = rememberRecordAction(viewModel, streamUrl)
    // The guide's programmes scheduled to record, by their ScheduleStore ids.
    val context = LocalContext.current
    var scheduledIds by remember { mutableStateOf(ScheduleStore.upcoming(context).map { it.id }.toSet()) }

    // The banner over the full-screen video: shown for each channel, hidden after the banner time (BannerAutoHide).
    val bannerVisible = remember { mutableStateOf(false) }
    val showBanner = layoutMode.value == LiveLayoutMode.FULLSCREEN
    LaunchedEffect(selectedChannel, showBanner, block = BannerAutoHide(selectedChannel, showBanner, bannerVisible, bannerTime, null))

    // The remote (RemoteKeyHandler), with the focus on the list of the current layout.
    val suppressUntil = remember { mutableStateOf(0L) }
    val showSleepDialog = remember { mutableStateOf(false) }
    val pressStart = remember { mutableStateOf(0L) }
    val longPressActive = remember { mutableStateOf(false) }
    val screenFocus = remember { FocusRequester() }
    val categoryFocus = remember { FocusRequester() }
    val channelFocus = remember { FocusRequester() }
    val programFocus = remember { FocusRequester() }
    val railFocus = remember { FocusRequester() }
    LaunchedEffect(layoutMode.value, liveMode, channels.isNotEmpty()) {
        val target = when (layoutMode.value) {
            LiveLayoutMode.RAIL -> railFocus
            LiveLayoutMode.CATEGORIES -> categoryFocus
            LiveLayoutMode.CHANNELS -> channelFocus
            LiveLayoutMode.EPG -> programFocus
            LiveLayoutMode.FULLSCREEN -> screenFocus
        }
        if (!runCatching { target.requestFocus() }.isSuccess) runCatching { screenFocus.requestFocus() }
    }

    val state = LiveLayoutState(
        categories = categories,
        selectedCategory = selectedCategory,
        channels = channels,
        selectedChannel = selectedChannel,
        loading = loading,
        nowPlaying = nowPlaying,
        programs = programs,
        error = error,
        streamUrl = streamUrl,
        favoriteIds = favoriteIds,
        viewMode = layoutMode.value,
        listLayout = listLayout,
        bannerVisible = bannerVisible.value,
        categoryFocus = categoryFocus,
        channelFocus = channelFocus,
        programFocus = programFocus,
        isLocked = isLocked,
        onCategory = { if (isLocked(it)) pinFor = it else onCategorySelected.invoke(it) },
        onChannelChosen = viewModel::selectChannel,
        onSelected = { layoutMode.value = LiveLayoutMode.FULLSCREEN },
        onChannelLongClick = { menuFor = it },
        onProgram = { program ->
            val channel = selectedChannel
            val url = streamUrl
            if (channel != null && url != null && program.displayStartMs > System.currentTimeMillis()) {
                scheduledIds = scheduledIds + scheduleRecording(context, channel, program, url)
            }
        },
        isScheduled = { program -> selectedChannel?.let { scheduleId(it, program) } in scheduledIds },
        onChannelUp = viewModel::selectNextChannel,
        onChannelDown = viewModel::selectPreviousChannel,
        onBack = { layoutMode.value = LiveLayoutMode.CHANNELS },
        colors = channelListColors(),
    )
    val screenModifier = modifier
        .fillMaxSize()
        .focusRequester(screenFocus)
        .onPreviewKeyEvent {
            liveRemoteKey(
                it, viewModel, layoutMode, suppressUntil, showSleepDialog, favoriteIds.isNotEmpty(), liveMode,
                pressStart, longPressActive, onRecord = { record() },
            )
        }
        .focusable()
    // The rail on the left, within the keys' reach (RAIL gives it the focus), and the layout of the chosen
    // LiveMode (EnumOrdinalMap: MODERN, PREMIUM, NORMAL; any other the classic list).
    WithRail(CategoryType.LIVE, navController, screenModifier, railFocus) {
        when (liveMode) {
            LiveMode.MODERN -> ModernLiveLayout(state, Modifier)
            LiveMode.PREMIUM -> PremiumLiveLayout(state, Modifier)
            LiveMode.NORMAL -> NormalLiveLayout(state, Modifier)
            else -> ClassicLiveLayout(state, Modifier) { paneModifier ->
                PlayerPane(
                    channel = selectedChannel,
                    streamUrl = streamUrl,
                    programs = programs,
                    error = error,
                    modifier = paneModifier,
                )
            }
        }
    }

    if (showSleepDialog.value) {
        Dialog(onDismissRequest = { showSleepDialog.value = false }) {
            Box(Modifier.background(Color(0xFF111418)).padding(16.dp)) { SleepTimerPanel() }
        }
    }

    menuFor?.let { channel ->
        ChannelContextMenu(
            channel = channel,
            isFavorite = channel.id in favoriteIds,
            onFavoriteClick = {
                menuFor = null
                scope.launch { viewModel.favoriteRepo.toggleChannelFavorite(channel) }
            },
            onCatchupClick = {
                menuFor = null
                SessionStore.catchupChannel = channel
                navController.navigate("catchup")
            },
            onDismiss = { menuFor = null },
            onRecordClick = { menuFor = null; record() }.takeIf { channel.id == selectedChannel?.id },
        )
    }

    pinFor?.let { category ->
        ParentalPinDialog(
            subtitle = "Enter 4-digit PIN to open \u201c${category.name}\u201d",
            onDismiss = { pinFor = null },
            onSuccess = {
                pinFor = null
                ParentalConfig.unlockAdultForSession(category.id)
                onCategorySelected.invoke(category)
            },
        )
    }
    LiveRecordingStatus()
}

/**
 * The player area: the chosen channel with its guide. The resolved [streamUrl] is what the player
 * (LiveScreenContent -> LiveAutoPlayer, the player's files) plays here.
 */
@Composable
private fun PlayerPane(
    channel: Channel?,
    streamUrl: String?,
    programs: List<EpgProgram>,
    error: String?,
    modifier: Modifier,
) {
    Column(modifier.padding(16.dp)) {
        if (channel == null) return@Column
        Text(channel.name, color = Color.White, fontSize = 20.sp)
        if (streamUrl == null) {
            com.prisator.x.client.ui.common.LoadingBar(Modifier.padding(top = 12.dp))
        }
        if (error != null) {
            Text(error, color = Color(0xFFFF8A80), fontSize = 13.sp)
        }
        if (streamUrl != null) {
            LiveAutoPlayer(streamUrl, channel.id, Modifier.fillMaxWidth().height(220.dp).padding(top = 12.dp))
        }
        val now = System.currentTimeMillis()
        programs.filter { it.endMs >= now }.take(6).forEach { program ->
            Text(program.title, color = Color(0xFFB0B8C4), fontSize = 13.sp, maxLines = 1)
        }
    }
}

/**
 * The record key (RemoteKeyHandler, KeyEventHandler2; on this screen the channel menu's Record row):
 * stops the running capture, else records the playing channel, [streamUrl] being its resolved link
 * and the programme on air in [programs] its title. Recording works in the Classic live mode only;
 * elsewhere, as without a link yet, the recorder's error says why. [category] plays no part in it.
 */
@Suppress("UNUSED_PARAMETER")
fun startRecordingFromState(
    context: Context,
    liveMode: State<LiveMode>,
    streamUrl: MutableState<String?>,
    currentChannel: State<Channel?>,
    category: State<Category?>,
    programs: State<List<EpgProgram>>,
) {
    if (StreamRecorder.state.value is RecordingState.Active) {
        StreamRecorder.stop(context)
        return
    }
    if (liveMode.value != LiveMode.CLASSIC) {
        StreamRecorder.mutableErrorFlow.value = "Recording only works in CLASSIC mode. Switch from Settings → Mode."
        return
    }
    val channel = currentChannel.value ?: return
    val url = streamUrl.value
    if (url.isNullOrBlank()) {
        StreamRecorder.mutableErrorFlow.value = "No stream to record yet."
        return
    }
    val now = System.currentTimeMillis()
    val onAir = programs.value.firstOrNull { now >= it.startMs && now < it.endMs }?.title
    StreamRecorder.start(context, RecordingRequest(url, onAir?.takeIf { it.isNotBlank() } ?: channel.name), channel.name)
}
