@file:JvmName("MoviesScreenKt")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Movie

// The movies (VOD) screen, ui/movies/MoviesScreen.kt, which the first commit lacks: written from its callers
// (the route, the R8 lambdas that call MoviesScreenKt.*) and its view model, LibraryViewModel.

/**
 * The movies screen: the active portal's VOD categories on the left ("⭐ Favorites" last), the selected
 * category's posters on the right, growing page by page while the category loads. A poster's click remembers
 * the movie and hands it to [onMovieSelected] (the route opens its details, MovieClickHandler); a long press
 * adds it to or removes it from the favourites. The search field above the posters shows the loaded movies
 * whose name contains the text typed (LibraryViewModel.search) in place of the category.
 */
@Composable
fun MoviesScreen(
    onMovieSelected: Function1Lambda,
    viewModel: LibraryViewModel = viewModel(),
) {
    val categories by viewModel.categories.collectAsState()
    val selected by viewModel.selectedCategory.collectAsState()
    val movies by viewModel.movies.collectAsState()
    val favorites by viewModel.favoriteMovies.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val selectedId by viewModel.selectedId.collectAsState()
    val query by viewModel.query.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    val loaded by viewModel.moviesByCategory.collectAsState()
    val progressByMovie by viewModel.progressByMovie.collectAsState()
    val compact = DeviceType.isCompact()
    val playFocus = remember { FocusRequester() }
    // A search shows the loaded movies that match it in place of the category; favorites follow the table
    // while shown, so a toggle elsewhere shows here at once.
    val searching = query.isNotBlank()
    val shown = when {
        searching -> searchResults
        selected?.id == LibraryViewModel.FAVORITES_ID -> favorites
        else -> movies
    }
    // The search follows the movies as more categories load (with the query as it is now, not as composed).
    LaunchedEffect(loaded) { viewModel.query.value.let { if (it.isNotBlank()) viewModel.search(it) } }

    Row(Modifier.fillMaxSize().background(Color(0xFF0A0F24))) {
        LazyColumn(
            Modifier.width(if (compact) 130.dp else 220.dp).fillMaxHeight().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(categories, key = { it.id }) { category ->
                showCategoryChip(category, category.id == selected?.id, compact) { viewModel.selectCategory(category) }
            }
        }
        Column(Modifier.weight(1f).fillMaxHeight().padding(12.dp)) {
            showSearchInput(query, { viewModel.search(it) }, "Search movies", Color(0xFFFFC107))
            Spacer(Modifier.height(12.dp))
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when {
                    categories.isEmpty() && !loading -> ShowNoSupport()
                    shown.isEmpty() && loading && !searching -> LoadingBar(Modifier.align(Alignment.Center))
                    shown.isEmpty() -> Text(
                        if (searching) "No movies match \"${query.trim()}\"" else "No movies in this category",
                        modifier = Modifier.align(Alignment.Center),
                        color = TextMuted,
                    )
                    else -> LazyVerticalGrid(
                        columns = GridCells.Adaptive(if (compact) 100.dp else 130.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(shown, key = { it.id }) { movie ->
                            val onClick = remember(viewModel, movie, onMovieSelected) {
                                MovieClickHandler(viewModel, movie, onMovieSelected, 0)
                            }
                            ShowMovieCard(
                                movie,
                                progressByMovie[movie.id] ?: 0f,
                                onClick,
                                { viewModel.toggleFavorite(movie) },
                                if (movie.id == selectedId) playFocus else null,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** A category of the left column; the highlighted one is the category shown. */
@Composable
fun showCategoryChip(category: Category, isHighlighted: Boolean, isCompact: Boolean, onSelect: () -> Unit) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(8.dp)
    Text(
        category.name,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(
                when {
                    focused -> Color(0xFFFFC107).copy(alpha = 0.3f)
                    isHighlighted -> Color.White.copy(alpha = 0.12f)
                    else -> Color.Transparent
                },
                shape,
            )
            .combinedClickable(interactionSource = source, indication = null, onClick = onSelect)
            .padding(horizontal = 12.dp, vertical = if (isCompact) 6.dp else 10.dp),
        color = if (isHighlighted) Color(0xFFFFC107) else Color.White,
        fontSize = if (isCompact) 11.sp else 13.sp,
        fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * A movie's poster card of the grid: the poster (or the no-poster placeholder), the watched part [progress]
 * as a bar, the title below. [focusRequester] is given to the card of the movie opened last.
 */
@Composable
fun ShowMovieCard(
    movie: Movie,
    progress: Float,
    onClick: Callback,
    onLongClick: () -> Unit,
    focusRequester: FocusRequester?,
) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(10.dp)
    Column(
        Modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .combinedClickable(
                interactionSource = source,
                indication = null,
                onClick = { onClick() },
                onLongClick = onLongClick,
            )
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .clip(shape)
                .background(Color(0xFF1A2550))
                .border(if (focused) 2.dp else 1.dp, if (focused) Color(0xFFFFC107) else Color.White.copy(0.08f), shape)
        ) {
            val poster = movie.poster
            if (!poster.isNullOrBlank()) {
                AsyncImage(poster, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                NoPosterPlaceholder(movie.name, MediaType.MOVIE, Modifier.fillMaxSize(), 10.dp, true)
            }
            if (progress > 0f) {
                Box(
                    Modifier.align(Alignment.BottomStart).fillMaxWidth(progress.coerceIn(0f, 1f)).height(3.dp)
                        .background(ProgressAccent)
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Text(movie.name, color = Color.White, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** Shown where the active portal offers no movies (or no portal is active). */
@Composable
fun ShowNoSupport() {
    Box(Modifier.fillMaxSize()) {
        Text("No movies on this portal", modifier = Modifier.align(Alignment.Center), color = TextMuted)
    }
}
