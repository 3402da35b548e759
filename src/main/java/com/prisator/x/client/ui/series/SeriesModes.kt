/*
 * The series screen's browse modes other than LIST (AppPrefs.seriesModeFlow, chosen in the settings' Mode
 * panel), written from the compiled fragments of the missing original (SeriesCategoryItem, SeriesGridItemContent,
 * SeriesHeroContent, SplitSeriesContent, DeferredComposable, ComposableCallback, SeriesLoader2): POSTER a category
 * stripe over a poster grid with the focused series' preview, CINEMA one row per category (SeriesGenreDashboard),
 * BACKDROP the focused series' backdrop and hero over a bottom poster row, SMART_SPLIT categories, a series list
 * and the focused series' detail pane. Every mode shows the same SeriesViewModel data and opens a series alike.
 */
package com.prisator.x.client.ui.series

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.ui.common.NoPosterPlaceholder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MediaType2
import unnamed.SeriesViewModel

private const val FAVORITES_ID = "__favorites__"


/** The series a row of [category] shows: the favourites, else the category's loaded list; filtered by [query]. */
private fun rowSeries(category: Category, byCategory: Map<String, List<Series>>, favorites: List<Series>, query: String): List<Series> {
    val list = if (category.id == FAVORITES_ID) favorites else byCategory[category.id].orEmpty()
    val q = query.trim()
    return if (q.isBlank()) list else list.filter { it.name.contains(q, ignoreCase = true) }
}

/**
 * The focus preview of the hero layouts (SeriesLoader2): a series focused for 250 ms becomes the selected one
 * (SeriesViewModel.selectSeries); moving on before that cancels it. Returns the focus callback.
 */
@Composable
private fun rememberFocusPreview(viewModel: SeriesViewModel): (Series) -> Unit {
    val scope = rememberCoroutineScope()
    val job = remember { mutableStateOf<Job?>(null) }
    return remember(viewModel) {
        { series ->
            job.value?.cancel()
            job.value = scope.launch {
                delay(250)
                viewModel.selectSeries(series)
            }
        }
    }
}

/** The series shown in a preview: the selected one while [shown] holds it, else the first. */
private fun previewOf(shown: List<Series>, selectedId: String?): Series? =
    shown.firstOrNull { it.id == selectedId } ?: shown.firstOrNull()

/** The search field every mode shows above its series. */
@Composable
internal fun SeriesSearchField(viewModel: SeriesViewModel, modifier: Modifier = Modifier) {
    val query by viewModel.query.collectAsState()
    androidx.compose.material3.OutlinedTextField(
        value = query,
        onValueChange = { viewModel.query.value = it },
        placeholder = { Text("Search series", color = SecondaryText) },
        singleLine = true,
        modifier = modifier,
    )
}

/** A category as a label of a stripe; the selected one is highlighted. */
@Composable
fun CategoryLabel(label: String, selected: Boolean, onSelect: () -> Unit, modifier: Modifier = Modifier) {
    Text(
        label,
        color = if (selected) Accent else PrimaryText,
        fontSize = 13.sp,
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        maxLines = 1,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) SelectedCategory else Color.Transparent)
            .clickable(onClick = onSelect)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

/** The categories as a horizontal stripe of labels; a label selects its category. */
@Composable
private fun CategoryStripe(viewModel: SeriesViewModel) {
    val categories by viewModel.categories.collectAsState()
    val selected by viewModel.selectedCategory.collectAsState()
    LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        items(categories, key = { it.id }) { category ->
            CategoryLabel(category.name, category.id == selected?.id, { viewModel.selectCategory(category) })
        }
    }
}

