/*
 * Renders a movie detail page that switches in place between a hero view and full playback. The
 * movie is read synchronously from ContentRepoHolder.moviesById, while MovieViewModel loads
 * details through playMovie and exposes selected, loading, streamUrl, favored and resume as flows
 * that drive recomposition. The Play, Resume and Restart buttons write two remembered values
 * together, a start position and a flag; while the flag is set, MoviePlayerScreen replaces the
 * hero, and its onExit clears the flag to return. Below the hero, a strip lists other titles from
 * SessionStore.moviesByCategory, and each card fetches extra poster data through TitleNormalizer
 * and reads it back from InterceptorStateReader.statuses.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.session.PlayerEnginePrefs
import com.prisator.x.client.data.session.SessionStore

/**
 * Movie detail screen: hero (poster + meta + actions) at the top, the newest
 * titles of the same category in a strip below. Playback runs in place via
 * [MoviePlayerScreen].
 */
@Composable
fun SmartSplitDetailScreen(
    movieId: String,
    onBack: () -> Unit,
    onOpenAnotherMovie: (Movie) -> Unit,
    vm: MovieViewModel = viewModel()
) {
    // A plain map lookup that yields null for an unknown id; that case shows only a not-found
    // message below, although the view model load is still launched.
    val movie = ContentRepoHolder.moviesById[movieId]

    // Each flow is collected as Compose state, so every emission recomposes the screen; details
    // stays null until playMovie delivers, and most hero fields fall back to a dash until then.
    val details by vm.selected.collectAsState()
    val loading by vm.loading.collectAsState()
    val streamUrl by vm.streamUrl.collectAsState()
    val favored by vm.favored.collectAsState()
    // Holds the saved position and duration that decide whether Resume and Restart or a single
    // Play button is shown.
    val resume by vm.resume.collectAsState()

    // In-panel playback flag and the position playback starts from.
    var forceUserPosition by remember { mutableStateOf(false) }
    // Read only when the player is built, so each button handler writes it before setting
    // forceUserPosition in the same click.
    var userPositionMs by remember { mutableStateOf(0L) }
    // Needed only to start the trailer activity from the trailer button.
    val context = LocalContext.current
    // Attached to whichever primary button is shown, Resume or Play, so the focus request lands on
    // it once details arrive.
    val playFocus = remember { FocusRequester() }

    // Load details for this id.
    LaunchedEffect(movieId) { vm.playMovie(movieId) }

    // Once details are there, move focus to the primary action.
    LaunchedEffect(details) { if (details != null) runCatching { playFocus.requestFocus() } }

    // Hardware back invokes onBack.
    BackHandler { onBack() }

    // Each branch below ends with return@Box, so a composition draws exactly one of the not-found
    // message, the player or the hero.
    Box(Modifier.fillMaxSize().background(Color(0xFF0A0F1F))) {
        if (movie == null) {
            Text("Movie not found", modifier = Modifier.align(Alignment.Center), color = C.text)
            return@Box
        }
        // If streamUrl has not arrived yet, a loading bar stands in until it does; the player is
        // then created with the stream URL and the position chosen by the button.
        if (forceUserPosition) {
            val url = streamUrl
            if (url == null) {
                LoadingBar(Modifier.align(Alignment.Center), "Preparing playback")
            } else {
                // In-panel playback; onExit returns to the hero.
                MoviePlayerScreen(
                    streamUrl = url,
                    title = movie.name,
                    rating = details?.rating,
                    year = details?.year,
                    // The user-chosen resume point (or 0 for a restart).
                    startPositionMs = userPositionMs,
                    movieKey = PlayerEnginePrefs.movieKey(movie.id.toString()),
                    onExit = { forceUserPosition = false },
                    onProgress = { positionMs, durationMs -> vm.saveProgress(positionMs, durationMs) },
                )
            }
            // Returning here keeps the hero and the strip out of composition while the player is
            // active.
            return@Box
        }
        // The backdrop is drawn faded and only when non-blank; the gradient box drawn next sits
        // above it.
        val backdrop = details?.backdrop
        if (!backdrop.isNullOrBlank()) AsyncImage(
            model = backdrop, contentDescription = null,
            modifier = Modifier.fillMaxSize().alpha(0.35f), contentScale = ContentScale.Crop
        )
        // The scrim grows more opaque toward the bottom, where the strip of other titles is
        // placed.
        Box(
            Modifier.fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.00f to Color(0xCC050810), 0.55f to Color(0xDD050810),
                        0.70f to Color(0xEE050810), 1.00f to Color(0xFF050810)
                    )
                )
        )

        // Back button (top-left).
        Box(
            Modifier.align(Alignment.TopStart).padding(20.dp).size(42.dp)
                .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                .border(1.5.dp, Color.White.copy(alpha = 0.25f), CircleShape)
                .clickable(onClick = onBack)
                .focusable(),
            contentAlignment = Alignment.Center
        ) {
            // The surrounding box is both clickable and focusable, so touch and D-pad selection
            // call onBack just like the hardware back handler.
            Text("\u2039", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Light)
        }

        // The spinner shows only on the first load; once details exist, a later loading flag keeps
        // the hero on screen rather than blanking it.
        if (loading && details == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingBar()
            }
        } else {
            // The hero row takes the top 70% of the height and the strip is bottom-aligned with
            // 30%, so the two share the screen without overlap.
            Row(
                Modifier.fillMaxWidth().fillMaxHeight(0.7f)
                    .padding(start = 80.dp, top = 50.dp, end = 50.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(28.dp)
            ) {
                // The list poster wins when non-blank; otherwise the high-resolution poster from
                // details is used, which is null until details load, and with neither the
                // placeholder is drawn.
                val poster = movie.poster?.takeIf { it.isNotBlank() } ?: details?.posterHigh
                Box(
                    Modifier.width(180.dp).height(270.dp).clip(RoundedCornerShape(12.dp))
                        .background(Color(0xFF1A2550))
                ) {
                    if (!poster.isNullOrBlank()) AsyncImage(
                        model = poster, contentDescription = null,
                        modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop
                    ) else NoPosterPlaceholder(
                        title = movie.name, type = MediaType.MOVIE,
                        modifier = Modifier.fillMaxSize(), cornerRadius = 12.dp
                    )
                }
                // Most rows in this column have fixed heights, so the layout does not shift when
                // loaded text replaces the dash fallbacks.
                Column(Modifier.weight(1f).fillMaxHeight()) {
                    // Shows the first genre uppercased, or MOVIE when details or genres are
                    // absent.
                    Text(
                        text = "\u2605 " + (details?.genres?.firstOrNull()?.uppercase() ?: "MOVIE"),
                        modifier = Modifier.height(11.dp),
                        color = Color(0xFFFFC107), fontSize = 8.sp, fontWeight = FontWeight.SemiBold,
                        letterSpacing = 3.sp, maxLines = 1
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        movie.name, modifier = Modifier.height(40.dp), color = Color.White, fontSize = 16.sp,
                        fontWeight = FontWeight.Bold, letterSpacing = (-0.2).sp, lineHeight = 19.sp, maxLines = 2
                    )
                    Spacer(Modifier.height(8.dp))
                    // The fixed-height box keeps the row's space reserved even when no rating is
                    // drawn.
                    Box(Modifier.height(16.dp)) {
                        val rating = details?.rating
                        // A null or zero rating hides the stars and the number entirely.
                        if (rating != null && rating > 0.0) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                StarRow(rating)
                                Spacer(Modifier.width(8.dp))
                                // String.format rounds to one decimal using the default locale, so
                                // 7.25 shows as 7.3 and some locales use a comma separator.
                                Text(
                                    String.format("%.1f", rating), color = Color.White, fontSize = 10.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    Row(
                        Modifier.background(Color.Black.copy(alpha = 0.4f), RoundedCornerShape(8.dp))
                            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 7.dp)
                    ) {
                        // Year is the only highlighted cell; Quality is a fixed label that does
                        // not come from details.
                        MetaCell("Year", details?.year ?: "\u2014", highlight = true)
                        Spacer(Modifier.width(16.dp))
                        // formatReleaseDate returns a dash for missing input and the raw text when
                        // parsing fails.
                        MetaCell("Release Date", formatReleaseDate(details?.releaseDate))
                        Spacer(Modifier.width(16.dp))
                        MetaCell("Runtime", formatRuntime(details?.runtimeMinutes))
                        Spacer(Modifier.width(16.dp))
                        MetaCell("Quality", "HD")
                    }
                    Spacer(Modifier.height(8.dp))
                    // Up to four genre chips.
                    Box(Modifier.height(20.dp)) {
                        // This check ensures details and genres are non-null for the assertions
                        // below; at most four chips are drawn.
                        if (!details?.genres.isNullOrEmpty()) {
                            Row(horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                                for (genre in details!!.genres!!.take(4)) {
                                    Box(
                                        Modifier.background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(5.dp))
                                            .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(5.dp))
                                            .padding(horizontal = 8.dp, vertical = 3.dp)
                                    ) {
                                        Text(genre, color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Medium)
                                    }
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    Box(Modifier.height(14.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                "DIRECTOR ", color = Color.White.copy(alpha = 0.5f), fontSize = 7.sp,
                                fontWeight = FontWeight.SemiBold, letterSpacing = 2.sp
                            )
                            // The director name is dimmed when details or director is missing and
                            // the dash shows instead.
                            Text(
                                details?.director?.name ?: "\u2014",
                                color = if (details?.director == null) Color.White.copy(alpha = 0.4f) else Color.White,
                                fontSize = 10.sp, fontWeight = FontWeight.Bold, maxLines = 1
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    // A blank or missing plot shows a dimmed dash; otherwise up to three lines fit
                    // the fixed height.
                    Text(
                        details?.plot?.takeIf { it.isNotBlank() } ?: "\u2014",
                        modifier = Modifier.height(42.dp),
                        color = Color.White.copy(alpha = if (!details?.plot.isNullOrBlank()) 0.85f else 0.4f),
                        fontSize = 10.sp, fontWeight = FontWeight.Normal, lineHeight = 14.sp, maxLines = 3
                    )
                    // The weighted spacer pushes the action buttons to the bottom of the column.
                    Spacer(Modifier.weight(1f))
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // A missing resume record counts as zero position and zero duration.
                        val positionMs = resume?.positionMs ?: 0L
                        val durationMs = resume?.durationMs ?: 0L
                        // Resume is offered only for a position of at least 1 ms strictly before a
                        // positive duration; an empty or finished record falls through to the Play
                        // button.
                        if (positionMs >= 1L && positionMs < durationMs && durationMs > 0L) {
                            // Truncating integer percent capped at 99: 5,400,000 of 6,000,000 ms
                            // gives 90, and 5,999,999 of 6,000,000 gives 99.
                            val resumePct = (positionMs * 100 / durationMs).toInt().coerceIn(0, 99)
                            SsActionButton(
                                "\u25B6 RESUME \u00B7 $resumePct%", primary = true, focusRequester = playFocus
                            ) {
                                // Reads vm.resume.value at click time rather than the composed
                                // positionMs, so a value saved since the last recomposition is
                                // used.
                                userPositionMs = vm.resume.value?.positionMs ?: 0L; forceUserPosition = true
                            }
                            // Restart and Play both start playback from zero.
                            SsActionButton("\u21BB RESTART") { userPositionMs = 0L; forceUserPosition = true }
                        } else SsActionButton(
                            "\u25B6 PLAY \u00B7 ${formatRuntime(details?.runtimeMinutes)}",
                            primary = true, focusRequester = playFocus
                        ) { userPositionMs = 0L; forceUserPosition = true }
                        // Label and active styling follow the favored flow, so the button changes
                        // only after the view model emits a new value.
                        SsActionButton(if (favored) "\u2605 FAVORITED" else "\u2606 FAVORITE", active = favored) {
                            vm.toggleFavorite()
                        }
                        // The key is captured at composition; the button stays enabled, and a
                        // click with a blank key does nothing, while a present key opens a YouTube
                        // watch link through ACTION_VIEW.
                        val trailerKey = details?.trailerYoutubeKey
                        SsActionButton("\u25B7 TRAILER", enabled = true) {
                            if (!trailerKey.isNullOrBlank()) context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$trailerKey"))
                            )
                        }
                    }
                }
            }

            // "Latest in …" — same category, first 15 entries without this title.
            Column(
                Modifier.align(Alignment.BottomStart).fillMaxWidth().fillMaxHeight(0.3f)
                    .background(Color.Black.copy(alpha = 0.55f))
                    .padding(start = 50.dp, top = 12.dp, end = 50.dp, bottom = 14.dp)
            ) {
                // Remembered per category and movie id, so the list is not rebuilt on every
                // recomposition and does not follow later store changes until a key changes. The
                // first 15 entries are taken before this title is removed, so 14 cards show when
                // it is among them.
                val latest = remember(movie.categoryId, movieId) {
                    SessionStore.moviesByCategory[movie.categoryId].orEmpty()
                        .asSequence().take(15).filter { it.id != movie.id }.toList()
                }
                Row(Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.Bottom) {
                    // categoryName also falls back to the same wording when no category has a
                    // matching id.
                    Text(
                        "Latest in " + (if (movie.categoryId != null) categoryName(movie) else "this category"),
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = (-0.1).sp
                    )
                    Spacer(Modifier.width(8.dp))
                    Box(
                        Modifier.background(Color(0x331FA2FF), RoundedCornerShape(3.dp))
                            .border(1.dp, Color(0x551FA2FF), RoundedCornerShape(3.dp))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            "\u2605 NEWEST 15", color = Color(0xFF67E8F9), fontSize = 7.sp,
                            fontWeight = FontWeight.SemiBold, letterSpacing = 1.5.sp
                        )
                    }
                }
                // The list is empty when the category is null or absent from the map, or when this
                // title is its only entry.
                if (latest.isEmpty()) {
                    Text("No other titles in this category yet.", color = C.textDim, fontSize = 9.sp)
                } else {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Cards are keyed by id so focus and scale state follow the title when the
                        // list changes; ids must be unique, as LazyRow requires distinct keys.
                        items(latest, key = { m -> m.id }) { lm ->
                            // Open a fresh detail page for the other title.
                            LatestPosterCard(lm) { onOpenAnotherMovie(lm) }
                        }
                    }
                }
            }
        }
    }
}

