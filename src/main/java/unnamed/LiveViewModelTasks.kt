package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.session.SessionStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The coroutine bodies that FavoritesChannelViewModel (the live screen's view model) launches, under
 * the names it launches them by. The trailing Continuation parameter is the compiler's completion
 * slot; it is always null here.
 */

/** The user's locked live categories of [portalId] (CollectLiveFlow: CategoryCollector kind 0). */
internal class CollectLiveFlowTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portalId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CollectLiveFlow(viewModel, portalId).invoke(scope)
    }
}

/**
 * The favourite channel ids (CategoryCollector kind 1: item ids in row order); with the Favorites
 * category selected, its list follows them.
 */
internal class ObserveFavoritesTask(
    private val viewModel: FavoritesChannelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.favoriteRepo.dao.observeByKind("CHANNEL").collect { rows ->
            viewModel.favoriteIdsState.value = rows.map { it.id }.toSet()
            if (viewModel.selectedCategoryFlow.value?.id == viewModel.favoritesCategoryId) {
                viewModel.reloadFavorites()
            }
        }
    }
}

/** The now/next of the channel the view model resumes with ([LoadEpgTask]'s load). */
internal class RefreshChannelSelectionTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portal: Portal,
    private val channel: Channel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadEpgTask(viewModel, portal, channel, null).invoke(scope)
    }
}

/** Reloads the portal's live categories; any failure is discarded (LiveRefreshCoroutine). */
internal class LiveRefreshTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portal: Portal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { withContext(Dispatchers.IO) { viewModel.contentRepo.load(portal, false) } }
    }
}

/**
 * The channels of [category] (PortalCategoryLoader): each list the category flow gives (cache first,
 * then the portal's pages) replaces the channel list; loading ends with the flow or its failure; the
 * now-playing map of the whole list follows.
 */
internal class LoadPortalCategoryTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portal: Portal,
    private val category: Category,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var items: List<Channel> = emptyList()
        val result = runCatching {
            flow { ChannelsByCategoryFlow(viewModel.contentRepo, portal, category.id)(this) }
                .flowOn(Dispatchers.IO)
                .collect { list ->
                    items = list
                    viewModel.channelListFlow.value = list
                }
        }
        viewModel.loadingFlow.value = false
        result.exceptionOrNull()?.let { viewModel.errorFlow.value = it.message }
        if (items.isNotEmpty()) {
            scope.launch(block = NowPlayingTask(viewModel, portal, items))
        }
    }
}

/** The now-playing programme of each of [channels] (EpgFetcher) into the view model's state map. */
internal class NowPlayingTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portal: Portal,
    private val channels: List<Channel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { withContext(Dispatchers.IO, EpgFetcher(viewModel.contentRepo, portal, channels)) }
            .onSuccess { epg -> viewModel.stateFlow.value = viewModel.stateFlow.value + epg }
    }
}

/** The Favorites category's channels: the channels the session holds whose ids are favourites, in the favourites' order. */
internal class LoadFavoriteChannelsTask(
    private val viewModel: FavoritesChannelViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = viewModel.favoriteIdsState.value
        val known = SessionStore.channelsByCategory.values.flatten().distinctBy { it.id }.associateBy { it.id }
        viewModel.channelListFlow.value = ids.mapNotNull { known[it] }
        viewModel.loadingFlow.value = false
    }
}

/** The programme guide of [channel] (EpgLoader): published, then the refreshing flag cleared. */
internal class LoadEpgTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portal: Portal,
    private val channel: Channel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val programs = runCatching {
            withContext(Dispatchers.IO) { viewModel.contentRepo.loadChannelEpg(portal, channel) }
        }.getOrDefault(emptyList())
        viewModel.playingFlow.value = programs
        viewModel.refreshingFlow.value = false
    }
}

/** The now-playing programme of the chosen [channel] into the state map ([NowPlayingTask]). */
internal class LoadChannelDetailsTask(
    private val viewModel: FavoritesChannelViewModel,
    private val portal: Portal,
    private val channel: Channel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NowPlayingTask(viewModel, portal, listOf(channel)).invoke(scope)
    }
}

/** Locks ([isFavorite] false) or unlocks a live category of [portalId] in the user's locks. */
internal class ApplyCategoryFavoriteTask(
    private val isFavorite: Boolean,
    private val viewModel: FavoritesChannelViewModel,
    private val portalId: Long,
    private val categoryId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isFavorite) {
            viewModel.userLockRepo.unlock(portalId, categoryId, ContentKind.LIVE)
        } else {
            viewModel.userLockRepo.lock(portalId, categoryId, ContentKind.LIVE)
        }
    }
}
