/*
 * The series details on phones (ui/series/MobileSeriesDetailScreens.kt), the source form of its compiled
 * copy unnamed/MobileSeriesDetailScreens.java (which stays out of the build): the two layouts of
 * MobileSeriesDetailMode. Split Classic puts the poster, its rating and the play, restart and favourite
 * buttons in a column beside the title, the season tabs and a vertical episode list; Stage Rail puts a
 * compact hero (poster, eyebrow, title, stats, buttons) over the season tabs and a horizontal episode
 * rail. Both draw over the series' backdrop. "PLAY" resumes the episode in progress
 * (SeriesDetailViewModel.continueWatching) or else starts the first one, "RESTART" starts the first one.
 */
package com.prisator.x.client.ui.series

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import unnamed.AppNavRouteFactory
import unnamed.Function1Lambda
import unnamed.SeasonEpisodeFinder
import unnamed.SeasonTabsRowItem
import unnamed.SeriesCache
import unnamed.SeriesDetailViewModel
import unnamed.TriFunction

private val SurfaceColor = Color(0xFF050814)
/** The split layout's accent (and any accent left to its default). */
private val DefaultContentColor = Color(0xFF06B6D4)
/** The stage layout's accent. */
private val AccentColor = Color(0xFFA78BFA)
private val TitleColor = Color(0xFFE5E7EB)
private val SubtitleColor = Color(0xFF94A3B8)
private val RatingColor = Color(0xFFFBBF24)
private val OnPlayColor = Color(0xFF001318)

/** Split Classic: poster column beside the title, the season tabs and a vertical episode list. */
@Composable
fun MobileSplitClassicSeriesDetail(
    seriesId: String,
    onBack: () -> Unit,
    onPlayEpisode: TriFunction,
    vm: SeriesDetailViewModel,
) {
    MobileSeriesDetailFrame(
        seriesId, onBack, vm,
        Brush.verticalGradient(listOf(Color(0xEB050814), Color(0xB3050814), Color(0xD9050814))),
    ) { series, details, loading, exists, progress ->
        Column(Modifier.fillMaxSize()) {
            MobileTopBar(onBack)
            Row(Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Column(Modifier.width(200.dp).fillMaxHeight()) {
                    Spacer(Modifier.height(14.dp))
                    PosterWithRating(details.value, series.poster)
                    Spacer(Modifier.height(8.dp))
                    val seasons = details.value?.seasons.orEmpty()
                    SplitCtaRow(
                        hasProgress = progress.value != null,
                        episodeCode = findEpisodeCode(progress.value, seasons),
                        exists = exists,
                        onPlay = { SeasonEpisodeFinder(progress, details, onPlayEpisode, seriesId, 1).invoke() },
                        onRestart = { playFirstEpisode(onPlayEpisode, seriesId, details.value) },
                        onFavorite = { vm.toggleFavorite() },
                    )
                }
                Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    SeriesTitleBlock(series.name, details.value)
                    val seasons = details.value?.seasons.orEmpty()
                    if (seasons.isEmpty()) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            if (loading) {
                                LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp))
                            } else {
                                Text("No episodes", color = SubtitleColor, fontSize = 11.sp)
                            }
                        }
                    } else {
                        var selected by remember(seasons.size) { mutableIntStateOf(0) }
                        val season = seasons.getOrNull(selected) ?: seasons.first()
                        SeasonTabsRow(seasons, selected, DefaultContentColor) { selected = it }
                        VerticalEpisodeList(season) { index -> onPlayEpisode.invoke(seriesId, season.number, index) }
                    }
                }
            }
        }
    }
}

