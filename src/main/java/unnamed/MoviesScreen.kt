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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.em
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.MoviesMode
import java.util.Locale

// The movies (VOD) screen, ui/movies/MoviesScreen.kt, which the first commit lacks: written from its callers
// (the route, the R8 lambdas that call MoviesScreenKt.*) and its view model, LibraryViewModel.

/**
 * The movies screen in the movies mode the settings' Mode panel picks ([AppPrefs.moviesModeFlow]):
 * POSTER the categories on the left and the selected category's posters as a grid, CINEMA a row of posters
 * per category, LIST the categories, a compact list of the movies and a panel of the selected one, BACKDROP
 * the selected movie's backdrop over a bottom row of posters, SMART_SPLIT a sidebar of categories and a grid.
 * Every mode shows the same data: the active portal's VOD categories ("⭐ Favorites" last), the selected
 * category's movies (growing page by page while it loads), the search field above them (the loaded movies
 * whose name contains the text typed, LibraryViewModel.search, in place of the category). A movie's click
 * remembers it and hands it to [onMovieSelected] (the route opens its details, MovieClickHandler); a long
 * press on a card adds it to or removes it from the favourites.
 */
@Composable
fun MoviesScreen(
    onMovieSelected: Function1Lambda,
    viewModel: LibraryViewModel = viewModel(),
) {
    val mode by AppPrefs.moviesModeFlow.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val selected by viewModel.selectedCategory.collectAsState()
    val movies by viewModel.movies.collectAsState()
    val favorites by viewModel.favoriteMovies.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val selectedId by viewModel.selectedId.collectAsState()
    // The movie opened last: its click hands its id in (MovieClickHandler); POSTER's grid gives that card the focus back.
    val openedId by viewModel.searchInput.collectAsState()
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
    // The movie of LIST's panel and BACKDROP's hero: the one chosen last while shown, else the first shown.
    val chosen = remember { mutableStateOf<Movie?>(null) }
    val current = shown.firstOrNull { it.id == (chosen.value?.id ?: selectedId) } ?: shown.firstOrNull()
    val open = { movie: Movie -> MovieClickHandler(viewModel, movie, onMovieSelected, 0) }
    val label = if (searching) "Search" else selected?.name.orEmpty()
    val search = @Composable { showSearchInput(query, { viewModel.search(it) }, "Search movies", Color(0xFFFFC107)) }
    // What every mode shows in place of its movies while there are none (no portal, loading, no match).
    val empty = @Composable { box: BoxScope ->
        with(box) {
            when {
                categories.isEmpty() && !loading -> ShowNoSupport()
                loading && !searching -> LoadingBar(Modifier.align(Alignment.Center))
                else -> Text(
                    if (searching) "No movies match \"${query.trim()}\"" else "No movies in this category",
                    modifier = Modifier.align(Alignment.Center),
                    color = TextMuted,
                )
            }
        }
    }
    val categoryColumn = @Composable {
        LazyColumn(
            Modifier.width(if (compact) 130.dp else 220.dp).fillMaxHeight().padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(categories, key = { it.id }) { category ->
                showCategoryChip(category, category.id == selected?.id, compact) { viewModel.selectCategory(category) }
            }
        }
    }

    Box(Modifier.fillMaxSize().background(Color(0xFF0A0F24))) {
        when (mode) {
            MoviesMode.CINEMA -> Column(Modifier.fillMaxSize().padding(12.dp)) {
                search()
                Spacer(Modifier.height(12.dp))
                // A row per category with its movies, each loading as it is shown; a row's title selects its category.
                val rows = if (searching) listOf(Category("search", label, null) to searchResults)
                else categories.map { c ->
                    c to (if (c.id == LibraryViewModel.FAVORITES_ID) favorites else loaded[c.id] ?: if (c.id == selected?.id) movies else emptyList())
                }
                if (categories.isEmpty() || searching && searchResults.isEmpty()) Box(Modifier.fillMaxSize()) { empty(this) }
                else LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // By place, not by key: the list gains the categories before Favorites once they load.
                    items(rows) { (category, rowMovies) ->
                        if (!searching) LaunchedEffect(category.id) { viewModel.loadCategoryMovies(category) }
                        NetflixRow(category, category.id == selected?.id, rowMovies, progressByMovie, onMovieSelected) {
                            if (!searching) viewModel.selectCategory(category)
                        }
                    }
                }
            }
            MoviesMode.LIST -> Row(Modifier.fillMaxSize()) {
                categoryColumn()
                Column(Modifier.weight(1f).fillMaxHeight().padding(12.dp)) {
                    search()
                    Spacer(Modifier.height(12.dp))
                    Row(Modifier.weight(1f).fillMaxWidth()) {
                        Box(Modifier.weight(1f).fillMaxHeight()) {
                            if (shown.isEmpty()) empty(this)
                            else LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                                items(shown, key = { it.id }) { movie ->
                                    ShowFocusListItem(
                                        movie,
                                        movie.id == current?.id,
                                        progressByMovie[movie.id] ?: 0f,
                                        { chosen.value = movie },
                                        { chosen.value = movie; open(movie).invoke() },
                                    )
                                }
                            }
                        }
                        if (current != null && !compact) {
                            Spacer(Modifier.width(12.dp))
                            ShowFocusPanel(current, label, open(current), Modifier.weight(0.8f).fillMaxHeight())
                        }
                    }
                }
            }
            MoviesMode.BACKDROP -> {
                if (current != null) ShowMovieHeroBackdrop(current, label, open(current), Modifier.fillMaxSize())
                Column(Modifier.fillMaxSize().padding(12.dp)) {
                    Box(Modifier.fillMaxWidth(0.5f)) { search() }
                    Spacer(Modifier.weight(1f))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(categories, key = { it.id }) { category ->
                            Box(Modifier.width(if (compact) 120.dp else 180.dp)) {
                                showCategoryChip(category, category.id == selected?.id, compact) { viewModel.selectCategory(category) }
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Box(Modifier.fillMaxWidth().height(if (compact) 170.dp else 220.dp)) {
                        if (shown.isEmpty()) empty(this)
                        else LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            items(shown, key = { it.id }) { movie ->
                                // The hero follows the focused poster.
                                Box(Modifier.onFocusChanged { if (it.hasFocus) chosen.value = movie }) {
                                    showBackdropPosterCard(movie, movie.name, movie.id == current?.id, compact, open(movie))
                                }
                            }
                        }
                    }
                }
            }
            MoviesMode.SMART_SPLIT -> Row(Modifier.fillMaxSize()) {
                LazyColumn(
                    Modifier.width(if (compact) 130.dp else 220.dp).fillMaxHeight().padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    items(categories, key = { it.id }) { category ->
                        renderCategoryRow(category, category.id == selected?.id, compact, { viewModel.selectCategory(category) })
                    }
                }
                Column(Modifier.weight(1f).fillMaxHeight().padding(12.dp)) {
                    search()
                    Spacer(Modifier.height(12.dp))
                    Box(Modifier.weight(1f).fillMaxWidth()) {
                        if (shown.isEmpty()) empty(this)
                        else ShowCategoriesColumnFull(
                            shown, if (searching) null else selected,
                            { movie -> open(movie).invoke() }, { movie -> viewModel.toggleFavorite(movie) },
                            progressByMovie, if (compact) 3 else 5,
                        )
                    }
                }
            }
            MoviesMode.POSTER -> Row(Modifier.fillMaxSize()) {
                categoryColumn()
                Column(Modifier.weight(1f).fillMaxHeight().padding(12.dp)) {
                    search()
                    Spacer(Modifier.height(12.dp))
                    Box(Modifier.weight(1f).fillMaxWidth()) {
                        LaunchedEffect(shown.any { it.id == openedId }) { DelayedFocusRequest(viewModel, shown, playFocus).run() }
                        if (shown.isEmpty()) empty(this)
                        else LazyVerticalGrid(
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
                                    if (movie.id == openedId) playFocus else null,
                                )
                            }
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
            MoviePoster(movie)
            ProgressLine(progress)
        }
        Spacer(Modifier.height(6.dp))
        Text(movie.name, color = Color.White, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * CINEMA's row of a category: its name (a click shows the category, which loads its movies) over its
 * posters side by side; the focused poster is drawn focused.
 */
@Composable
fun NetflixRow(
    category: Category,
    isHighlighted: Boolean,
    movies: List<Movie>,
    progressById: Map<String, Float>,
    onMovieSelected: Function1Lambda,
    onTitleClick: () -> Unit,
) {
    var focusedIndex by remember { mutableIntStateOf(-1) }
    val rowFocused = focusedIndex >= 0
    Column {
        Text(
            category.name,
            modifier = Modifier.clickable(onClick = onTitleClick).padding(vertical = 4.dp),
            color = if (isHighlighted || rowFocused) Color(0xFFFFC107) else Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(6.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            itemsIndexed(movies, key = { _, movie -> movie.id }) { index, movie ->
                val onClick = remember(onMovieSelected, movies, index) { IndexedItemAction(onMovieSelected, movies, index, 0) }
                Box(Modifier.onFocusChanged {
                    if (it.hasFocus) focusedIndex = index else if (focusedIndex == index) focusedIndex = -1
                }) {
                    ShowNetflixPosterDefault(movie, progressById[movie.id] ?: 0f, rowFocused && index == focusedIndex, onClick)
                }
            }
        }
    }
}

/** A poster of CINEMA's rows: the poster, the watched part [progress] as a bar, the title below. */
@Composable
fun ShowNetflixPosterDefault(movie: Movie, progress: Float, focused: Boolean, onClick: Callback) {
    val shape = RoundedCornerShape(8.dp)
    Column(Modifier.width(if (DeviceType.isCompact()) 100.dp else 130.dp).clickable { onClick() }) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(shape).background(Color(0xFF1A2550))
                .border(if (focused) 2.dp else 1.dp, if (focused) Color(0xFFFFC107) else Color.White.copy(0.08f), shape)
        ) {
            MoviePoster(movie)
            ProgressLine(progress)
        }
        Spacer(Modifier.height(6.dp))
        Text(movie.name, color = Color.White, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * LIST's line of a movie: a poster thumb, the title, the watched part [progress]
 * as a bar. Its focus makes it the selected movie ([onFocused]); a click opens it ([onClick]).
 */
@Composable
fun ShowFocusListItem(movie: Movie, isSelected: Boolean, progress: Float, onFocused: () -> Unit, onClick: () -> Unit) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(8.dp)
    Row(
        Modifier
            .fillMaxWidth()
            .background(
                when {
                    focused -> Color(0xFFFFC107).copy(alpha = 0.2f)
                    isSelected -> Color.White.copy(alpha = 0.1f)
                    else -> Color.White.copy(alpha = 0.04f)
                },
                shape,
            )
            .onFocusChanged { if (it.isFocused) onFocused() }
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(44.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(4.dp)).background(Color(0xFF1A2550))) {
            MoviePoster(movie)
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(
                movie.name,
                color = if (isSelected) Color(0xFFFFC107) else Color.White,
                fontSize = 14.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (progress > 0f) {
                Spacer(Modifier.height(4.dp))
                Box(Modifier.fillMaxWidth().height(3.dp).background(Color.White.copy(alpha = 0.1f))) { ProgressLine(progress) }
            }
        }
    }
}

/** LIST's panel of the selected movie: [text] (the category), the poster, title, meta row, plot and [onOpen]. */
@Composable
fun ShowFocusPanel(movie: Movie, text: String, onOpen: Callback, modifier: Modifier = Modifier) {
    Column(modifier.background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(12.dp)).padding(16.dp)) {
        Text(text, color = Color(0xFFFFC107), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(8.dp))
        Box(Modifier.height(200.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)).background(Color(0xFF1A2550))) {
            MoviePoster(movie)
        }
        Spacer(Modifier.height(12.dp))
        Text(movie.name, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(6.dp))
        ShowMetaRow(movie.rating?.toDoubleOrNull(), movie.year, null, emptyList())
        val plot = movie.plot
        if (!plot.isNullOrBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(plot, color = Color.White.copy(alpha = 0.85f), fontSize = 13.sp, lineHeight = 19.sp, maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
        Spacer(Modifier.height(12.dp))
        OpenButton(onOpen)
    }
}

/**
 * BACKDROP's hero: the movie's picture over the whole screen, darkened towards the bottom, and at the top
 * [text] (the category), the title in capitals, its meta row, the plot when not blank and [onOpen].
 */
@Composable
fun ShowMovieHeroBackdrop(movie: Movie, text: String, onOpen: Callback, modifier: Modifier = Modifier) {
    Box(modifier) {
        val poster = movie.poster
        if (!poster.isNullOrBlank()) {
            AsyncImage(poster, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0x990A0F24), Color(0xFF0A0F24)))))
        Column(Modifier.fillMaxWidth(0.55f).padding(start = 24.dp, top = 88.dp)) {
            Text(text, color = Color(0xFFFFC107), fontSize = 12.sp, maxLines = 1)
            Spacer(Modifier.height(6.dp))
            Text(
                movie.name.uppercase(Locale.ROOT),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.5).sp,
                lineHeight = 32.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(14.dp))
            ShowMetaRow(movie.rating?.toDoubleOrNull(), movie.year, null, emptyList())
            Spacer(Modifier.height(16.dp))
            val plot = movie.plot.orEmpty()
            if (plot.isNotBlank()) {
                Text(plot, color = Color.White.copy(alpha = 0.85f), fontSize = 13.sp, lineHeight = 19.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.height(12.dp))
            }
            OpenButton(onOpen)
        }
    }
}

/** The hero's meta row: rating, year, runtime and genres, those known, side by side. */
@Composable
fun ShowMetaRow(rating: Double?, year: String?, runtime: Int?, genres: List<String>) {
    val parts = listOfNotNull(
        rating?.let { "★ %.1f".format(Locale.ROOT, it) },
        year?.takeIf { it.isNotBlank() },
        runtime?.takeIf { it > 0 }?.let { "$it min" },
        genres.take(3).joinToString(", ").takeIf { it.isNotEmpty() },
    )
    if (parts.isNotEmpty()) Text(parts.joinToString("  ·  "), color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, maxLines = 1)
}

/** A poster of BACKDROP's bottom row with [label] below; the highlighted one is the hero's movie. */
@Composable
fun showBackdropPosterCard(movie: Movie, label: String, isHighlighted: Boolean, isCompact: Boolean, onClick: Callback) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(8.dp)
    Column(
        Modifier.width(if (isCompact) 90.dp else 120.dp)
            .clickable(interactionSource = source, indication = null) { onClick() }
    ) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(shape).background(Color(0xFF1A2550))
                .border(
                    if (focused || isHighlighted) 2.dp else 1.dp,
                    if (focused) Color(0xFFFFC107) else if (isHighlighted) Color.White else Color.White.copy(0.08f),
                    shape,
                )
        ) { MoviePoster(movie) }
        Spacer(Modifier.height(4.dp))
        Text(label, color = Color.White, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A category of SMART_SPLIT's sidebar: an accent bar marks the selected one. */
@Composable
fun renderCategoryRow(
    category: Category,
    isSelected: Boolean,
    isCompact: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    Row(
        Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .background(if (focused) Color(0xFFFFC107).copy(alpha = 0.25f) else Color.Transparent)
            .clickable(interactionSource = source, indication = null, onClick = onClick)
            .padding(vertical = if (isCompact) 6.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(3.dp).height(18.dp).background(if (isSelected) Color(0xFFFFC107) else Color.Transparent))
        Spacer(Modifier.width(10.dp))
        Text(
            category.name,
            color = if (isSelected) Color(0xFFFFC107) else Color.White,
            fontSize = if (isCompact) 11.sp else 13.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * SMART_SPLIT's movies: [category]'s name (none for a search) over its movies' cards, [columnCount] a line;
 * a card's click goes to [onItemClick], a long press to [onItemLongClick].
 */
@Composable
fun ShowCategoriesColumnFull(
    items: List<Movie>,
    category: Category?,
    onItemClick: (Movie) -> Unit,
    onItemLongClick: (Movie) -> Unit,
    progressByMovie: Map<String, Float>,
    columnCount: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        if (category != null) {
            Text(category.name, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            Spacer(Modifier.height(10.dp))
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount.coerceAtLeast(1)),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(items, key = { it.id }) { movie ->
                ShowMovieCard(movie, progressByMovie[movie.id] ?: 0f, { onItemClick(movie) }, { onItemLongClick(movie) }, null)
            }
        }
    }
}

/** A movie's poster filling its box, or the no-poster placeholder. */
@Composable
private fun MoviePoster(movie: Movie) {
    val poster = movie.poster
    if (!poster.isNullOrBlank()) {
        AsyncImage(poster, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    } else {
        NoPosterPlaceholder(movie.name, MediaType.MOVIE, Modifier.fillMaxSize(), 6.dp, true)
    }
}

/** The watched part [progress] as a bar along the bottom of its box. */
@Composable
private fun BoxScope.ProgressLine(progress: Float) {
    if (progress > 0f) {
        Box(Modifier.align(Alignment.BottomStart).fillMaxWidth(progress.coerceIn(0f, 1f)).height(3.dp).background(ProgressAccent))
    }
}

/** The button of the hero and the panel that opens the movie's details. */
@Composable
private fun OpenButton(onOpen: Callback) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    Text(
        "Details",
        modifier = Modifier
            .background(if (focused) Color(0xFFFFC107) else Color.White.copy(alpha = 0.15f), RoundedCornerShape(8.dp))
            .clickable(interactionSource = source, indication = null) { onOpen() }
            .padding(horizontal = 18.dp, vertical = 8.dp),
        color = if (focused) Color.Black else Color.White,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** Shown where the active portal offers no movies (or no portal is active). */
@Composable
fun ShowNoSupport() {
    Box(Modifier.fillMaxSize()) {
        Text("No movies on this portal", modifier = Modifier.align(Alignment.Center), color = TextMuted)
    }
}