/** A series' poster card: the poster (or the no-poster placeholder) and the name; focus reports [onFocus]. */
@Composable
fun SeriesItem(series: Series, onClick: () -> Unit, onFocus: (Series) -> Unit, modifier: Modifier = Modifier) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(10.dp)
    Column(
        modifier
            .onFocusChanged { if (it.isFocused) onFocus(series) }
            .clickable(interactionSource = source, indication = null, onClick = onClick)
    ) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(shape).background(SidebarBackground)
                .border(if (focused) 2.dp else 1.dp, if (focused) Accent else Color.White.copy(0.08f), shape)
        ) {
            val poster = series.poster
            if (!poster.isNullOrBlank()) AsyncImage(poster, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            else NoPosterPlaceholder(series.name, MediaType2.SERIES, Modifier.fillMaxSize(), 10.dp, true)
        }
        Spacer(Modifier.height(6.dp))
        Text(series.name, color = PrimaryText, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** A category's row: its title, then its series as posters side by side. */
@Composable
fun showCategoryRow(category: Category, series: List<Series>, onSeriesClick: (Series) -> Unit, onFocus: (Series) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(category.name, color = PrimaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        if (series.isEmpty()) Text("No series", color = SecondaryText, fontSize = 12.sp)
        else LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(series, key = { it.id }) { item -> SeriesItem(item, { onSeriesClick(item) }, onFocus, Modifier.width(110.dp)) }
        }
    }
}

/** Rating, year and genres of a series on one line, those the portal gives. */
@Composable
fun metadataRow(rating: String?, year: String?, genres: List<String>) {
    val parts = listOfNotNull(rating?.takeIf { it.isNotBlank() }?.let { "★ $it" }, year?.takeIf { it.isNotBlank() }) + genres
    if (parts.isNotEmpty()) Text(parts.joinToString("  ·  "), color = SecondaryText, fontSize = 13.sp)
}

private fun genresOf(series: Series): List<String> =
    series.genre.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

/** CINEMA: one row per category (the favourites last), each with its series; the rows load as they are shown. */
@Composable
fun SeriesGenreDashboard(viewModel: SeriesViewModel, onSeriesClick: (Series) -> Unit) {
    val categories by viewModel.categories.collectAsState()
    val byCategory by viewModel.seriesByCategory.collectAsState()
    val favorites by viewModel.favoriteSeries.collectAsState()
    val query by viewModel.query.collectAsState()
    val onFocus = rememberFocusPreview(viewModel)
    Column(Modifier.fillMaxSize().background(ScreenBackground).padding(16.dp)) {
        SeriesSearchField(viewModel, Modifier.fillMaxWidth())
        LazyColumn(Modifier.fillMaxSize().padding(top = 8.dp)) {
            items(categories, key = { it.id }) { category ->
                if (category.id != FAVORITES_ID) LaunchedEffect(category.id) { viewModel.loadCategorySeries(category) }
                showCategoryRow(category, rowSeries(category, byCategory, favorites, query), onSeriesClick, onFocus)
            }
        }
    }
}

/** POSTER: the category stripe, the focused series' poster preview, then the category's posters as a grid. */
@Composable
fun SeriesPosterWall(viewModel: SeriesViewModel, shown: List<Series>, onSeriesClick: (Series) -> Unit) {
    val selectedId by viewModel.selectedSeriesId.collectAsState()
    val onFocus = rememberFocusPreview(viewModel)
    Column(Modifier.fillMaxSize().background(ScreenBackground).padding(16.dp)) {
        CategoryStripe(viewModel)
        SeriesSearchField(viewModel, Modifier.fillMaxWidth().padding(vertical = 8.dp))
        previewOf(shown, selectedId)?.let { preview ->
            Column(Modifier.padding(bottom = 8.dp)) {
                Text(preview.name, color = PrimaryText, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                metadataRow(preview.rating, preview.year, genresOf(preview))
            }
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(shown.size, key = { shown[it].id }) { i ->
                val item = shown[i]
                SeriesItem(item, { onSeriesClick(item) }, onFocus)
            }
        }
    }
}

/**
 * BACKDROP: the focused series' poster fills the screen behind its hero (the name upper-cased, the metadata
 * line, the plot); the category stripe and the category's posters run along the bottom.
 */
@Composable
fun SeriesBackdropHeroContent(viewModel: SeriesViewModel, shown: List<Series>, onSeriesClick: (Series) -> Unit) {
    val selectedId by viewModel.selectedSeriesId.collectAsState()
    val onFocus = rememberFocusPreview(viewModel)
    val hero = previewOf(shown, selectedId)
    Box(Modifier.fillMaxSize().background(ScreenBackground)) {
        hero?.poster?.takeIf { it.isNotBlank() }?.let { AsyncImage(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color.Black.copy(0.3f), ScreenBackground))))
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            SeriesSearchField(viewModel, Modifier.width(320.dp))
            Spacer(Modifier.weight(1f))
            Column(Modifier.fillMaxWidth(0.6f)) {
                Text((hero?.name ?: "—").uppercase(), color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.5).sp, lineHeight = 32.sp, maxLines = 2)
                Spacer(Modifier.height(14.dp))
                if (hero != null) metadataRow(hero.rating, hero.year, genresOf(hero))
                Spacer(Modifier.height(16.dp))
                val plot = hero?.plot.orEmpty()
                if (plot.isNotBlank()) Text(plot, color = Color.White.copy(0.85f), fontSize = 13.sp, lineHeight = 19.sp,
                    maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
            Spacer(Modifier.height(16.dp))
            CategoryStripe(viewModel)
            Spacer(Modifier.height(8.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(shown, key = { it.id }) { item -> SeriesItem(item, { onSeriesClick(item) }, onFocus, Modifier.width(100.dp)) }
            }
        }
    }
}

/** The series of [category] as a list of names with their year; a focused one becomes the preview. */
@Composable
fun SeriesContentList(series: List<Series>, category: Category?, onSeriesClick: (Series) -> Unit, onFocus: (Series) -> Unit,
                      selectedId: String?, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(category?.name.orEmpty(), color = SecondaryText, fontSize = 12.sp, modifier = Modifier.padding(8.dp))
        LazyColumn {
            items(series, key = { it.id }) { item ->
                Text(
                    listOfNotNull(item.name, item.year?.takeIf { it.isNotBlank() }).joinToString("  ·  "),
                    color = if (item.id == selectedId) Accent else PrimaryText,
                    fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth()
                        .onFocusChanged { if (it.isFocused) onFocus(item) }
                        .clickable { onSeriesClick(item) }
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                )
            }
        }
    }
}

