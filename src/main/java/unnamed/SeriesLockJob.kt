/*
 * Locks a series through the repository, or unlocks it directly through its DAO using the kind's
 * name.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind

internal suspend fun applySeriesLock(lock: Boolean, service: SeriesViewModel, contentId: Long, contentKey: String) {
    if (lock) service.userLockRepo.setLocked(contentId, contentKey, ContentKind.SERIES)
    else service.userLockRepo.dao.unlock(contentId, contentKey, ContentKind.SERIES.name)
}
