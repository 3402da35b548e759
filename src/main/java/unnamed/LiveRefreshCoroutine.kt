/*
 * Loads live content for a portal, discarding the result and any exception.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind
import com.prisator.x.client.data.model.Portal

internal suspend fun PlaylistController.liveRefreshCoroutine(portal: Portal) {
    runCatching { contentRepo.loadContent(portal, ContentKind.LIVE) }
}
