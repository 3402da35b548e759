/*
 * The series details (ui/series/SeriesDetailScreen.kt, missing from the first commit), written from
 * its route, its view model and its surviving pieces, whose compiled copies stay out of the build
 * (unnamed/HeroCardContent.java, SynopsisCardContent.java, CreditsCardContent.java,
 * SpotlightPlotDialog.java, EpisodeItemContent.java): this file is their source form. The layout is
 * the one the settings' mode panel saved: on a TV AppPrefs.seriesDetailMode, Classic (a sidebar with
 * the hero, synopsis and credits cards beside a vertical list of episode cards) or Spotlight (the
 * backdrop with the title, facts and plot on top, a strip of episode cards below; the plot opens in
 * the spotlight plot dialog); elsewhere AppPrefs.mobileSeriesDetailMode (MobileSeriesDetailScreens.kt).
 * A tap on an episode plays it (the player route takes the season's number and the episode's place in
 * that season), and "Play" opens the episode last opened here, else the first one (SeasonEpisodeFinder);
 * a star adds the series to the favourites (the browse screen's "⭐ Favorites" category) or removes it;
 * "Trailer" searches for its trailer on YouTube (TrailerSearchAction).
 */
package com.prisator.x.client.ui.series

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.MobileSeriesDetailMode
import com.prisator.x.client.data.session.SeriesDetailMode
import unnamed.AppColors
import unnamed.DeviceProfile
import unnamed.DeviceType
import unnamed.SeasonEpisodeFinder
import unnamed.SeriesCache
import unnamed.SeriesDetailViewModel
import unnamed.TrailerSearchAction
import unnamed.TriFunction
import unnamed.WatchState

/** The screen's colours as packed Compose colour values (its Java pieces read them as longs). */
@JvmField val titleColor: Long = Color(0xFFE6E6EB).value.toLong()
@JvmField val subtitleColor: Long = Color(0xFFB4BAC8).value.toLong()
@JvmField val primaryTextColor: Long = Color(0xFFD7DAE2).value.toLong()
@JvmField val textColor: Long = Color(0xFF8E94A6).value.toLong()
@JvmField val mutedColor: Long = Color(0xFF6B7280).value.toLong()
@JvmField val borderColor: Long = Color(0x33FFFFFF).value.toLong()
@JvmField val ratingColor: Long = Color(0xFFFFC824).value.toLong()
@JvmField val seasonsColor: Long = Color(0xFF8AB4FA).value.toLong()
@JvmField val episodesColor: Long = Color(0xFF6EE7B7).value.toLong()
/** The spotlight plot dialog's label and CLOSE button, its focus ring and the CLOSE text. */
@JvmField val ColorPrimaryText: Long = Color(0xFF8AB4FA).value.toLong()
@JvmField val ColorFocusRing: Long = Color(0xFF6366F1).value.toLong()
@JvmField val ColorIconTint: Long = Color(0xFF0B0E14).value.toLong()

private val SelectedTab = Color(0xFF1F2A3D)
private val CardBackground = Color(0xFF161C28)

private fun color(value: Long) = Color(value.toULong())

/**
 * The details of series [seriesId] (the series the browse screen put in SeriesCache), in the layout
 * the settings saved. [onPlay] gets the season's number and the episode's index in that season;
 * [onBack] leaves the screen.
 */
