package unnamed

import com.prisator.x.client.data.model.Portal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadPortalEpisodes(holder: HiddenCategoriesController, p: Portal) {
    val episodes = try {
        withContext(Dispatchers.IO, PortalCategoriesFetch(holder.repository, null, p))
    } catch (e: Throwable) { emptyList() }
    holder.cache[p.id] = episodes
    holder.items.value = episodes
    // Loading is cleared only after the cache and items are updated.
    holder.loading.value = false
}
