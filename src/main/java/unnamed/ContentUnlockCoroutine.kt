/*
 * Toggles a VOD lock on one content item: when force is set the repository locks it, otherwise the
 * repository's DAO unlocks it.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind

suspend fun ContentUnlockCoroutine(
    force: Boolean,
    holder: LibraryViewModel,
    contentId: Long,
    contentKey: String,
) {
    if (force) {
        holder.userLockRepository.lock(contentId, contentKey, ContentKind.VOD)
    } else {
        holder.userLockRepository.dao.unlock(contentId, contentKey, ContentKind.VOD.name)
    }
}