@Composable
fun SeriesDetailScreen(
    seriesId: String,
    onBack: () -> Unit,
    onPlay: (season: Int, episodeIndex: Int) -> Unit,
    viewModel: SeriesDetailViewModel = viewModel(),
) {
    if (DeviceProfile.deviceClass != DeviceType.TV) {
        val mode by AppPrefs.mobileSeriesDetailModeFlow.collectAsState()
        val onPlayEpisode = TriFunction { _, season, index -> onPlay(season as Int, index as Int) }
        when (mode) {
            MobileSeriesDetailMode.SPLIT_CLASSIC -> MobileSplitClassicSeriesDetail(seriesId, onBack, onPlayEpisode, viewModel)
            MobileSeriesDetailMode.STAGE_RAIL -> MobileStageRailSeriesDetail(seriesId, onBack, onPlayEpisode, viewModel)
        }
        return
    }
    LaunchedEffect(seriesId) { viewModel.load(seriesId) }
    val detailsState = viewModel.seriesFlow.collectAsState()
    // The episode last opened here: "Play" opens it again, or the first episode while there is none.
    val lastEpisodeId = rememberSaveable(seriesId) { mutableStateOf<String?>(null) }
    val playSelected = remember(seriesId) {
        SeasonEpisodeFinder(
            TriFunction { _, season, index -> onPlay(season as Int, index as Int) },
            seriesId,
            lastEpisodeId,
            detailsState,
        )
    }
    val state = DetailState(
        series = detailsState.value?.series ?: SeriesCache.get(seriesId),
        details = detailsState.value,
        loading = viewModel.loadingFlow.collectAsState().value,
        favourite = viewModel.observeSeriesExists().collectAsState(false).value,
        lastEpisodeId = lastEpisodeId,
        progress = viewModel.episodeProgress.collectAsState().value,
        onPlaySelected = { playSelected.invoke() },
        onPlayEpisode = { season, index, episode ->
            lastEpisodeId.value = episode.id
            onPlay(season.number, index)
        },
        onToggleFavourite = { viewModel.toggleFavorite() },
    )
    val mode by AppPrefs.seriesDetailModeFlow.collectAsState()
    when (mode) {
        SeriesDetailMode.CLASSIC -> ClassicSeriesDetail(state, onBack)
        SeriesDetailMode.SPOTLIGHT -> SpotlightSeriesDetail(state, onBack)
    }
}

/** What both TV layouts show and do. */
private class DetailState(
    val series: Series?,
    val details: SeriesDetails?,
    val loading: Boolean,
    val favourite: Boolean,
    val lastEpisodeId: MutableState<String?>,
    /** Watched share by episode id (the episodes' saved positions). */
    val progress: Map<String, Float>,
    val onPlaySelected: () -> Unit,
    val onPlayEpisode: (Season, Int, Episode) -> Unit,
    val onToggleFavourite: () -> Unit,
)

/** Classic: the sidebar (hero, synopsis and credits cards, the actions) beside the season tabs and episode cards. */
@Composable
private fun ClassicSeriesDetail(state: DetailState, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val details = state.details
    val series = state.series
    var seasonIndex by remember(series?.id) { mutableIntStateOf(0) }
    val seasons = details?.seasons.orEmpty()
    Row(Modifier.fillMaxSize().background(ScreenBackground)) {
        Column(
            Modifier.width(460.dp).fillMaxHeight().background(SidebarBackground)
                .verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (series != null) Card { HeroCard(details, series) }
            val expanded = remember { mutableStateOf(false) }
            val focused = remember { mutableStateOf(false) }
            Card(Modifier.onFocusChanged { focused.value = it.hasFocus }.focusable()) { SynopsisCard(details, expanded, state.loading, focused) }
            Card { CreditsCard(details) }
            Actions(state)
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            SeasonTabs(seasons, seasonIndex) { seasonIndex = it }
            val season = seasons.getOrNull(seasonIndex)
            if (season != null) {
                LazyColumn(Modifier.fillMaxSize().padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    itemsIndexed(season.episodes) { index, episode ->
                        EpisodeItem(state, season, index, episode)
                    }
                }
            } else if (!state.loading && details != null) {
                Text("No episodes", color = color(mutedColor), modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
}

/**
 * Spotlight: the backdrop with the title, facts, plot and actions on top and a strip of episode cards
 * below; the plot opens in full in the spotlight plot dialog.
 */
@Composable
private fun SpotlightSeriesDetail(state: DetailState, onBack: () -> Unit) {
    val details = state.details
    val series = state.series
    var seasonIndex by remember(series?.id) { mutableIntStateOf(0) }
    val seasons = details?.seasons.orEmpty()
    var plotOpen by remember { mutableStateOf(false) }
    BackHandler { if (plotOpen) plotOpen = false else onBack() }
    Box(Modifier.fillMaxSize().background(ScreenBackground)) {
        val backdrop = listOf(details?.backdrop, details?.posterHigh, series?.poster).firstOrNull { !it.isNullOrBlank() }
        if (backdrop != null) AsyncImage(backdrop, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0x660B0E14), Color(0xF20B0E14)))))
        Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 32.dp)) {
            Text(
                cleanSeriesTitle(series?.name ?: "Series"),
                color = color(titleColor), fontSize = 34.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.5).sp,
                maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
            details?.let { d ->
                val facts = listOfNotNull(
                    d.year?.takeIf { it.isNotBlank() },
                    d.rating?.let { "IMDb %.1f".format(it) },
                    "${d.seasons.size} seasons".takeIf { d.seasons.isNotEmpty() },
                    d.genres.take(2).joinToString(" · ").takeIf { it.isNotEmpty() },
                )
                if (facts.isNotEmpty()) Text(facts.joinToString("  ·  "), color = color(ratingColor), fontSize = 13.sp)
                if (d.plot.isNotBlank()) {
                    Text(
                        d.plot,
                        color = color(primaryTextColor), fontSize = 15.sp, maxLines = 3, overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.widthIn(max = 720.dp).padding(top = 10.dp).clickable { plotOpen = true },
                    )
                }
            }
            if (state.loading && details == null) com.prisator.x.client.ui.common.LoadingBar()
            Actions(state, horizontal = true)
            Spacer(Modifier.weight(1f))
            SeasonTabs(seasons, seasonIndex) { seasonIndex = it }
            val season = seasons.getOrNull(seasonIndex)
            if (season != null) {
                LazyRow(Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    itemsIndexed(season.episodes) { index, episode ->
                        EpisodeItem(state, season, index, episode, Modifier.width(260.dp))
                    }
                }
            }
        }
        if (plotOpen && details != null) {
            val focusRequester = remember { FocusRequester() }
            SpotlightPlotDialog({ plotOpen = false }, cleanSeriesTitle(series?.name ?: ""), focusRequester, details.plot)
            LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
        }
    }
}

