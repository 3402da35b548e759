/*
 * Loads the channels of one portal category and emits them in stages. It emits the SessionStore
 * list first, or else a non-empty disk cache, then a load that depends on the portal type. A
 * STALKER portal with any cached list only refreshes it through the repository. An XTREAM portal
 * always fetches, a STALKER portal without a cache streams through repository.auth, and M3U
 * filters the session's full M3U list. New lists go into SessionStore, and XTREAM and STALKER
 * lists are also written to the channel cache, so later calls can start from memory.
 */
package unnamed

import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChannelsByCategoryFlow(
    private val repository: PortalContentLoader,
    private val portalId: Portal,
    private val categoryId: String
) {
    suspend operator fun invoke(collector: FlowCollector<List<Channel>>) {
        // A collector can receive more than one list per call: the cached one now, then the
        // refreshed or fetched one.
        val mem = SessionStore.channelsByCategory[categoryId]
        mem?.let { collector.emit(it) }

        // Without channels in memory, fall back to the disk cache
        val stored: List<Channel> = mem ?: run {
            val file = ChannelCache.channelCacheFile(portalId.id, categoryId)
            val disk = if (file.exists()) {
                // A file that cannot be read or parsed yields null and counts as no cache.
                runCatching {
                    ChannelCache.gson.fromJson<List<Channel>>(
                        file.readText(),
                        ChannelCache.channelListType
                    )
                }.getOrNull()
            } else null
            // An empty disk list is neither emitted nor remembered, so the type-specific load
            // below runs as if nothing was cached.
            if (!disk.isNullOrEmpty()) {
                SessionStore.rememberChannels(categoryId, disk)
                collector.emit(disk)
                disk
            } else {
                emptyList()
            }
        }

        val hasStored = stored.isNotEmpty()
        if (hasStored && portalId.type == PortalType.STALKER) {
            val filtered = repository.refreshStalkerChannels(portalId, categoryId, stored)
            // Compares by reference, so only a different list instance from refreshStalkerChannels
            // is remembered, saved and emitted.
            if (filtered !== stored) {
                SessionStore.rememberChannels(categoryId, filtered)
                ChannelCache.saveChannels(portalId.id, categoryId, filtered)
                collector.emit(filtered)
            }
            // Returning here means the full STALKER auth load runs only when neither memory nor
            // disk had channels.
            return
        }

        when (portalId.type) {
            PortalType.XTREAM -> {
                val fetched = repository.fetchChannels(portalId, categoryId)
                SessionStore.rememberChannels(categoryId, fetched)
                ChannelCache.saveChannels(portalId.id, categoryId, fetched)
                collector.emit(fetched)
            }
            PortalType.STALKER -> {
                flow {
                    repository.auth(this, portalId, categoryId)
                }.flowOn(Dispatchers.IO).collect(EmitCollector(0, categoryId, collector))
                // The list is read back from SessionStore after collection ends, so disk is
                // written only if an entry for the category exists by then.
                SessionStore.channelsByCategory[categoryId]?.let {
                    ChannelCache.saveChannels(portalId.id, categoryId, it)
                }
            }
            // M3U needs no repository call or disk write. A category with no matches still emits
            // an empty list.
            PortalType.M3U -> SessionStore.m3uAllChannels
                .filter { it.categoryId == categoryId }
                .also { SessionStore.rememberChannels(categoryId, it) }
                .let { collector.emit(it) }
        }
    }
}
