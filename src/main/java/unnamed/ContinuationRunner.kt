/*
 * Wraps the owner's current-channel refresh in one suspend entry point.
 */
package unnamed

/** Delegates to [FavoritesChannelViewModel.refreshCurrentChannel]. */
internal class ContinuationRunner(private val owner: FavoritesChannelViewModel) {
    suspend fun run() = owner.refreshCurrentChannel()
}
