/*
 * The series details (ui/series/SeriesDetailScreen.kt, missing from the first commit), written from
 * its route, its view model and its surviving pieces (the hero, credits and synopsis cards, the
 * spotlight plot dialog and the episode card read its colours): the series' title, year, rating,
 * genres and plot, its season tabs and the episodes of the chosen season; a tap on an episode plays
 * it (the player route takes the season's number and the episode's place in that season), and "Play"
 * opens the episode last opened here, else the first one (SeasonEpisodeFinder); a star adds the series
 * to the favourites (the browse screen's "⭐ Favorites" category) or removes it; "Trailer" searches for
 * its trailer on YouTube (TrailerSearchAction).
 */
package com.prisator.x.client.ui.series

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Season
import unnamed.SeasonEpisodeFinder
import unnamed.SeriesCache
import unnamed.SeriesDetailViewModel
import unnamed.TrailerSearchAction
import unnamed.TriFunction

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

private val ScreenBackground = Color(0xFF0B0E14)
private val SidebarBackground = Color(0xFF121722)
private val SelectedTab = Color(0xFF1F2A3D)

/**
 * The details of series [seriesId] (the series the browse screen put in SeriesCache). [onPlay]
 * gets the season's number and the episode's index in that season; [onBack] leaves the screen.
 */
@Composable
fun SeriesDetailScreen(
    seriesId: String,
    onBack: () -> Unit,
    onPlay: (season: Int, episodeIndex: Int) -> Unit,
    viewModel: SeriesDetailViewModel = viewModel(),
) {
    LaunchedEffect(seriesId) { viewModel.load(seriesId) }
    val detailsState = viewModel.seriesFlow.collectAsState()
    val details by detailsState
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
    val loading by viewModel.loadingFlow.collectAsState()
    val favourite by viewModel.observeSeriesExists().collectAsState(false)
    var seasonIndex by remember(seriesId) { mutableIntStateOf(0) }
    BackHandler(onBack = onBack)

    val series = details?.series ?: SeriesCache.get(seriesId)
    val seasons = details?.seasons.orEmpty()
    Row(Modifier.fillMaxSize().background(ScreenBackground)) {
        Column(Modifier.width(320.dp).fillMaxHeight().background(SidebarBackground).padding(20.dp)) {
            Text(series?.name ?: "Series", color = Color(titleColor.toULong()), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            details?.let { d ->
                val meta = listOfNotNull(
                    d.year?.takeIf { it.isNotBlank() },
                    d.rating?.let { "IMDb %.1f".format(it) },
                    "${d.seasons.size} seasons".takeIf { d.seasons.isNotEmpty() },
                )
                if (meta.isNotEmpty()) Text(meta.joinToString("  ·  "), color = Color(ratingColor.toULong()), fontSize = 13.sp)
                if (d.genres.isNotEmpty()) Text(d.genres.joinToString(", "), color = Color(textColor.toULong()), fontSize = 13.sp)
                Text(
                    d.plot,
                    color = Color(primaryTextColor.toULong()),
                    fontSize = 14.sp,
                    maxLines = 10,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(top = 12.dp),
                )
            }
            if (loading && details == null) com.prisator.x.client.ui.common.LoadingBar()
            if (seasons.any { it.episodes.isNotEmpty() }) {
                Text(
                    if (lastEpisodeId.value == null) "▶ Play" else "▶ Play again",
                    color = Color(titleColor.toULong()),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 16.dp)
                        .background(SelectedTab, RoundedCornerShape(8.dp))
                        .clickable { playSelected.invoke() }
                        .padding(horizontal = 18.dp, vertical = 10.dp),
                )
            }
            val context = LocalContext.current
            if (series != null) {
                Text(
                    "Trailer",
                    color = Color(subtitleColor.toULong()),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 8.dp)
                        .clickable { TrailerSearchAction(series, context, 0).invoke() }
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                )
            }
            Text(
                if (favourite) "★ In favourites" else "☆ Add to favourites",
                color = Color(if (favourite) ratingColor.toULong() else subtitleColor.toULong()),
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 8.dp)
                    .clickable { viewModel.toggleFavorite() }
                    .padding(horizontal = 4.dp, vertical = 8.dp),
            )
        }
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(seasons) { index, season ->
                    SeasonTab(season, index == seasonIndex) { seasonIndex = index }
                }
            }
            val season = seasons.getOrNull(seasonIndex)
            if (season != null) {
                LazyColumn(Modifier.fillMaxSize().padding(top = 12.dp)) {
                    itemsIndexed(season.episodes) { index, episode ->
                        EpisodeRow(episode) {
                            lastEpisodeId.value = episode.id
                            onPlay(season.number, index)
                        }
                    }
                }
            } else if (!loading && details != null) {
                Text("No episodes", color = Color(mutedColor.toULong()), modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
}

/** One season tab: "Season N" (or the portal's name for it), highlighted while chosen. */
@Composable
private fun SeasonTab(season: Season, selected: Boolean, onClick: () -> Unit) {
    Text(
        season.name.ifBlank { "Season ${season.number}" },
        color = Color(if (selected) seasonsColor.toULong() else subtitleColor.toULong()),
        fontSize = 15.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .background(if (selected) SelectedTab else Color.Transparent, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    )
}

/** One episode: its number and title, then its length where known. */
@Composable
private fun EpisodeRow(episode: Episode, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(
            "E${episode.episodeNum}  ${episode.title}",
            color = Color(primaryTextColor.toULong()),
            fontSize = 15.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        episode.durationSecs?.takeIf { it > 0 }?.let {
            Text("${it / 60} min", color = Color(mutedColor.toULong()), fontSize = 12.sp)
        }
    }
}
