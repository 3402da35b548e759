package unnamed

/**
 * What the poster look-up ([FetchPosterCoroutine]) keeps per movie in [TitleNormalizer.statusFlow]:
 * the TMDB poster URL and rating; both null when TMDB had nothing (the entry still stops a refetch).
 */
data class MovieImageEntry(val poster: String?, val voteAverage: Double?) {
    /** The poster a card shows when the portal gave none. */
    val displayPoster: String? get() = poster
}

/**
 * What the backdrop look-up ([loadMovieDetailsCoroutine], [TvDetailsLoader]) keeps per title in
 * [TitleNormalizer.resultFlow] for the hero rows: backdrop, plot, rating, year, runtime, genres.
 */
data class BackdropItem(
    val backdropUrl: String?,
    val overview: String?,
    val rating: Double?,
    val year: String?,
    val runtime: Int?,
    val genres: List<String>,
)
