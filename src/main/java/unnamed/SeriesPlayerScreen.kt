/*
 * Plays a series one episode at a time inside the movie player. The seasons from the shared series
 * details are flattened into one ordered list of (season index, episode) pairs, and a single flat
 * index picks the episode to play. Each time that index moves, whether by auto-play-next or by a
 * pick in the overlay, the episode's stream URL is resolved again. The screen shows a loading bar,
 * then a tap-to-retry message on failure, or the player on success. While the episodes overlay is
 * open the player is paused and Back closes the overlay; season tabs and episode rows take their
 * colors from focus state collected from their interaction sources.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.ui.player.MoviePlayerScreen
import com.prisator.x.client.data.db.WatchProgressEntity
import kotlinx.coroutines.launch

/**
 * Series counterpart of [unnamed.MoviePlayerScreen]. Resolves the
 * URL of the current episode, hands it to the movie player and shows an episodes
 * overlay (season tabs + episode list) on top of it while it is open.
 */
@Composable
fun SeriesPlayerScreen(
    seriesId: String,
    initialSeason: Int,
    initialEpisodeNum: Int,
    onBack: () -> Unit,
) {
    // When no series details are present, seasons is empty, so the screen falls through to the "No
    // episodes" message below.
    val details = SharedStateHolder.currentSeries.value
    val seasons = details?.seasons.orEmpty()
    val series = SeriesCache.get(seriesId)
    // The player title falls back to the fixed text "Series" when the cache holds no entry for
    // this id.
    val defaultTitle = series?.name ?: "Series"

    // Flatten all (seasonIdx, episode) pairs so index-based auto-play-next can
    // walk seasons seamlessly (S1E12 → S2E1).
    val flatEpisodes = remember(seasons) {
        buildList {
            seasons.forEachIndexed { seasonIdx, season ->
                season.episodes.forEach { ep -> add(seasonIdx to ep) }
            }
        }
    }

    // Starting position in the flat list from the initial season / episode arguments.
    var currentFlatIndex by remember(seasons) {
        // An unknown initialSeason falls back to the first season, because indexOfFirst gives -1
        // and coerceAtLeast turns that into 0.
        val seasonIdx = seasons.indexOfFirst { it.number == initialSeason }.coerceAtLeast(0)
        val season = seasons.getOrNull(seasonIdx)
        // The episode is matched by its position inside the season, not by episodeNum. For
        // example, with seasons numbered 1 and 2, a 12-episode first season, initialSeason 2 and
        // initialEpisodeNum 0, the first episode of season 2 is chosen, at flat index 12.
        val flatIdx = flatEpisodes.indexOfFirst { (sIdx, ep) ->
            sIdx == seasonIdx && season != null && season.episodes.indexOf(ep) == initialEpisodeNum
        }
        // If no episode matches, playback starts at the first episode of the first season.
        mutableStateOf(if (flatIdx < 0) 0 else flatIdx)
    }

    // This guard runs before flatEpisodes is indexed, so an empty list never reaches the lookup
    // below.
    if (flatEpisodes.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = "No episodes", color = Color.White, fontSize = 14.sp)
        }
        return
    }

    // currentFlatIndex stays in range: it starts at 0 or a found index, onNext stops at the last
    // entry, and onSelect only assigns indices that were found.
    val (curSeasonIdx, curEpisode) = flatEpisodes[currentFlatIndex]
    // Every pair carries an index taken from seasons, so this return is only a guard and draws
    // nothing.
    val curSeason = seasons.getOrNull(curSeasonIdx) ?: return

    var overlayVisible by remember { mutableStateOf(false) }
    // These three states are keyed on the episode id, so moving to another episode resets them.
    // currentUrl becomes null again, and the loading bar shows until the new URL resolves.
    var currentUrl by remember(curEpisode.id) { mutableStateOf<String?>(null) }
    // Once set, loadFailed stays true until the retry tap clears it; it switches the placeholder
    // from the loading bar to the retry message.
    var loadFailed by remember(curEpisode.id) { mutableStateOf(false) }
    var retryCount by remember(curEpisode.id) { mutableStateOf(0) }

    // Only a success assigns currentUrl. On failure it stays null and a retry message is shown.
    LaunchedEffect(curEpisode.id, retryCount) {
        // The effect restarts when retryCount changes, so each retry tap runs a new lookup for the
        // same episode.
        VodMatcher.episodeUrl(curEpisode).onSuccess { url ->
            currentUrl = url
        }.onFailure {
            loadFailed = true
        }
    }

    val url = currentUrl
    if (url == null) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            if (loadFailed) {
                Text(
                    text = "Could not load episode. Select to retry",
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier.clickable {
                        // loadFailed is cleared first so the loading bar returns while the
                        // relaunched lookup runs.
                        loadFailed = false
                        retryCount += 1
                    },
                )
            } else {
                // LoadingBar is also shown while the first lookup for an episode is still pending.
                LoadingBar(label = "Preparing episode")
            }
        }
        return
    }

    // Both numbers are zero-padded to two digits. For example, season 1, episode 5 titled "Pilot"
    // gives "S01E05 · Pilot", while episode 123 stays "E123".
    val seasonSubtitle = "S${curSeason.number.toString().padStart(2, '0')}" +
        "E${curEpisode.episodeNum.toString().padStart(2, '0')} · ${curEpisode.title}"
    // Per-(series, season, episode) key handed to the player.
    val episodeCacheKey = PlayerEnginePrefs.episodeKey(seriesId, curSeason.number, curEpisode.episodeNum)
    // isPaused follows overlayVisible, so the player is paused for exactly as long as the episodes
    // overlay is shown.
    MoviePlayerScreen(
        url = url,
        title = defaultTitle,
        rating = details?.rating,
        year = details?.year,
        durationSeconds = 0L,
        subtitle = seasonSubtitle,
        cacheKey = episodeCacheKey,
        isPaused = overlayVisible,
        onBack = onBack,
        onEngineSelected = { engine, shouldFinish ->
            if (!shouldFinish) {
                // The chosen engine is saved under the series id, not the episode key, and only
                // when the selection does not also finish the screen.
                PlayerEnginePrefs.setPreferredEngine(seriesId, engine.key)
            }
        },
        onShowEpisodes = { overlayVisible = true },
        // The episode's position goes to the watch progress under its cache key, where the series details read it;
        // saved in the app's scope, as the last report comes while the screen goes.
        onProgress = { position, duration ->
            AppScope.scope.launch {
                // Each entry stores the cache key, a display title with the S/E subtitle, the
                // series poster, the resolved URL, the position and duration, and the save time in
                // epoch milliseconds.
                ServiceLocator.container().watchProgressRepo.save(WatchProgressEntity(
                    episodeCacheKey, "$defaultTitle $seasonSubtitle", series?.poster, url, position, duration, System.currentTimeMillis(),
                ))
            }
        },
        onNext = {
            if (currentFlatIndex + 1 < flatEpisodes.size) {
                // At the last episode of the last season, onNext does nothing, so the index never
                // runs past the list.
                currentFlatIndex += 1
            }
        },
    )

    // The handler is enabled only while the overlay is visible; otherwise Back is left to other
    // handlers.
    BackHandler(enabled = overlayVisible) { overlayVisible = false }

    AnimatedVisibility(
        visible = overlayVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The overlay opens on the playing episode's season, but the user can switch tabs before
        // picking.
        EpisodesOverlay(
            seasons = seasons,
            initialSeasonIdx = curSeasonIdx,
            currentEpisode = curEpisode,
            onSelect = { seasonIdx, ep ->
                // Find target episode in the flat list to advance currentFlatIndex.
                val targetFlatIdx = flatEpisodes.indexOfFirst { (sIdx, e) ->
                    sIdx == seasonIdx && e.episodeNum == ep.episodeNum
                }
                if (targetFlatIdx >= 0 && targetFlatIdx != currentFlatIndex) {
                    // The target is matched on season index and episodeNum. Picking the episode
                    // that is already playing leaves the index alone, so the URL is not resolved
                    // again.
                    currentFlatIndex = targetFlatIdx
                }
                overlayVisible = false
            },
            onClose = { overlayVisible = false },
        )
    }
}

