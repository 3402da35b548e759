/*
 * Joins for compiler-glue files: the names their
 * Kotlin forms give the focus requesters, list states and repository calls they were compiled from.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** The TV focus-restore effects' target (DelayedCallback, RetryingTaskRunner): a focus requester. */
typealias Action = FocusRequester

/** [Action.perform]: FocusRequester.requestFocus. */
fun Action.perform() = requestFocus()

/** The focus-restore effects' target under DelayedRefresh's and RetryLoop's name. */
typealias Refreshable = FocusRequester

/** [Refreshable.refresh]: FocusRequester.requestFocus. */
fun Refreshable.refresh() = requestFocus()

/** The focus-restore effect's target under DelayedWorkerContinuation's name. */
typealias FloatSubtitleResultSaver = FocusRequester

/** [FloatSubtitleResultSaver.trigger]: FocusRequester.requestFocus. */
fun FloatSubtitleResultSaver.trigger() = requestFocus()

/** The list state that the scroll-to-index effects scroll (DelayedInvoker, CurrentMovieScroller, RetryingTaskRunner). */
typealias ListScrollState = LazyListState

/** [ListScrollState.scrollToIndex]: LazyListState.scrollToItem. */
suspend fun ListScrollState.scrollToIndex(index: Int) = scrollToItem(index)

/** The channel list's state under ChannelIndexSeeker's name. */
typealias ChannelScroller = LazyListState

/** [ChannelScroller.scrollTo]: LazyListState.scrollToItem. */
suspend fun ChannelScroller.scrollTo(index: Int) = scrollToItem(index)

/** The channel list's state under SelectChannelCoroutine's name. */
typealias ChannelListState = LazyListState

/** `ChannelListState.scrollToIndex(state, i)`: the static form of LazyListState.scrollToItem. */
suspend fun LazyListState.Companion.scrollToIndex(state: LazyListState, index: Int) = state.scrollToItem(index)

/** The toast's content that progressEffect hides (it only tests it for null and clears it). */
typealias ToastData = Any

/**
 * `PortalContentLoader.loadContent(repository, portal, ContentKind.VOD)` (LoadPortalVodCoroutine, the
 * whole-portal VOD load): the portal's VOD categories, fetched off the main thread.
 */
suspend fun SeriesRepository2.Companion.loadContent(repository: SeriesRepository2, portal: Portal, kind: ContentKind) {
    withContext(Dispatchers.IO) { PortalCategoriesFetch(repository, portal).invoke() }
}

/** The movie screen's view model under the name MovieActionCoroutine gives it. */
typealias MovieActionHolder = MovieViewModel

/** The favourites repository that MovieActionCoroutine toggles a movie in. */
val MovieViewModel.favoriteAction: FavoritesRepository get() = favoriteRepo

/**
 * The id of the movie the view model has open, as ProgressLambda reads it (`queryFlow.value`, the key of
 * its Movie in CacheRegistry.CACHE): a flow holding [MovieViewModel.currentId] as it is now.
 */
val MovieViewModel.queryFlow: StateFlow<String?> get() = MutableStateFlow(currentId)

/** Saves the watched part of [movie] (ProgressLambda, from the player's position reports). */
fun updateWatchProgress(viewModel: MovieViewModel, movie: Movie, positionMs: Long, durationMs: Long) =
    viewModel.saveProgress(movie, positionMs, durationMs)

/** The portal list's view model under the name ClickActionHandler's reload kind casts to. */
typealias PortalPickerViewModel = PortalsViewModel

/** The channel favourite toggle that ClickActionHandler kind 4 launches ([submitChannel]). */
fun ChannelFavoriteTask(viewModel: FavoritesChannelViewModel, channel: Channel): suspend CoroutineScope.() -> Unit =
    { submitChannel(viewModel, channel) }
