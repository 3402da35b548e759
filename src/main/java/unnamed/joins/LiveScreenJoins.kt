package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.flow.Flow

/*
 * Joins of the live screen: names its view model and fragments use for members the data
 * layer has under other names.
 */

/** The playable link of [channel] (FavoritesChannelViewModel.refreshCurrentChannel): [PortalContentLoader.resolveStreamUrl]. */
suspend fun PortalContentLoader.loadCurrentChannel(portal: Portal, channel: Channel): String =
    resolveStreamUrl(portal, channel)

/** The user's locked category ids of [portalId] as a set (CollectLiveFlow): [UserLockRepository.observe]. */
fun UserLockRepository.flowFor(portalId: Long?, kind: ContentKind): Flow<Set<String>> =
    MappedFlow(observe(portalId ?: 0L, kind), 0)

/** The hidden category ids of [portalId] as a set (LiveContentCollector): [HiddenCategoryRepository.observeHiddenCategories]. */
fun HiddenCategoryRepository.liveContents(portalId: Long?, kind: ContentKind): Flow<Set<String>> =
    observeHiddenCategories(portalId ?: 0L, kind)

/** The hidden-groups repository under the name LiveContentCollector reaches it by. */
val FavoritesChannelViewModel.repository: HiddenCategoryRepository get() = hiddenCategoryRepo
