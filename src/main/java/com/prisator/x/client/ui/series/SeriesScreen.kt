/*
 * The series browser (ui/series/SeriesScreen.kt, missing from the first commit), written from its
 * route and its view model: the categories of the active portal on the left (the favourites last),
 * the series of the selected category on the right, filtered by the search field; a tap on a series
 * opens its details. It draws the browse mode the settings' Mode panel saved (AppPrefs.seriesModeFlow):
 * LIST is this file's layout, categories beside a compact list with poster thumbs; the others are in
 * SeriesModes.kt (POSTER, CINEMA, BACKDROP, SMART_SPLIT).
 */
package com.prisator.x.client.ui.series

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.SeriesMode
import unnamed.SeriesViewModel

// The series screens' colours (SeriesModes.kt and SeriesDetailScreen.kt draw with them too).
internal val ScreenBackground = Color(0xFF0B0E14)
internal val SidebarBackground = Color(0xFF121722)
internal val SelectedCategory = Color(0xFF1F2A3D)
internal val Accent = Color(0xFF8AB4FA)
internal val PrimaryText = Color(0xFFE6E6EB)
internal val SecondaryText = Color(0xFF9AA0B4)

/**
 * The series screen. [onSeriesClick] opens the details of a series; [onBack] leaves the screen.
 */
@Composable
fun SeriesScreen(
    onSeriesClick: (Series) -> Unit,
    onBack: () -> Unit,
    viewModel: SeriesViewModel = viewModel(),
) {
    val mode by AppPrefs.seriesModeFlow.collectAsState()
    val series by viewModel.series.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val query by viewModel.query.collectAsState()
    BackHandler(onBack = onBack)
    // filteredSeries reads the list and the query; both are collected above, so it is
    // recomputed whenever either changes.
    val shown = remember(series, query) { viewModel.filteredSeries }

    when (mode) {
        SeriesMode.POSTER -> SeriesPosterWall(viewModel, shown, onSeriesClick)
        SeriesMode.CINEMA -> SeriesGenreDashboard(viewModel, onSeriesClick)
        SeriesMode.BACKDROP -> SeriesBackdropHeroContent(viewModel, shown, onSeriesClick)
        SeriesMode.SMART_SPLIT -> SmartSplitSeriesContent(viewModel, shown, onSeriesClick)
        SeriesMode.LIST -> Row(Modifier.fillMaxSize().background(ScreenBackground)) {
            SeriesCategorySidebar(viewModel)
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                SeriesSearchField(viewModel, Modifier.fillMaxWidth())
                Box(Modifier.fillMaxSize().padding(top = 12.dp)) {
                    when {
                        loading && shown.isEmpty() -> com.prisator.x.client.ui.common.LoadingBar(Modifier.align(androidx.compose.ui.Alignment.Center))
                        shown.isEmpty() -> Text("No series", color = SecondaryText)
                        else -> LazyColumn {
                            items(shown, key = { it.id }) { item -> SeriesRow(item) { onSeriesClick(item) } }
                        }
                    }
                }
            }
        }
    }
}

/** The categories of the active portal as a column (the favourites last); a tap selects one. */
@Composable
internal fun SeriesCategorySidebar(viewModel: SeriesViewModel) {
    val categories by viewModel.categories.collectAsState()
    val selected by viewModel.selectedCategory.collectAsState()
    LazyColumn(Modifier.width(220.dp).fillMaxHeight().background(SidebarBackground).padding(vertical = 8.dp)) {
        items(categories, key = { it.id }) { category ->
            val isSelected = category.id == selected?.id
            Text(
                text = category.name,
                color = if (isSelected) Accent else PrimaryText,
                fontSize = 14.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
                    .background(if (isSelected) SelectedCategory else Color.Transparent)
                    .clickable { viewModel.selectCategory(category) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
            )
        }
    }
}

/** One series of the list: its poster thumb, its name, then year and rating where the portal gives them. */
@Composable
private fun SeriesRow(series: Series, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 6.dp)) {
        // Without a poster the thumb stays an empty tile (the no-poster card's badge does not fit it).
        Box(Modifier.width(36.dp).height(54.dp).clip(RoundedCornerShape(4.dp)).background(SidebarBackground)) {
            val poster = series.poster
            if (!poster.isNullOrBlank()) AsyncImage(poster, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Column(Modifier.padding(start = 12.dp, top = 4.dp)) {
            Text(series.name, color = PrimaryText, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val meta = listOfNotNull(series.year?.takeIf { it.isNotBlank() }, series.rating?.takeIf { it.isNotBlank() }?.let { "★ $it" })
            if (meta.isNotEmpty()) Text(meta.joinToString("  ·  "), color = SecondaryText, fontSize = 12.sp)
        }
    }
}
