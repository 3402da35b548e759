@file:JvmName("ContentSearchComposables")

package unnamed

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The content search screen (route "search", the rail's onSearch), which the first commit lacks: written from
// its callers, ComposeContent kinds 0 and 1 (the restarts of its search input and result tile, under the name
// ContentSearchComposables), SwitchingLambda kind 4 (the series search on the portal's index on disk) and the
// view models' search members (LibraryViewModel.search, SeriesViewModel's index of the series loaded).

private val SearchBackground = Color(0xFF0A0F24)
/** The movies' accent (the movies screen's amber) and the series' (the series screen's blue). */
private val MovieAccent = Color(0xFFFFC107)
private val SeriesAccent = Color(0xFF8AB4FA)

/**
 * The content search: one field; below it the active portal's movies and series whose name contains the
 * query, from those loaded this session and the portal's search index on disk (SearchIndexCache). The view
 * models load what the movies and series screens load (the first movie category, the series for the search)
 * and fill the session from the index of an earlier session; the results follow as more comes in. A movie
 * goes to [onMovieSelected], a series to [onSeriesSelected].
 */
@Composable
fun ContentSearchScreen(
    onMovieSelected: (Movie) -> Unit,
    onSeriesSelected: (Series) -> Unit,
    onBack: () -> Unit,
    movies: LibraryViewModel = viewModel(),
    series: SeriesViewModel = viewModel(),
) {
    val query by movies.query.collectAsState()
    val movieHits by movies.searchResults.collectAsState()
    val loadedMovies by movies.moviesByCategory.collectAsState()
    val loadedSeries by series.contentRepo.seriesSearchIndex.collectAsState()
    var seriesHits by remember { mutableStateOf(emptyList<Series>()) }
    BackHandler(onBack = onBack)
    // Searched again whenever the query changes or more movies or series are loaded; with the view model's
    // query as it is now, as a load may recompose before the text just typed reaches this composition.
    LaunchedEffect(query, loadedMovies, loadedSeries) {
        val current = movies.query.value
        movies.search(current)
        seriesHits = withContext(Dispatchers.IO) { searchSeries(current) }
    }

    Column(Modifier.fillMaxSize().background(SearchBackground).padding(24.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "←",
                color = Color.White,
                fontSize = 22.sp,
                modifier = Modifier.clickable(onClick = onBack).padding(end = 16.dp),
            )
            Box(Modifier.weight(1f)) {
                showSearchInput(query, { movies.search(it) }, "Search movies and series", MovieAccent)
            }
        }
        Spacer(Modifier.height(16.dp))
        when {
            query.isBlank() -> Text("Type a title to search movies and series", color = TextMuted)
            movieHits.isEmpty() && seriesHits.isEmpty() -> Text("Nothing found for \"${query.trim()}\"", color = TextMuted)
            else -> Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                ResultColumn("Movies", movieHits, Modifier.weight(1f)) { movie ->
                    showResultTile(movie.name, subtitleOf("Movie", movie.year), MovieAccent) { onMovieSelected(movie) }
                }
                ResultColumn("Series", seriesHits, Modifier.weight(1f)) { item ->
                    showResultTile(item.name, subtitleOf("Series", item.year), SeriesAccent) { onSeriesSelected(item) }
                }
            }
        }
    }
}

/** One kind's results under its [title] and count. */
@Composable
private fun <T> ResultColumn(title: String, items: List<T>, modifier: Modifier, tile: @Composable (T) -> Unit) {
    Column(modifier.fillMaxHeight()) {
        Text("$title (${items.size})", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(8.dp))
        LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items(items) { tile(it) }
        }
    }
}

/** "Movie · 2019", or the kind alone where the portal gives no year. */
private fun subtitleOf(kind: String, year: String?): String =
    listOfNotNull(kind, year?.takeIf { it.isNotBlank() }).joinToString(" · ")

/**
 * The series matching [query]: those loaded this session, then those of the portal's search index on disk
 * (SwitchingLambda kind 4: SearchIndexCache.searchDiskSeries with [QueryFilter]), each once.
 */
@Suppress("UNCHECKED_CAST")
fun searchSeries(query: String): List<Series> {
    if (query.isBlank()) return emptyList()
    val loaded = SessionStore.allLoadedSeries().filter(QueryFilter(query, 2))
    val onDisk = SwitchingLambda(4).invoke(query) as List<Series>
    return (loaded + onDisk).distinctBy { it.id }
}

/** The search field (Java callers reach it by this name, without the mangling a Color parameter brings): [query] as typed, [placeholder] while empty, its border and cursor in [accent]. */
@Composable
@JvmName("showSearchInput")
fun showSearchInput(query: String, onQueryChange: (String) -> Unit, placeholder: String, accent: Color) {
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        placeholder = { Text(placeholder, color = TextMuted) },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedBorderColor = accent,
            unfocusedBorderColor = Color.White.copy(alpha = 0.2f),
            cursorColor = accent,
        ),
        modifier = Modifier.fillMaxWidth(),
    )
}

/** A result: a bar in [accent], the [title] and the [subtitle]; a click (or OK) goes to [onClick]. */
@Composable
@JvmName("showResultTile")
fun showResultTile(title: String, subtitle: String, accent: Color, onClick: () -> Unit) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(8.dp)
    Row(
        Modifier
            .fillMaxWidth()
            .background(if (focused) accent.copy(alpha = 0.2f) else Color.White.copy(alpha = 0.06f), shape)
            .border(if (focused) 2.dp else 0.dp, if (focused) accent else Color.Transparent, shape)
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(4.dp).height(32.dp).background(accent, RoundedCornerShape(2.dp)))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = TextMuted, fontSize = 11.sp, maxLines = 1)
        }
    }
}
