/*
 * Renders a movie's detail page and switches in place to a player when Play is pressed.
 * MovieDetailScreen reads the movie from CacheRegistry.CACHE by id and asks MovieViewModel to load
 * it once per id. It then shows the backdrop, poster, badges, plot, resume progress, action
 * buttons, director and cast from the view model's progress, details, loading, stream URL and
 * favorite flows. The private composables below are stateless pieces fed by parameters and
 * callbacks; only ActionButton keeps its own focus state. Two local flags, showPlayer and
 * resumeRequest, pick between the detail layout and MoviePlayerScreen, whose onBack clears
 * showPlayer to return.
 */
package unnamed

import com.prisator.x.client.data.session.DownloadManager
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.prisator.x.client.data.session.PlayerEnginePrefs

/**
 * Circular 52dp button with an uppercase label, whose look is driven by keyboard or remote focus.
 * Focus wins over primary: a focused button gets the opaque amber-to-orange fill, dark icon and
 * 2dp white border whether primary or not. Unfocused, primary gets translucent gold and other
 * buttons translucent white. The label color depends only on primary, so it does not change on
 * focus.
 */
@Composable
private fun ActionButton(
    icon: ImageVector,
    label: String,
    primary: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    // One interaction source is shared by clickable and focusable below; collectIsFocusedAsState
    // only sees the focus events that focusable emits into this exact source, so a second source
    // would leave isFocused stuck at false.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // A damping ratio of 0.5 is underdamped, so growing to 1.08 briefly overshoots before
    // settling, giving the focused button a small bounce.
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.08f else 1.0f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "scale"
    )
    val gold = Color(0xFFFFC107)
    val btnBrush = if (isFocused) Brush.linearGradient(listOf(Color(0xFFFFC107), Color(0xFFFF6F00)))
    else if (primary) Brush.linearGradient(listOf(gold.copy(0.35f), gold.copy(0.18f)))
    else Brush.linearGradient(listOf(Color.White.copy(0.12f), Color.White.copy(0.04f)))
    val iconColor = if (isFocused) Color(0xFF3E2723) else if (primary) gold else Color.White.copy(0.85f)
    
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: scale comes before background and border, so the painted
        // circle and its outline grow with the focus animation. The optional focusRequester sits
        // before focusable, so requesting focus reaches this button's focus target. indication is
        // null, so there is no ripple and focus feedback comes only from scale and color.
        Box(
            modifier = Modifier
                .size(52.dp)
                .scale(scale)
                .background(btnBrush, CircleShape)
                .border(
                    if (isFocused) 2.dp else 1.dp,
                    if (isFocused) Color.White else if (primary) gold.copy(0.55f) else Color.White.copy(0.25f),
                    CircleShape
                )
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) { onClick() }
                .focusable(interactionSource = interactionSource),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, modifier = Modifier.size(22.dp), tint = iconColor)
        }
        Spacer(Modifier.height(6.dp))
        Text(
            label.uppercase(), 
            color = if (primary) gold else Color.White.copy(0.7f), 
            fontSize = 10.sp, 
            fontWeight = FontWeight.Bold, 
            letterSpacing = 1.sp,
            maxLines = 1
        )
    }
}

/**
 * Pill-shaped back control used on TV. The caller's modifier is applied first, so its alignment
 * and outer padding lie outside the dark background, while the trailing padding is inner spacing
 * around the arrow and text.
 */
@Composable
private fun BackChip(onBack: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(Color.Black.copy(0.45f), RoundedCornerShape(20.dp))
            .border(1.dp, Color.White.copy(0.2f), RoundedCornerShape(20.dp))
            .tvClickable(20.dp, onBack)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Default.ArrowBack, null, modifier = Modifier.size(14.dp), tint = Color.White)
        Spacer(Modifier.width(6.dp))
        Text("Back", color = Color.White, fontSize = 12.sp)
    }
}

/**
 * Fixed 72dp wide person tile. The circle shows the photo cropped to a circle when photoUrl is
 * neither null nor blank, and otherwise the uppercased first character of the name; an empty name
 * yields an empty initial. roleColor tints both the ring, at 60% alpha, and the role line. The
 * role line is drawn only when role is non-null: the director passes "Director", while cast
 * members pass null.
 */