/**
 * Right-side episode picker: a row of season tabs above the episode list of the
 * selected season. Tapping outside the panel or pressing Back closes it.
 */
@Composable
private fun EpisodesOverlay(
    seasons: List<Season>,
    initialSeasonIdx: Int,
    currentEpisode: Episode,
    onSelect: (seasonIdx: Int, episode: Episode) -> Unit,
    onClose: () -> Unit,
) {
    // The selected tab is local to the overlay and resets to the playing season whenever that
    // season index changes.
    var selectedSeasonIdx by remember(initialSeasonIdx) { mutableStateOf(initialSeasonIdx) }
    val cursorFocusRequester = remember { FocusRequester() }
    // Focus is requested again on every tab change. runCatching absorbs the error requestFocus
    // throws when the requester is attached to no row, which happens when the shown season does
    // not hold the playing episode.
    LaunchedEffect(selectedSeasonIdx) {
        runCatching { cursorFocusRequester.requestFocus() }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.8f), RectangleShape)
            .pointerInput(Unit) {
                // A tap anywhere on the dimmed backdrop outside the panel closes the overlay.
                detectTapGestures { onClose() }
            },
        contentAlignment = Alignment.CenterEnd,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(0.5f)
                .background(Color(0xFF0A0F24), RectangleShape)
                .border(1.dp, Color.White.copy(alpha = 0.1f), RectangleShape)
                // Swallow taps on the panel so they don't reach the closing backdrop.
                .pointerInput(Unit) {
                    // The empty handler consumes taps on the panel so they never reach the
                    // backdrop's close handler.
                    detectTapGestures { }
                }
                .onPreviewKeyEvent { ev ->
                    if (ev.type == KeyEventType.KeyDown && ev.key == Key.Back) {
                        // Back is handled on the preview pass, before focused children see it, and
                        // the event is consumed so it goes no further.
                        onClose()
                        true
                    } else {
                        false
                    }
                }
                .focusGroup()
                .padding(20.dp),
        ) {
            // ── Header ──────────────────────────────────────────────────────
            Text(
                text = "EPISODES",
                color = AccentRoles.muted,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 3.sp,
            )
            Spacer(modifier = Modifier.height(6.dp))

            // ── Season tabs ─────────────────────────────────────────────────
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The tab index is also the index into seasons that onSelect receives, and this is
                // not the season number.
                itemsIndexed(seasons) { idx, tab ->
                    SeasonTab(
                        label = "Season ${tab.number}",
                        isSelected = idx == selectedSeasonIdx,
                        onClick = { selectedSeasonIdx = idx },
                    )
                }
            }

            // ── Selected season episodes ────────────────────────────────────
            Spacer(modifier = Modifier.height(14.dp))
            // getOrNull keeps an out-of-range index from failing; in that case only the header and
            // tabs are drawn.
            val season = seasons.getOrNull(selectedSeasonIdx)
            if (season != null) {
                // A new list state is remembered for each composition of this block, so the scroll
                // position is not shared with the tab row.
                val listState = rememberLazyListState()
                // Bring the currently-playing episode into view when a season is shown.
                LaunchedEffect(selectedSeasonIdx) {
                    // The playing episode is found by id, so the list only scrolls in the season
                    // that holds it; other seasons open at the top.
                    val idx = season.episodes.indexOfFirst { it.id == currentEpisode.id }
                    if (idx >= 0) listState.scrollToItem(idx)
                }
                LazyColumn(
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Episode ids are used as lazy list keys, so they must not repeat within a
                    // season.
                    items(season.episodes, key = { ep -> ep.id }) { ep ->
                        val isCurrent = ep.id == currentEpisode.id
                        // Only the playing episode's row takes the focus requester, so the focus
                        // request above lands on that row.
                        EpisodeOverlayRow(
                            episode = ep,
                            isSelected = isCurrent,
                            focusRequester = if (isCurrent) cursorFocusRequester else null,
                            onClick = { onSelect(selectedSeasonIdx, ep) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one season tab. Focus takes precedence over selection for the fill color, and a focused
 * or selected tab switches its text to the on-accent color. The same interaction source feeds
 * clickable, focusable and the focus state, so the colors follow keyboard and remote focus without
 * a ripple.
 */
@Composable
private fun SeasonTab(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()
    val bg = when {
        isFocused -> AccentRoles.accent
        isSelected -> AccentRoles.accent.copy(alpha = 0.7f)
        else -> Color.White.copy(alpha = 0.08f)
    }
    val textColor = if (isFocused || isSelected) AccentRoles.onAccent else Color.White
    Box(
        modifier = Modifier
            .background(bg, RoundedCornerShape(10.dp))
            .border(
                if (isFocused) 2.dp else 1.dp,
                if (isFocused) Color.White else Color.White.copy(alpha = 0.15f),
                RoundedCornerShape(10.dp),
            )
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = onClick,
            )
            .focusable(interactionSource = interaction)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Renders one episode row, with a thumbnail or placeholder on the left and the numbered title and
 * optional plot on the right. As with the season tabs, focus takes precedence over selection for
 * both fill and border. The optional focus requester is attached before clickable and focusable so
 * that requesting focus targets this row's focusable node.
 */
@Composable
private fun EpisodeOverlayRow(
    episode: Episode,
    isSelected: Boolean,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit,
) {
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()
    val bg = when {
        isFocused -> AccentRoles.accent.copy(alpha = 0.35f)
        isSelected -> AccentRoles.accent.copy(alpha = 0.15f)
        else -> Color(0xFF1A2550)
    }
    val border = if (isFocused) 2.dp else 1.dp
    val borderColor = when {
        isFocused -> Color.White
        isSelected -> AccentRoles.accent
        else -> Color.White.copy(alpha = 0.08f)
    }
    // Background and border come before the padding, so they span the full row, including its 10
    // dp inset.
    val mod0 = Modifier
        .fillMaxWidth()
        .background(bg, RoundedCornerShape(10.dp))
        .border(border, borderColor, RoundedCornerShape(10.dp))
    val mod = (if (focusRequester != null) mod0.focusRequester(focusRequester) else mod0)
        .clickable(
            interactionSource = interaction,
            indication = null,
            onClick = onClick,
        )
        .focusable(interactionSource = interaction)
        .padding(10.dp)

    Row(
        modifier = mod,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Episode still thumbnail; without a still a placeholder icon keeps the
        // row layout the same.
        Box(
            modifier = Modifier
                .size(100.dp, 56.dp)
                .background(Color(0xFF0A0F24), RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center,
        ) {
            val stillUrl = episode.still
            if (!stillUrl.isNullOrBlank()) {
                // Crop fills the fixed 100 by 56 dp box, and the clip keeps the image within the
                // rounded corners.
                coil.compose.AsyncImage(
                    model = stillUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Icon(
                    imageVector = IconHolder.episodePlaceholder(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AccentRoles.muted,
                )
            }
        }

        Spacer(modifier = Modifier.width(10.dp))

        // The weight gives the text column all width left after the thumbnail and spacer.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = "E${episode.episodeNum.toString().padStart(2, '0')} · ${episode.title}",
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            // The plot line is left out entirely when it is null or blank, and it is capped at two
            // lines when present.
            if (!episode.plot.isNullOrBlank()) {
                Text(
                    text = episode.plot,
                    color = AccentRoles.muted,
                    fontSize = 10.sp,
                    maxLines = 2,
                )
            }
        }
    }
}