/** "Play" (the episode last opened, else the first), "Trailer" and the favourite star. */
@Composable
private fun Actions(state: DetailState, horizontal: Boolean = false) {
    val context = LocalContext.current
    val series = state.series
    val items: @Composable () -> Unit = {
        if (state.details?.seasons.orEmpty().any { it.episodes.isNotEmpty() }) {
            Text(
                if (state.lastEpisodeId.value == null) "▶ Play" else "▶ Play again",
                color = color(titleColor),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 8.dp)
                    .background(SelectedTab, RoundedCornerShape(8.dp))
                    .clickable { state.onPlaySelected() }
                    .padding(horizontal = 18.dp, vertical = 10.dp),
            )
        }
        if (series != null) {
            Text(
                "Trailer",
                color = color(subtitleColor),
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp)
                    .clickable { TrailerSearchAction(series, context, 0).invoke() }
                    .padding(horizontal = 4.dp, vertical = 8.dp),
            )
        }
        Text(
            if (state.favourite) "★ In favourites" else "☆ Add to favourites",
            color = color(if (state.favourite) ratingColor else subtitleColor),
            fontSize = 14.sp,
            modifier = Modifier.padding(top = 8.dp)
                .clickable { state.onToggleFavourite() }
                .padding(horizontal = 4.dp, vertical = 8.dp),
        )
    }
    if (horizontal) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) { items() }
    } else {
        Column { items() }
    }
}

/** A card of the classic sidebar. */
@Composable
private fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier.fillMaxWidth()
            .background(CardBackground, RoundedCornerShape(12.dp))
            .border(1.dp, color(borderColor), RoundedCornerShape(12.dp)),
        content = content,
    )
}

/** The season tabs: "Season N" (or the portal's name for it), the chosen one highlighted. */
@Composable
private fun SeasonTabs(seasons: List<Season>, selected: Int, onSelect: (Int) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(seasons) { index, season ->
            SeasonTab(season, index == selected) { onSelect(index) }
        }
    }
}

