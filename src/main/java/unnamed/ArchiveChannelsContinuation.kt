package unnamed

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a category's channels and keeps only those with an archive.
 *  A failed load leaves an empty list, and the loading flag is cleared unless the load is cancelled. */
internal suspend fun ArchiveChannelsContinuation(root: CategoryViewModel, p: Portal, cat: Category) {
    root.loading.value = true

    // Cancellation is rethrown so a cancelled load leaves the state of a newer load untouched.
    val channels: List<Channel> =
        try { withContext(Dispatchers.IO) { CategoryChannelsLoader(root.contentRepo, p, cat.id).load() } }
        catch (e: CancellationException) { throw e }
        catch (e: Throwable) { emptyList() }

    // Channels without tvArchive are dropped, and even an empty result replaces earlier items.
    root.items.value = channels.filter { it.tvArchive }

    root.loading.value = false
}
