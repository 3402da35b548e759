package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a category's channels and keeps only those with an archive.
 *  A failed load leaves an empty list, and the loading flag is always cleared. */
internal suspend fun ArchiveChannelsContinuation(root: CategoryViewModel, p: Portal, cat: Category) {
    root.loading.value = true

    // Catching Throwable also catches cancellation, so a cancelled load still clears loading.
    val channels: List<Channel> =
        try { withContext(Dispatchers.IO) { CategoryChannelsLoader(root.contentRepo, p, cat.id).load() } }
        catch (e: Throwable) { emptyList() }

    // Channels without tvArchive are dropped, and even an empty result replaces earlier items.
    root.items.value = channels.filter { it.tvArchive }

    root.loading.value = false
}
