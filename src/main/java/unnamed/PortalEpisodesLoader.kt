/*
 * Loads a portal's categories on the IO dispatcher, caches a successful result by portal id,
 * publishes it, and clears the loading flag.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadPortalEpisodes(holder: HiddenCategoriesController, p: Portal) {
    val episodes = try {
        withContext(Dispatchers.IO, PortalCategoriesFetch(holder.repository, null, p))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops; any other failure becomes null and
        // publishes an empty list.
        throw e
    } catch (e: Throwable) { null }
    if (episodes != null) holder.cache[p.id] = episodes
    holder.items.value = episodes ?: emptyList()
    holder.loading.value = false
}
