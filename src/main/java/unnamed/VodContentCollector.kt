/*
 * Collects the user-lock flow for this content id, as VOD, into a VodCollector; contentId may be
 * null.
 */
package unnamed

import com.prisator.x.client.data.model.ContentKind

class VodContentCollector(
    private val repo: LibraryViewModel,
    private val contentId: Long?,
) {
    suspend fun run() {
        repo.userLockRepo.observe(
            contentId,
            ContentKind.VOD
        ).collect(VodCollector(repo, 1))
    }
}