@Composable
private fun CastChip(name: String, role: String?, photoUrl: String?, roleColor: Color) {
    Column(modifier = Modifier.width(72.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .background(Color.White.copy(0.06f), CircleShape)
                .border(2.dp, roleColor.copy(0.6f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (!photoUrl.isNullOrBlank()) {
                AsyncImage(
                    photoUrl, 
                    null, 
                    modifier = Modifier.fillMaxSize().clip(CircleShape), 
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    name.take(1).uppercase(), 
                    color = Color.White, 
                    fontSize = 18.sp, 
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            name, 
            color = Color.White, 
            fontSize = 10.sp, 
            fontWeight = FontWeight.Medium, 
            maxLines = 1
        )
        if (role != null) Text(role, color = roleColor, fontSize = 8.sp, maxLines = 1)
    }
}

/**
 * Stateless favorite toggle. saved selects the filled heart, red tint and "Saved" label, or else
 * the outlined heart and "Favorite". Clicking only calls onClick; the new look appears once the
 * caller passes an updated saved value.
 */
@Composable
private fun FavoriteButton(saved: Boolean, onClick: () -> Unit) {
    val heartColor = Color(0xFFE74C3C)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .background(if (saved) heartColor.copy(0.22f) else Color.White.copy(0.06f), CircleShape)
                .border(1.dp, if (saved) heartColor.copy(0.55f) else Color.White.copy(0.2f), CircleShape)
                .tvClickable(26.dp, onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                if (saved) Icons.Default.Favorite else Icons.Default.FavoriteBorder, 
                null, 
                modifier = Modifier.size(22.dp), 
                tint = if (saved) heartColor else Color.White.copy(0.85f)
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(
            if (saved) "Saved" else "Favorite", 
            color = if (saved) heartColor else Color.White.copy(0.7f), 
            fontSize = 10.sp, 
            fontWeight = FontWeight.Bold, 
            letterSpacing = 1.sp
        )
    }
}

/**
 * Translucent rounded tag used for runtime, year and genre text in the metadata row.
 */
@Composable
private fun GlassBadge(text: String) {
    Box(
        modifier = Modifier
            .background(Color.White.copy(0.1f), RoundedCornerShape(6.dp))
            .border(1.dp, Color.White.copy(0.15f), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(text, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Amber rating tag that prefixes "IMDb " to the given text; the caller passes the rating already
 * formatted, e.g. "7.5" becomes "IMDb 7.5".
 */
@Composable
private fun ImdbBadge(text: String) {
    Row(
        modifier = Modifier
            .background(Color(0xFFFFC107), RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Default.Star, null, modifier = Modifier.size(12.dp), tint = Color.Black)
        Spacer(Modifier.width(4.dp))
        Text("IMDb $text", color = Color.Black, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Red play-icon button for the trailer. It has no state, and all behavior comes from onClick.
 */
@Composable
private fun TrailerButton(onClick: () -> Unit) {
    val red = Color(0xFFE74C3C)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .background(Color(0x33E53935), CircleShape)
                .border(1.dp, Color(0xFFE53935).copy(0.5f), CircleShape)
                .tvClickable(26.dp, onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Default.PlayArrow, null, modifier = Modifier.size(22.dp), tint = red)
        }
        Spacer(Modifier.height(6.dp))
        Text("Trailer", color = red, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
    }
}

/**
 * Entry composable for one movie id. Every view model flow is collected as Compose state, so a new
 * emission recomposes the parts that read it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MovieDetailScreen(
    movieId: String,
    onBack: () -> Unit,
    viewModel: MovieViewModel = viewModel(),
) {
    val movie = CacheRegistry.CACHE[movieId]
    val progress by viewModel.progress.collectAsState()
    val details by viewModel.details.collectAsState()
    val isLoadingDetails by viewModel.isLoadingDetails.collectAsState()
    val streamUrl by viewModel.streamUrl.collectAsState()
    // The initial value of false shows the outlined heart until the favorite flow emits its first
    // real value.
    val isFav by viewModel.observeFavoriteState().collectAsState(initial = false)
    // showPlayer selects the player branch of the when below. resumeRequest tells that branch to
    // start from the saved position instead of zero.
    var showPlayer by remember { mutableStateOf(false) }
    var resumeRequest by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on movieId, so openMovie runs when the screen first appears and again only if the id
    // changes, not on every recomposition.
    LaunchedEffect(movieId) {
        viewModel.openMovie(movieId)
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFF0A0F24), RectangleShape)) {
        // The null check comes first, so the later branches can treat the local movie as non-null
        // by smart cast.
        when {
            movie == null -> Text("Movie not found", modifier = Modifier.align(Alignment.Center), color = TextMuted)
            !showPlayer -> {
                // Background image
                val backdrop = details?.backdrop
                // The backdrop is drawn at half opacity. The gradient box that follows darkens it
                // toward the bottom, using alphas from 0x66 up to 0xCC of the screen color, so the
                // text on top stays readable.
                if (!backdrop.isNullOrBlank()) AsyncImage(
                    backdrop,
                    null,
                    modifier = Modifier.fillMaxSize().alpha(0.5f),
                    contentScale = ContentScale.Crop
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                Pair(0f, Color(0x660A0F24)),
                                Pair(0.7f, Color(0x990A0F24)),
                                Pair(1f, Color(0xCC0A0F24))
                            )
                        )
                )
                // Phones and tablets get a compact layout, TV gets the larger one
                val isCompact = Device.type != DeviceType.TV
                // TV gets the labelled BackChip with 20dp padding. Other device types get a small
                // cyan arrow pill that uses a plain clickable.
                if (!isCompact) BackChip(onBack, Modifier.align(Alignment.TopStart).padding(20.dp))
                else Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 10.dp, top = 8.dp)
                        .size(38.dp, 26.dp)
                        .background(
                            Brush.verticalGradient(listOf(Color(0x3806B6D4), Color(0x1A06B6D4))),
                            RoundedCornerShape(13.dp)
                        )
                        .border(1.dp, Color(0x6606B6D4), RoundedCornerShape(13.dp))
                        .clickable { onBack() },
                    contentAlignment = Alignment.Center
                ) { Text("←", color = Color(0xFF06B6D4), fontSize = 14.sp, fontWeight = FontWeight.Bold) }
                // The top padding of 42dp compact or 64dp on TV leaves room for the back control
                // drawn at the top-start corner above this row.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = if (isCompact) 14.dp else 36.dp,
                            top = if (isCompact) 42.dp else 64.dp,
                            end = if (isCompact) 14.dp else 36.dp,
                            bottom = if (isCompact) 10.dp else 16.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(if (isCompact) 14.dp else 28.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Fallback posters are keyed by movie id and collected here, so a fallback
                    // that arrives later recomposes the poster.
                    val fallbackPoster = FallbackPosters.byMovieId.collectAsState().value[movie.id]?.url
                    // Poster precedence: the cached movie's poster if non-blank, else
                    // details.posterHigh if non-blank, else the fallback, which may be null.
                    // Example: poster "" and posterHigh null fall through to the fallback; if that
                    // is null too, the placeholder is shown.
                    val poster = movie.poster?.takeIf { it.isNotBlank() } ?: details?.posterHigh?.takeIf { it.isNotBlank() } ?: fallbackPoster
                    // Poster image panel
                    Column(modifier = Modifier.width(if (isCompact) 140.dp else 220.dp)) {
                        // fillMaxWidth with a 2:3 aspect ratio fixes the height from the column
                        // width: 140dp gives 210dp tall, and 220dp gives 330dp.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(2f / 3f)
                                .background(Color(0xFF101828), RoundedCornerShape(16.dp))
                                .border(2.dp, Color.White.copy(0.25f), RoundedCornerShape(16.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            if (!poster.isNullOrBlank()) {
                                AsyncImage(
                                    poster, 
                                    null, 
                                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(16.dp)), 
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                NoPosterPlaceholder(movie.name, MediaType.MOVIE, Modifier.fillMaxSize(), 16.dp)
                            }
                        }
                    }
                    // weight(1f) gives this column all width left after the poster and spacing.
                    // Only this column scrolls vertically, so the poster stays in place while long
                    // metadata scrolls.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScrollable()
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val rating = details?.rating
                            // Formats to one decimal place using the default locale, so 7.46
                            // becomes "7.5", and the decimal separator follows the device locale.
                            if (rating != null) ImdbBadge(String.format("%.1f", rating.toDouble()))
                            // Zero or negative runtimes are hidden. 135 minutes renders as "2h
                            // 15m", and 45 minutes as "0h 45m".
                            val mins = details?.runtimeMinutes?.takeIf { it > 0 }
                            if (mins != null) {
                                GlassBadge("${mins / 60}h ${mins % 60}m")
                            }
                            val year = details?.year
                            if (year != null) GlassBadge(year)
                            // Only the first two genres are shown, keeping the badge row to one
                            // line in typical cases.
                            details?.genres?.take(2)?.forEach { GlassBadge(it) }
                        }
                        Spacer(Modifier.height(10.dp))
                        Text(
                            movie.name,
                            color = Color.White,
                            fontSize = if (isCompact) 16.sp else 22.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.3.sp,
                            maxLines = 2
                        )
                        Spacer(Modifier.height(if (isCompact) 6.dp else 10.dp))
                        // A blank plot counts as missing. The scaled-down loading bar appears only
                        // while details are still loading, so once loading ends without a plot
                        // this area stays empty.
                        val plot = details?.plot?.takeIf { it.isNotBlank() }
                        if (plot != null) {
                            Text(
                                plot,
                                color = Color.White.copy(0.8f),
                                fontSize = if (isCompact) 11.sp else 13.sp,
                                maxLines = if (isCompact) 4 else 3
                            )
                        } else if (isLoadingDetails) {
                            LoadingBar(Modifier.scale(0.55f))
                        }
                        if (progress != null) {
                            // The durationMs > 0 guard avoids a float division by zero, and the
                            // result is clamped to 0 to 1. Example: 1,800,000 ms of 6,000,000 ms
                            // gives 0.3, shown as "30%"; toInt truncates, so 0.999 shows 99%.
                            val fraction = if (progress!!.durationMs > 0) (progress!!.positionMs.toFloat() / progress!!.durationMs).coerceIn(0f, 1f) else 0f
                            Spacer(Modifier.height(14.dp))
                            Text(
                                "CONTINUE WATCHING — ${(fraction * 100).toInt()}%",
                                color = Color(0xFFFF8A80),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 2.sp
                            )
                            Spacer(Modifier.height(4.dp))
                            // The track spans 60% of the column width, and the inner bar fills the
                            // fraction of that track, so 0.3 fills 30% of the 60%.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.6f)
                                    .height(4.dp)
                                    .background(Color.White.copy(0.15f), RoundedCornerShape(2.dp))
                            ) {
                                Box(
                                    Modifier
                                        .fillMaxWidth(fraction)
                                        .fillMaxHeight()
                                        .background(ProgressAccent, RoundedCornerShape(2.dp))
                                )
                            }
                        }
                        Spacer(Modifier.height(14.dp))
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Both flags are set in the same click, so the player branch already
                            // sees resumeRequest as true when it first composes. Play does not
                            // wait for streamUrl; the player branch shows a loading state until it
                            // arrives.
                            ActionButton(Icons.Default.PlayArrow, "Play", true, onClick = {
                                resumeRequest = true
                                showPlayer = true
                            })
                            // The new favorite state is not set locally; it returns through
                            // observeFavoriteState and flows back in as isFav.
                            FavoriteButton(isFav) { viewModel.toggleFavorite(movie) }
                            // The composition's context is passed along because playTrailer
                            // receives it together with the id.
                            TrailerButton { viewModel.playTrailer(context, movieId) }
                            // The detail's download button (MovieDetailActions' item for this movie).
                            DownloadButton(
                                DownloadManager.Item(
                                    "movie:${movie.id}", DownloadManager.Kind.MOVIE, movie.name, movie.year,
                                    movie.poster, movie.streamUrl, System.currentTimeMillis(),
                                ),
                            )
                        }
                        Spacer(Modifier.height(14.dp))
                        // The director section appears only when details carry a director, using a
                        // purple ring and the "Director" role line.
                        val director = details?.director
                        if (director != null) {
                            Text(
                                "DIRECTOR",
                                color = Color.White.copy(0.4f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 3.sp
                            )
                            Spacer(Modifier.height(6.dp))
                            CastChip(director.name, "Director", director.photoUrl, Color(0xFF8E2DE2))
                            Spacer(Modifier.height(10.dp))
                        }
                        // The cast header and row are skipped for a null or empty list. LazyRow
                        // composes chips lazily as they scroll horizontally.
                        val cast = details?.cast
                        if (cast != null && cast.isNotEmpty()) {
                            Text(
                                "CAST",
                                color = Color.White.copy(0.4f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 3.sp
                            )
                            Spacer(Modifier.height(6.dp))
                            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                items(details?.cast.orEmpty()) { member ->
                                    CastChip(member.name, null, member.photoUrl, Color(0xFFFFC107))
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Resumes only when Play asked for it and saved progress exists; otherwise
                // playback starts at 0. Example: progress at 1,800,000 ms starts the player there.
                val resumePosMs = if (resumeRequest && progress != null) progress!!.positionMs else 0L
                // Until the view model publishes a stream URL, a centered "Preparing playback" bar
                // is shown. The player mounts on the recomposition that delivers the URL.
                if (streamUrl == null) {
                    LoadingBar(Modifier.align(Alignment.Center), "Preparing playback")
                } else {
                    // The player's onBack only clears showPlayer, returning to the detail layout
                    // in this same composable. Saved progress positions are forwarded to the view
                    // model along with the movie.
                    MoviePlayerScreen(
                        streamUrl = streamUrl!!,
                        title = movie.name,
                        voteAverage = details?.rating,
                        releaseYear = details?.year,
                        startPositionMs = resumePosMs,
                        playerCacheKey = PlayerEnginePrefs.movieKey(movie.id.toString()),
                        onBack = { showPlayer = false },
                        onSaveProgress = { positionMs, durationMs ->
                            viewModel.saveProgress(movie, positionMs, durationMs)
                        },
                    )
                }
            }
        }
    }
}

/**
 * This has to be composable because rememberScrollState is. The scroll state is remembered at the
 * call site, so each place that calls it keeps its own scroll position across recompositions.
 */
@Composable
private fun Modifier.verticalScrollable(): Modifier = then(verticalScroll(rememberScrollState()))