/** Poster card in the "Latest in" strip. */
@Composable
private fun LatestPosterCard(movie: Movie, onClick: () -> Unit) {
    // Poster card for the strip that scales up and gains a highlighted border while focused, and
    // loads extra poster data when its own poster is missing.
    val cardShape = RoundedCornerShape(8.dp)
    // One interaction source is shared by clickable and focusable, so D-pad focus drives both the
    // scale and the border below.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    // A focused card grows by 6%, animated, and shrinks back when focus leaves.
    val scale by animateFloatAsState(if (focused) 1.06f else 1f, label = "latestScale")
    val statuses by InterceptorStateReader.statuses.collectAsState()
    // Starts one fetch per movie id when the card enters composition; results arrive through
    // InterceptorStateReader.statuses, which recomposes the card.
    LaunchedEffect(movie.id) { TitleNormalizer.fetchTitleInfo(movie.id) }
    // The card's own poster wins when non-blank, then displayPoster from statuses, and the
    // placeholder is drawn when both are missing.
    val poster = movie.poster?.takeIf { it.isNotBlank() } ?: statuses[movie.id]?.displayPoster
    Column(
        Modifier.width(102.dp).scale(scale)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .focusable(interactionSource = interaction)
    ) {
        Box(
            Modifier
                .width(102.dp).height(153.dp).clip(cardShape)
                .background(Color(0xFF1A2550))
                .border(
                    if (focused) 2.dp else 1.dp,
                    if (focused) Color(0xFFFFC107) else Color.White.copy(alpha = 0.08f),
                    cardShape
                )
        ) {
            if (!poster.isNullOrBlank()) AsyncImage(
                model = poster, contentDescription = null,
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop
            ) else NoPosterPlaceholder(
                title = movie.name, type = MediaType.MOVIE,
                modifier = Modifier.fillMaxSize(), cornerRadius = 8.dp, fill = true
            )
            // "NEW" badge (top-left) on every card of the strip.
            Box(
                Modifier.align(Alignment.TopStart).padding(4.dp)
                    .background(Color(0xFFDC2626), RoundedCornerShape(3.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)
            ) {
                Text("NEW", color = Color.White, fontSize = 6.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp)
            }
        }
        Spacer(Modifier.height(4.dp))
        // Two lines in a fixed height keep every card the same size, whether the name is short or
        // long.
        Text(
            movie.name, modifier = Modifier.height(22.dp), color = Color.White, fontSize = 8.sp,
            fontWeight = FontWeight.Medium, textAlign = TextAlign.Start, lineHeight = 10.sp, maxLines = 2
        )
    }
}

/**
 * Stacks a dimmed uppercase label over a bold value; highlight only changes the value's color.
 */
@Composable
private fun MetaCell(label: String, value: String, highlight: Boolean = false) {
    Column {
        Text(
            label.uppercase(), color = Color.White.copy(alpha = 0.5f), fontSize = 7.sp,
            fontWeight = FontWeight.Bold, letterSpacing = 2.sp
        )
        Text(
            text = value, color = if (highlight) Color(0xFFFFC107) else Color.White, fontSize = 10.sp,
            fontWeight = FontWeight.Bold, letterSpacing = (-0.1).sp
        )
    }
}

/**
 * Shared action button whose background, text color, border and scale depend on enabled, primary,
 * active and focused; it responds to touch, D-pad center and Enter.
 */
@Composable
private fun SsActionButton(
    text: String,
    primary: Boolean = false,
    enabled: Boolean = true,
    active: Boolean = false,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)
    // Shared by clickable and focusable so the focused state read below reflects keyboard and
    // D-pad focus.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val scale by animateFloatAsState(if (focused) 1.04f else 1f, label = "ssBtnScale")
    // Cases are checked in order: disabled first, then primary (lighter when focused), then
    // active, then focused, then idle, so a primary button never shows the active style.
    val brush = when {
        !enabled -> Brush.horizontalGradient(
            listOf(Color.White.copy(alpha = 0.05f), Color.White.copy(alpha = 0.05f))
        )
        primary && focused -> Brush.horizontalGradient(listOf(Color(0xFFFFE082), Color(0xFFFFC107)))
        primary -> Brush.horizontalGradient(listOf(Color(0xFFFFC107), Color(0xFFFFA000)))
        active -> Brush.horizontalGradient(
            listOf(Color(0xFFFFC107).copy(alpha = 0.32f), Color(0xFFFFA000).copy(alpha = 0.2f))
        )
        focused -> Brush.horizontalGradient(
            listOf(Color.White.copy(alpha = 0.18f), Color.White.copy(alpha = 0.1f))
        )
        else -> Brush.horizontalGradient(
            listOf(Color.White.copy(alpha = 0.08f), Color.White.copy(alpha = 0.08f))
        )
    }
    // Text color follows the same order as the background but does not change with focus.
    val textColor = when {
        !enabled -> Color.White.copy(alpha = 0.35f)
        primary -> Color(0xFF1A1208)
        active -> Color(0xFFFFE082)
        else -> Color.White
    }
    // The focusRequester is placed before focusable in the chain, so requestFocus reaches this
    // button's focus target.
    Box(
        modifier = (if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .scale(scale)
            .background(brush, shape)
            .border(
                if (focused) 2.dp else 1.5.dp,
                if (primary) Color(0xFFFFE082) else if (focused) Color.White else Color.White.copy(alpha = 0.18f),
                shape
            )
            // D-pad center / Enter triggers the action.
            .onKeyEvent { event ->
                if (enabled && event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    // Returning true consumes the key release; other keys, and any key while
                    // disabled, pass on to the rest of the chain.
                    onClick(); true
                } else false
            }
            .clickable(interactionSource = interaction, indication = null, enabled = enabled, onClick = onClick)
            .focusable(enabled = enabled, interactionSource = interaction)
            .padding(horizontal = 18.dp, vertical = 10.dp)
    ) {
        Text(
            text, color = textColor, fontSize = 9.sp,
            fontWeight = if (primary) FontWeight.Bold else FontWeight.Normal, letterSpacing = 1.5.sp
        )
    }
}

/**
 * Maps a ten-point rating onto five stars, filling whole stars only.
 */
@Composable
private fun StarRow(rating: Double) {
    // Halved, truncated and clamped: 7.8 gives 3.9, so 3 filled stars; 12 gives 6, capped at 5; a
    // negative value gives 0.
    val filled = (rating / 2).toInt().coerceIn(0, 5)
    Row {
        // Stars before the filled count use the solid icon and tint, the rest an outline with a
        // faint tint.
        repeat(5) { i ->
            val icon = if (i < filled) Icons.Filled.Star else Icons.Filled.StarBorder
            val tint = if (i < filled) Color(0xFFFFC107) else Color.White.copy(alpha = 0.3f)
            Icon(icon, contentDescription = null, modifier = Modifier.size(13.dp), tint = tint)
        }
    }
}

/**
 * Linear search over SessionStore.categories; no match yields the generic wording.
 */
private fun categoryName(movie: Movie): String =
    SessionStore.categories.firstOrNull { it.id == movie.categoryId }?.name ?: "this category"

/**
 * Parses text as year-month-day with US locale and reformats it as day, short month and year in
 * the default locale.
 */
private fun formatReleaseDate(raw: String?): String {
    if (raw.isNullOrBlank()) return "\u2014"
    return try {
        // parse throws on unparsable input rather than returning null, and any throwable is caught
        // so the raw text is shown unchanged.
        val parsed = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(raw)!!
        java.text.SimpleDateFormat("d MMM yyyy", java.util.Locale.getDefault()).format(parsed)
    } catch (_: Throwable) { raw }
}

/**
 * Splits minutes into hours and remainder: 135 gives 2h 15m, 120 gives 2h, 45 gives 45m, and null,
 * zero or negative gives a dash.
 */
private fun formatRuntime(minutes: Int?): String {
    if (minutes == null || minutes <= 0) return "\u2014"
    val h = minutes / 60
    val m = minutes % 60
    return when {
        h == 0 -> "${m}m"
        m == 0 -> "${h}h"
        else -> "${h}h ${m}m"
    }
}

/** StarRow under the name its compiled restart lambda (DoubleParamComposableLambda) calls. */
@Composable
fun recomposeStarRow(rating: Double) = StarRow(rating)