/** One season tab: "Season N" (or the portal's name for it), highlighted while chosen. */
@Composable
private fun SeasonTab(season: Season, selected: Boolean, onClick: () -> Unit) {
    Text(
        season.name.ifBlank { "Season ${season.number}" },
        color = color(if (selected) seasonsColor else subtitleColor),
        fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .background(if (selected) SelectedTab else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    )
}

/**
 * The hero card (HeroCardContent.java): the poster (the large one, else the series'), the title without
 * its "(yyyy)" and language prefix on up to two lines, "YEAR · N SEASONS · N EPS", the details section,
 * and the IMDb, seasons and episodes tiles.
 */
@Composable
private fun HeroCard(details: SeriesDetails?, series: Series) {
    Row(Modifier.padding(16.dp)) {
        Box(
            Modifier.size(168.dp, 252.dp)
                .background(Color(0xFF101828), RoundedCornerShape(10.dp))
                .border(1.dp, color(borderColor), RoundedCornerShape(10.dp)),
        ) {
            val url = details?.posterHigh?.takeIf { it.isNotBlank() } ?: series.poster
            if (url.isNullOrBlank()) {
                Icon(Icons.Filled.Movie, null, Modifier.size(60.dp).align(Alignment.Center), tint = color(mutedColor))
            } else {
                AsyncImage(url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            HeroCardHeader()
            Spacer(Modifier.height(2.dp))
            val name = Regex("^[A-Z]{2,3}\\s*[-:|]\\s*", RegexOption.IGNORE_CASE)
                .replace(Regex("\\s*\\(\\d{4}\\)\\s*$").replace(series.name, ""), "").trim()
            val parts = name.split(" ", limit = 2)
            val titleSize = if (DeviceType.isCompact()) 18.sp else 34.sp
            Text(parts.getOrNull(0) ?: name, color = color(titleColor), fontSize = titleSize, lineHeight = titleSize, fontWeight = FontWeight.Bold, letterSpacing = (-0.5).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            parts.getOrNull(1)?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = color(subtitleColor), fontSize = titleSize, lineHeight = titleSize, fontWeight = FontWeight.Bold, letterSpacing = (-0.5).sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Spacer(Modifier.height(6.dp))
            val seasonCount = details?.seasons?.size ?: 0
            val episodeCount = details?.seasons?.sumOf { it.episodes.size } ?: 0
            val meta = listOfNotNull(
                details?.year,
                "$seasonCount Season${if (seasonCount == 1) "" else "s"}".takeIf { seasonCount > 0 },
                "$episodeCount Eps".takeIf { episodeCount > 0 },
            ).joinToString(" · ")
            if (meta.isNotBlank()) Text(meta.uppercase(), color = color(mutedColor), fontSize = 10.sp, letterSpacing = 1.8.sp)
            Spacer(Modifier.height(10.dp))
            HeroCardSection { HeroDetails(details) }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                val rating = details?.rating
                StatTile("IMDb", rating?.let { "%.1f".format(it) } ?: "—", color(ratingColor), ((rating ?: 0.0) / 10.0).toFloat(), Modifier.weight(1f), color(ratingColor), "/10")
                StatTile("Seasons", seasonCount.toString(), color(seasonsColor), (seasonCount / 10f).coerceAtMost(1f), Modifier.weight(1f))
                StatTile("Episodes", episodeCount.toString(), color(episodesColor), (episodeCount / 60f).coerceAtMost(1f), Modifier.weight(1f))
            }
        }
    }
}

/** The hero card's eyebrow. */
@Composable
private fun HeroCardHeader() {
    Text("SERIES", color = color(seasonsColor), fontSize = 9.sp, fontWeight = FontWeight.Medium, letterSpacing = 2.8.sp)
}

/** A section of the hero card. */
@Composable
private fun HeroCardSection(content: @Composable () -> Unit) {
    Column { content() }
}

/** The hero card's details section: the first genres. */
@Composable
private fun HeroDetails(details: SeriesDetails?) {
    val genres = details?.genres.orEmpty().take(3)
    if (genres.isNotEmpty()) Text(genres.joinToString(" · "), color = color(textColor), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A stat tile: its label, the value (and [suffix]) and a bar filled to [progress] in [color]. */
@Composable
private fun StatTile(label: String, value: String, color: Color, progress: Float, modifier: Modifier, valueColor: Color = color(titleColor), suffix: String? = null) {
    Column(
        modifier.background(Color.White.copy(alpha = 0.04f), RoundedCornerShape(8.dp))
            .border(1.dp, color(borderColor), RoundedCornerShape(8.dp))
            .padding(8.dp),
    ) {
        Text(label.uppercase(), color = color(textColor), fontSize = 9.sp, letterSpacing = 1.5.sp)
        Row(verticalAlignment = Alignment.Bottom) {
            Text(value, color = valueColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            if (suffix != null) Text(suffix, color = color(mutedColor), fontSize = 10.sp)
        }
        Spacer(Modifier.height(4.dp))
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().height(3.dp), color = color, trackColor = color.copy(alpha = 0.15f))
    }
}

/**
 * The synopsis card (SynopsisCardContent.java): "SYNOPSIS" and "TMDB", the plot on four lines (all
 * of it, scrolling, while [expanded]), "Loading details…" or "—" without one, and "Read More" / "Read
 * Less" while the card has the focus or is expanded.
 */
@Composable
private fun SynopsisCard(details: SeriesDetails?, expanded: MutableState<Boolean>, loading: Boolean, focused: State<Boolean>) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 14.dp).fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("SYNOPSIS", color = AppColors.muted, fontSize = 9.sp, fontWeight = FontWeight.Bold, letterSpacing = 3.sp)
            Spacer(Modifier.weight(1f))
            Text("TMDB", color = AppColors.accent, fontSize = 9.sp, letterSpacing = 2.5.sp)
        }
        Spacer(Modifier.height(8.dp))
        val plot = details?.plot?.takeIf { it.isNotBlank() }
        val box = if (expanded.value) Modifier.fillMaxWidth().heightIn(max = 320.dp).verticalScroll(rememberScrollState()) else Modifier.fillMaxWidth()
        Box(box) {
            Text(
                plot ?: if (loading) "Loading details…" else "—",
                color = if (plot != null) AppColors.textPrimary.copy(alpha = 0.86f) else AppColors.muted,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                maxLines = if (expanded.value) Int.MAX_VALUE else 4,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (plot != null && (focused.value || expanded.value)) {
            Spacer(Modifier.height(6.dp))
            val interaction = remember { MutableInteractionSource() }
            val toggleFocused by interaction.collectIsFocusedAsState()
            Text(
                if (expanded.value) "Read Less" else "Read More",
                color = if (toggleFocused) Color.White else AppColors.accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                modifier = Modifier
                    .background(AppColors.accent.copy(alpha = if (toggleFocused) 0.6f else 0.12f), RoundedCornerShape(8.dp))
                    .border(1.dp, AppColors.accent.copy(alpha = if (toggleFocused) 0.9f else 0.4f), RoundedCornerShape(8.dp))
                    .clickable(interaction, null) { expanded.value = !expanded.value }
                    .focusable(interactionSource = interaction)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            )
        }
    }
}

/**
 * The credits card (CreditsCardContent.java): DIRECTOR (the cast member whose role is "Director", else
 * the series' director, else "—") and GENRE (the first two genres, else "—") side by side.
 */
@Composable
private fun CreditsCard(details: SeriesDetails?) {
    val director = details?.cast?.firstOrNull { it.role.equals("Director", ignoreCase = true) }?.name
        ?: details?.series?.director
        ?: "—"
    val genre = details?.genres.orEmpty().take(2).joinToString(" · ").ifBlank { "—" }
    Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Credit("DIRECTOR", director, Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        Credit("GENRE", genre, Modifier.weight(1f))
    }
}

@Composable
private fun Credit(label: String, value: String, modifier: Modifier) {
    Column(modifier) {
        Text(label, color = color(textColor), fontSize = 9.sp, fontWeight = FontWeight.Medium, letterSpacing = 2.8.sp)
        Spacer(Modifier.height(4.dp))
        Text(value, color = color(primaryTextColor), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * The spotlight plot dialog (SpotlightPlotDialog.java): a full-screen backdrop with a centred card,
 * "◆ SYNOPSIS", [synopsis] as its heading, [subtitle] as its scrolling body and "CLOSE" (which
 * [focusRequester] focuses); the backdrop and CLOSE call [onClick].
 */
@Composable
private fun SpotlightPlotDialog(onClick: () -> Unit, synopsis: String, focusRequester: FocusRequester, subtitle: String) {
    Box(
        Modifier.fillMaxSize().background(Color(0xCC050811))
            .clickable(remember { MutableInteractionSource() }, null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.width(880.dp).heightIn(max = 600.dp)
                .background(Color(0xFF111729), RoundedCornerShape(18.dp))
                .border(1.dp, Color(0x33FFFFFF), RoundedCornerShape(18.dp))
                .clickable(remember { MutableInteractionSource() }, null) {}
                .padding(28.dp),
        ) {
            Text("◆ SYNOPSIS", color = color(ColorPrimaryText), fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 5.sp)
            Spacer(Modifier.height(8.dp))
            Text(synopsis, color = color(primaryTextColor), fontSize = 22.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(16.dp))
            Box(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                Text(subtitle, color = color(primaryTextColor).copy(alpha = 0.88f), fontSize = 15.sp, lineHeight = 24.sp)
            }
            Spacer(Modifier.height(20.dp))
            val interaction = remember { MutableInteractionSource() }
            val focused by interaction.collectIsFocusedAsState()
            Box(
                Modifier.align(Alignment.End).width(140.dp).height(44.dp)
                    .background(Brush.horizontalGradient(listOf(color(ColorPrimaryText), color(ColorFocusRing))), RoundedCornerShape(22.dp))
                    .border(2.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(22.dp))
                    .focusRequester(focusRequester)
                    .clickable(interaction, null, onClick = onClick)
                    .focusable(interactionSource = interaction),
                contentAlignment = Alignment.Center,
            ) {
                Text("CLOSE", color = color(ColorIconTint), fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
            }
        }
    }
}

/**
 * An episode of [season] (EpisodeItemContent.java): its state (the one opened last is WATCHING, watched
 * to 95% WATCHED, started RESUME, the last of five or more FINALE, else NEW) and its progress; a tap plays it.
 */
@Composable
private fun EpisodeItem(state: DetailState, season: Season, index: Int, episode: Episode, modifier: Modifier = Modifier) {
    val progress = state.progress[episode.id] ?: 0f
    val status = when {
        episode.id == state.lastEpisodeId.value -> WatchState.WATCHING
        progress >= 0.95f -> WatchState.WATCHED
        progress > 0f -> WatchState.RESUME
        index == season.episodes.lastIndex && season.episodes.size >= 5 -> WatchState.FINALE
        else -> WatchState.NEW
    }
    EpisodeCard(episode, season.number, season.name, status, progress, modifier) {
        state.onPlayEpisode(season, index, episode)
    }
}

/** An episode card: "S1 · E3", its state, the title, the season's name and length, and a progress bar once started. */
@Composable
private fun EpisodeCard(
    episode: Episode,
    seasonNumber: Int,
    seasonTitle: String,
    status: WatchState,
    progress: Float,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier.fillMaxWidth()
            .background(if (status == WatchState.WATCHING) SelectedTab else CardBackground, RoundedCornerShape(10.dp))
            .border(1.dp, color(borderColor), RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("S$seasonNumber · E${episode.episodeNum}", color = color(seasonsColor), fontSize = 11.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            Text(status.name, color = color(if (status == WatchState.WATCHED) episodesColor else mutedColor), fontSize = 9.sp, letterSpacing = 1.5.sp)
        }
        Text(
            "E${episode.episodeNum}  ${episode.title}",
            color = color(primaryTextColor),
            fontSize = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        val line = listOfNotNull(
            seasonTitle.ifBlank { "Season $seasonNumber" },
            episode.durationSecs?.takeIf { it > 0 }?.let { "${it / 60} min" },
        ).joinToString(" · ")
        Text(line, color = color(mutedColor), fontSize = 12.sp, maxLines = 1)
        if (progress > 0f) {
            Spacer(Modifier.height(6.dp))
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().height(3.dp), color = color(episodesColor), trackColor = Color.White.copy(alpha = 0.1f))
        }
    }
}