/**
 * SMART_SPLIT: the categories on the left, the selected category's series beside them (280 dp), and the
 * focused series' detail pane (poster 30 %, name, metadata and plot 70 %) in the rest.
 */
@Composable
fun SmartSplitSeriesContent(viewModel: SeriesViewModel, shown: List<Series>, onSeriesClick: (Series) -> Unit) {
    val selectedCategory by viewModel.selectedCategory.collectAsState()
    val selectedId by viewModel.selectedSeriesId.collectAsState()
    val onFocus = rememberFocusPreview(viewModel)
    val preview = previewOf(shown, selectedId)
    Row(Modifier.fillMaxSize().background(ScreenBackground)) {
        SeriesCategorySidebar(viewModel)
        Column(Modifier.width(280.dp).fillMaxHeight().background(SidebarBackground.copy(0.6f))) {
            SeriesSearchField(viewModel, Modifier.fillMaxWidth().padding(8.dp))
            SeriesContentList(shown, selectedCategory, onSeriesClick, onFocus, preview?.id)
        }
        if (preview != null) Row(Modifier.weight(1f).fillMaxHeight().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            Box(Modifier.weight(0.3f)) { SeriesItem(preview, { onSeriesClick(preview) }, {}) }
            Column(Modifier.weight(0.7f)) {
                Text(preview.name, color = PrimaryText, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                metadataRow(preview.rating, preview.year, genresOf(preview))
                Spacer(Modifier.height(12.dp))
                Text(preview.plot.orEmpty(), color = PrimaryText.copy(0.85f), fontSize = 13.sp, maxLines = 8, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