/** Stage Rail: a compact hero over the season tabs and a horizontal episode rail. */
@Composable
fun MobileStageRailSeriesDetail(
    seriesId: String,
    onBack: () -> Unit,
    onPlayEpisode: TriFunction,
    vm: SeriesDetailViewModel,
) {
    MobileSeriesDetailFrame(
        seriesId, onBack, vm,
        Brush.linearGradient(listOf(Color(0xCC050814), Color(0x80050814), Color(0x807C3AED), Color(0xCC050814))),
    ) { series, details, loading, exists, progress ->
        Column(Modifier.fillMaxSize()) {
            MobileTopBar(onBack, AccentColor)
            Column(Modifier.fillMaxSize().padding(horizontal = 14.dp, vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.width(80.dp).aspectRatio(0.6666667f).border(1.dp, AccentColor.copy(alpha = 0.3f), RoundedCornerShape(10.dp))) {
                        PosterWithRating(details.value, series.poster, AccentColor)
                    }
                    Column(Modifier.weight(1f)) {
                        StageEyebrow(details.value)
                        Text(cleanSeriesTitle(series.name), color = TitleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Spacer(Modifier.height(3.dp))
                        StageStatsRow(details.value)
                        Spacer(Modifier.height(6.dp))
                        val seasons = details.value?.seasons.orEmpty()
                        StageCtaRow(
                            hasProgress = progress.value != null,
                            episodeCode = findEpisodeCode(progress.value, seasons),
                            exists = exists,
                            onPlay = { SeasonEpisodeFinder(progress, details, onPlayEpisode, seriesId, 0).invoke() },
                            onRestart = { playFirstEpisode(onPlayEpisode, seriesId, details.value) },
                            onFavorite = { vm.toggleFavorite() },
                        )
                    }
                }
                val seasons = details.value?.seasons.orEmpty()
                if (seasons.isNotEmpty()) {
                    var selected by remember(seasons.size) { mutableIntStateOf(0) }
                    val season = seasons.getOrNull(selected) ?: seasons.first()
                    SeasonTabsRow(seasons, selected, AccentColor) { selected = it }
                    HorizontalEpisodeRail(season, AccentColor) { index -> onPlayEpisode.invoke(seriesId, season.number, index) }
                } else if (loading) {
                    Box(Modifier.fillMaxWidth().padding(20.dp), contentAlignment = Alignment.Center) {
                        LinearProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * What both phone layouts share: loads the series, goes back on Back, reads its details, the loading flag,
 * whether it is a favourite and the episode in progress, and draws [content] over the backdrop under [scrim]
 * (or "Series not found").
 */
@Composable
private fun MobileSeriesDetailFrame(
    seriesId: String,
    onBack: () -> Unit,
    vm: SeriesDetailViewModel,
    scrim: Brush,
    content: @Composable (series: Series, details: State<SeriesDetails?>, loading: Boolean, exists: Boolean, progress: State<String?>) -> Unit,
) {
    LaunchedEffect(seriesId) { vm.load(seriesId) }
    BackHandler(onBack = onBack)
    val series = SeriesCache.get(seriesId)
    val details = vm.seriesFlow.collectAsState()
    val loading by vm.loadingFlow.collectAsState()
    val exists by vm.observeSeriesExists().collectAsState(false)
    val progress = vm.continueWatching.collectAsState()
    Box(Modifier.fillMaxSize().background(SurfaceColor)) {
        if (series == null) {
            Text("Series not found", Modifier.align(Alignment.Center), color = SubtitleColor)
            return@Box
        }
        Backdrop(details.value, series.poster, scrim)
        content(series, details, loading, exists, progress)
    }
}

/** The backdrop, else the large poster, else the series' poster (blank ones skipped), under [scrim] and a 50% black. */
@Composable
private fun Backdrop(details: SeriesDetails?, poster: String?, scrim: Brush) {
    val url = listOf(details?.backdrop, details?.posterHigh, poster).firstOrNull { !it.isNullOrBlank() }
    if (url != null) AsyncImage(url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    Box(Modifier.fillMaxSize().background(scrim))
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
}

/** Restarts the series: the first episode of the first season. */
private fun playFirstEpisode(onPlayEpisode: TriFunction, seriesId: String, details: SeriesDetails?) {
    val season = details?.seasons?.firstOrNull { it.episodes.isNotEmpty() } ?: return
    onPlayEpisode.invoke(seriesId, season.number, 0)
}

/** The series' cleaned title and its "year · N SEASONS · N EPS · ★ rating" line. */
@Composable
private fun SeriesTitleBlock(title: String, details: SeriesDetails?) {
    Column {
        Text(cleanSeriesTitle(title), color = TitleColor, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        val meta = listOfNotNull(
            details?.year,
            details?.seasons?.let { "${it.size} SEASONS" },
            details?.seasons?.let { seasons -> "${seasons.sumOf { it.episodes.size }} EPS" },
            details?.rating?.let { "★ " + "%.1f".format(it) },
        )
        if (meta.isNotEmpty()) {
            Text(meta.joinToString("  ·  "), color = SubtitleColor, fontSize = 9.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** "PLAY" (or "RESUME · S01·E03"), then "↻ RESTART" and the favourite toggle side by side. */
@Composable
private fun SplitCtaRow(hasProgress: Boolean, episodeCode: String?, exists: Boolean, onPlay: () -> Unit, onRestart: () -> Unit, onFavorite: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(
            Modifier.fillMaxWidth().height(32.dp)
                .background(DefaultContentColor, RoundedCornerShape(8.dp))
                .clickable { if (hasProgress) onPlay() else onRestart() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.PlayArrow, null, Modifier.size(14.dp), tint = OnPlayColor)
            Spacer(Modifier.width(4.dp))
            Text(
                if (hasProgress) "RESUME" + (episodeCode?.let { " · $it" } ?: "") else "PLAY",
                color = OnPlayColor, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
            SecondaryButton("↻ RESTART", Modifier.weight(1f), onRestart)
            SecondaryButton(if (exists) "♥ FAV" else "♡ FAV", Modifier.weight(1f), onFavorite)
        }
    }
}

/** A small outlined button of the split layout. */
@Composable
private fun SecondaryButton(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier.height(28.dp)
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = TitleColor, fontSize = 9.sp, fontWeight = FontWeight.Normal, letterSpacing = 0.5.sp)
    }
}

/** The season tabs; the chosen one in [accentColor]. */
@Composable
private fun SeasonTabsRow(seasons: List<Season>, selectedIndex: Int, accentColor: Color, onSelect: (Int) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        itemsIndexed(seasons) { index, _ ->
            SeasonTabsRowItem(seasons, index, selectedIndex, accentColor.value.toLong(), object : (Int) -> Any? {
                override fun invoke(p1: Int) = onSelect(p1)
            })
        }
    }
}

/** The stage layout's episodes: a horizontal rail of cards. */
@Composable
private fun HorizontalEpisodeRail(season: Season, accentColor: Color, onEpisodeClick: (Int) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        itemsIndexed(season.episodes) { index, episode ->
            Column(
                Modifier.width(150.dp)
                    .background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(8.dp))
                    .border(1.dp, accentColor.copy(alpha = 0.25f), RoundedCornerShape(8.dp))
                    .clickable { onEpisodeClick(index) }
                    .padding(8.dp),
            ) {
                Text("E%02d".format(episode.episodeNum), color = accentColor, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                Text(episode.title, color = TitleColor, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/** The split layout's episodes: a vertical list (AppNavRouteFactory kind 6, whose rows are [MobileEpisodeRow]). */
@Composable
private fun VerticalEpisodeList(season: Season, onEpisodeClick: (Int) -> Unit) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        AppNavRouteFactory(6, season, EpisodeClick(onEpisodeClick)).invoke(this)
    }
}

/** An episode's index in its season, handed on to [onEpisodeClick] (the list items call it as a Function1Lambda). */
private class EpisodeClick(private val onEpisodeClick: (Int) -> Unit) : Function1Lambda {
    override fun invoke(p1: Any?): Any? = onEpisodeClick(p1 as Int)
}

/** One row of the split layout's episode list: the episode's number and title, then its length where known. */
@Composable
fun MobileEpisodeRow(episode: Episode, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth()
            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("E%02d".format(episode.episodeNum), color = DefaultContentColor, fontSize = 10.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        Text(episode.title, Modifier.weight(1f), color = TitleColor, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        episode.durationSecs?.takeIf { it > 0 }?.let {
            Text("${it / 60} min", color = SubtitleColor, fontSize = 9.sp)
        }
    }
}

/** "◆ ORIGINAL · N SEASONS · N EPS" on a tinted pill. */
@Composable
private fun StageEyebrow(details: SeriesDetails?) {
    val parts = listOfNotNull(
        "ORIGINAL",
        details?.seasons?.let { "${it.size} SEASONS" },
        details?.seasons?.let { seasons -> "${seasons.sumOf { it.episodes.size }} EPS" },
    )
    Text(
        "◆ " + parts.joinToString(" · "),
        color = AccentColor,
        fontSize = 9.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 1.5.sp,
        modifier = Modifier
            .background(AccentColor.copy(alpha = 0.18f), RoundedCornerShape(10.dp))
            .border(1.dp, AccentColor.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}

/** "★ 8.1 IMDB · year · first genre". */
@Composable
private fun StageStatsRow(details: SeriesDetails?) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        details?.rating?.let { Text("★ " + "%.1f".format(it) + " IMDB", color = RatingColor, fontSize = 10.sp) }
        details?.year?.let {
            Dot()
            Text(it, color = SubtitleColor, fontSize = 10.sp)
        }
        details?.genres?.firstOrNull()?.let {
            Dot()
            Text(it, color = SubtitleColor, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

@Composable
private fun Dot() = Text("·", color = AccentColor.copy(alpha = 0.4f), fontSize = 9.sp)

/** The stage layout's buttons: a gradient "PLAY"/"RESUME S01·E03" pill, "↻ RESTART" and a round favourite. */
@Composable
private fun StageCtaRow(hasProgress: Boolean, episodeCode: String?, exists: Boolean, onPlay: () -> Unit, onRestart: () -> Unit, onFavorite: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(
            Modifier.height(30.dp)
                .background(Brush.linearGradient(listOf(AccentColor, Color(0xFF7C3AED))), RoundedCornerShape(15.dp))
                .clickable { if (hasProgress) onPlay() else onRestart() }
                .padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.PlayArrow, null, Modifier.size(13.dp), tint = Color.White)
            Spacer(Modifier.width(3.dp))
            Text(
                if (hasProgress) "RESUME" + (episodeCode?.let { " $it" } ?: "") else "PLAY",
                color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        Box(
            Modifier.height(30.dp)
                .background(AccentColor.copy(alpha = 0.12f), RoundedCornerShape(15.dp))
                .border(1.dp, AccentColor.copy(alpha = 0.25f), RoundedCornerShape(15.dp))
                .clickable(onClick = onRestart)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text("↻ RESTART", color = TitleColor, fontSize = 9.sp, letterSpacing = 0.5.sp)
        }
        Box(
            Modifier.size(30.dp)
                .background(AccentColor.copy(alpha = 0.12f), CircleShape)
                .border(1.dp, AccentColor.copy(alpha = 0.25f), CircleShape)
                .clickable(onClick = onFavorite),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                if (exists) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                if (exists) "In favourites" else "Add to favourites",
                Modifier.size(14.dp),
                tint = AccentColor,
            )
        }
    }
}

/** The poster (the large one, else [posterFallback]) at 2:3 with its rating on a pill at the bottom left. */
@Composable
private fun PosterWithRating(details: SeriesDetails?, posterFallback: String?, accentColor: Color = DefaultContentColor) {
    Box(Modifier.fillMaxWidth().aspectRatio(0.6666667f).background(Color(0xFF111827), RoundedCornerShape(10.dp))) {
        val url = details?.posterHigh?.takeIf { it.isNotBlank() } ?: posterFallback?.takeIf { it.isNotBlank() }
        if (url != null) AsyncImage(url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        details?.rating?.let { rating ->
            Row(
                Modifier.align(Alignment.BottomStart).padding(6.dp)
                    .background(Color(0xCC000000), RoundedCornerShape(6.dp))
                    .padding(horizontal = 6.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("★", color = RatingColor, fontSize = 9.sp)
                Spacer(Modifier.width(3.dp))
                Text("%.1f".format(rating), color = RatingColor, fontSize = 9.sp)
            }
        }
    }
}

/** The back button at the top left: "←" on an [accentColor] gradient. */
@Composable
private fun MobileTopBar(onBack: () -> Unit, accentColor: Color = DefaultContentColor) {
    Box(
        Modifier.padding(start = 10.dp, top = 8.dp).size(38.dp, 26.dp)
            .background(Brush.verticalGradient(listOf(accentColor.copy(alpha = 0.22f), accentColor.copy(alpha = 0.1f))), RoundedCornerShape(13.dp))
            .border(1.dp, accentColor.copy(alpha = 0.4f), RoundedCornerShape(13.dp))
            .clickable(onClick = onBack),
        contentAlignment = Alignment.Center,
    ) {
        Text("←", color = accentColor, fontSize = 14.sp)
    }
}

/**
 * A trailing "(yyyy)" and a leading two- or three-letter code before "-", ":" or "|" taken off, trimmed:
 * "EN - Breaking Bad (2008)" gives "Breaking Bad".
 */
fun cleanSeriesTitle(title: String): String {
    val withoutYear = Regex("\\s*\\(\\d{4}\\)$").replace(title, "")
    return Regex("^[A-Z]{2,3}\\s*[-:|]\\s*", RegexOption.IGNORE_CASE).replace(withoutYear, "").trim()
}

/** "S02·E07" for the episode [episodeId] among [seasons] (the first match), null when none matches. */
fun findEpisodeCode(episodeId: String?, seasons: List<Season>): String? {
    if (episodeId == null) return null
    for (season in seasons) {
        val episode = season.episodes.firstOrNull { it.id == episodeId } ?: continue
        return "S" + season.number.toString().padStart(2, '0') + "·E" + episode.episodeNum.toString().padStart(2, '0')
    }
    return null
}
