package unnamed

import androidx.compose.runtime.Composable

/**
 * The movie player as the two movie detail screens call it, handed over to the player's composable,
 * com.prisator.x.client.ui.player.MoviePlayerScreen. One entry takes both screens' argument
 * names: MovieDetailScreen's (voteAverage, releaseYear, playerCacheKey, onBack, onSaveProgress) and
 * SmartSplitDetailScreen's (rating, year, movieKey, onExit, onProgress).
 */
@Composable
fun MoviePlayerScreen(
    streamUrl: String,
    title: String,
    voteAverage: Double? = null,
    releaseYear: String? = null,
    rating: Double? = voteAverage,
    year: String? = releaseYear,
    startPositionMs: Long,
    playerCacheKey: String? = null,
    movieKey: String? = playerCacheKey,
    onBack: (() -> Unit)? = null,
    onExit: () -> Unit = { onBack?.invoke() },
    onSaveProgress: ((Long, Long) -> Unit)? = null,
    onProgress: ((Long, Long) -> Unit)? = onSaveProgress,
) = com.prisator.x.client.ui.player.MoviePlayerScreen(
    url = streamUrl, title = title, rating = rating, year = year, startPositionMs = startPositionMs,
    cacheKey = movieKey, onBack = onExit, onProgress = onProgress,
)
