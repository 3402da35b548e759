package unnamed

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMovieDetails(viewModel: MovieViewModel2, movieId: String, movie: Movie) {
    val cached = viewModel.watchProgressRepo.store.getById(movieId)
    // Cached progress is shown at once, before the network fetch.
    viewModel.movieState.value = cached
    viewModel.favoriteState.value = true
    // Any failure, including no active portal, stores null instead of throwing, so favoriteState
    // is still cleared below.
    viewModel.loadingState.value = runCatching {
        val contentRepo = viewModel.contentRepo
        val portal = SessionStore.activePortal!!
        withContext(Dispatchers.IO) { movieDetailsFetcher(portal, movie, contentRepo) }
    }.getOrNull()
    viewModel.favoriteState.value = false
}
