package com.prisator.x.client.data.session

import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import java.util.Collections
import java.util.HashSet

/**
 * In-memory cache for the active session.
 *
 * The per-category stores are bounded by **most-recently-touched** eviction:
 * each map has a parallel queue of category ids that records insertion (and
 * re-touch on `rememberXxx`). When the bound is exceeded the OLDEST-touched
 * ids are removed from both the queue and the backing map.
 *
 * Caps:
 *  - **[channelsByCategory]** — 1000 categories.
 *  - **[moviesByCategory] and [seriesByCategory]** — 20 categories each.
 *
 * Reads of the maps are done inside [synchronized] blocks on the map so they
 * stay coherent with the writers below.
 */
object SessionStore {

    /**
     * Default window for the movie and series queues; evictBeyondWindow uses it when no windowSize
     * is passed.
     */
    const val RAM_WINDOW = 20

    /** Larger window for channels — a single category can hold thousands of
     *  channels. */
    private const val CHANNEL_RAM_WINDOW = 1000

    var activePortal: Portal? = null

    /**
     * Set by the splash just before it opens the content of an activated portal (AppNavHostContent),
     * for the content screens to know how they were reached; no reader survives in the tree.
     */
    @Volatile
    var launchSuppressedByMenu: Boolean = false

    var categories: List<Category> = emptyList()

    // One mutable map per content type — never reassigned, only mutated in place.
    val channelsByCategory: MutableMap<String, List<Channel>> =
        Collections.synchronizedMap(LinkedHashMap<String, List<Channel>>())

    /**
     * Full channel list parsed from an M3U. When non-empty it is returned by
     * [allLoadedLiveChannels] instead of the per-category cache.
     */
    var m3uAllChannels: List<Channel> = emptyList()

    val moviesByCategory: MutableMap<String, List<Movie>> =
        Collections.synchronizedMap(LinkedHashMap<String, List<Movie>>())

    val seriesByCategory: MutableMap<String, List<Series>> =
        Collections.synchronizedMap(LinkedHashMap<String, List<Series>>())

    /**
     * All live channels already loaded into RAM, across every cached category,
     * without duplicate ids.
     */
    fun allLoadedLiveChannels(): List<Channel> {
        // M3U sessions take precedence over the per-category cache.
        if (m3uAllChannels.isNotEmpty()) return m3uAllChannels
        // Values are copied under the map's own lock so iteration never races a writer, then
        // flattened outside it.
        val snapshot = synchronized(channelsByCategory) { channelsByCategory.values.toList() }.flatten()
        val seen = HashSet<String>()
        // HashSet.add returns false for an id already seen, so the first item with each id wins,
        // in the map's key order.
        return snapshot.filter { seen.add(it.id) }
    }

    fun allLoadedMovies(): List<Movie> {
        val snapshot = synchronized(moviesByCategory) { moviesByCategory.values.toList() }.flatten()
        val seen = HashSet<String>()
        return snapshot.filter { seen.add(it.id) }
    }

    fun allLoadedSeries(): List<Series> {
        val snapshot = synchronized(seriesByCategory) { seriesByCategory.values.toList() }.flatten()
        val seen = HashSet<String>()
        return snapshot.filter { seen.add(it.id) }
    }

    fun rememberChannels(categoryId: String, list: List<Channel>) {
        // Re-storing an existing category replaces its list but keeps the key's original position
        // in the LinkedHashMap.
        synchronized(channelsByCategory) { channelsByCategory.put(categoryId, list) }
        synchronized(channelInsertOrder) {
            touchOrder(channelInsertOrder, categoryId)
            // With a 1000 window, storing a 1001st distinct category removes the least recently
            // touched one from queue and map.
            evictBeyondWindow(channelInsertOrder, channelsByCategory, windowSize = CHANNEL_RAM_WINDOW)
        }
    }

    fun rememberMovies(categoryId: String, list: List<Movie>) {
        synchronized(moviesByCategory) { moviesByCategory.put(categoryId, list) }
        synchronized(movieInsertOrder) {
            touchOrder(movieInsertOrder, categoryId)
            // At 20, the 21st distinct movie category evicts the oldest-touched one.
            evictBeyondWindow(movieInsertOrder, moviesByCategory)
        }
    }

    fun rememberSeries(categoryId: String, list: List<Series>) {
        synchronized(seriesByCategory) { seriesByCategory.put(categoryId, list) }
        synchronized(seriesInsertOrder) {
            touchOrder(seriesInsertOrder, categoryId)
            evictBeyondWindow(seriesInsertOrder, seriesByCategory)
        }
    }

    /** Internal eviction queues — parallel to [moviesByCategory] / [seriesByCategory]. */
    private val movieInsertOrder = ArrayDeque<String>()
    private val seriesInsertOrder = ArrayDeque<String>()

    /** Channel-specific eviction queue, used with the larger channel window. */
    private val channelInsertOrder = ArrayDeque<String>()

    /**
     * Move [categoryId] to the back of the [order] queue so it registers as
     * "most recently touched". Caller is responsible for holding the queue's
     * monitor via `synchronized`.
     */
    private fun touchOrder(order: ArrayDeque<String>, categoryId: String) {
        // Removing before appending keeps each id in the queue at most once, so the queue size
        // counts distinct categories.
        order.remove(categoryId)
        order.addLast(categoryId)
    }

    /**
     * Drop entries from [store] until [order] is back within [windowSize],
     * popping in [order] FIFO order (oldest-touched first).
     */
    private fun <V> evictBeyondWindow(
        order: ArrayDeque<String>,
        store: MutableMap<String, V>,
        windowSize: Int = RAM_WINDOW,
    ) {
        // Only the front of the queue is popped, so the category just touched is never the one
        // evicted.
        while (order.size > windowSize) {
            val key = order.removeFirst()
            // The map's lock is taken while the caller holds the queue's monitor. No code here
            // takes them in the opposite nesting.
            synchronized(store) { store.remove(key) }
        }
    }

    fun reset() {
        activePortal = null
        categories = emptyList()
        channelsByCategory.clear()
        m3uAllChannels = emptyList()
        moviesByCategory.clear()
        seriesByCategory.clear()
        // Queues are emptied with the maps so old ids stop counting toward the window.
        synchronized(channelInsertOrder) { channelInsertOrder.clear() }
        synchronized(movieInsertOrder) { movieInsertOrder.clear() }
        synchronized(seriesInsertOrder) { seriesInsertOrder.clear() }
        // The Stalker fields are cleared together so none outlives the session they were captured
        // for.
        stalkerAuth = null
        stalkerAuthMac = null
        stalkerAuthPortalId = null
        stalkerEndpoint = null
    }

    /**
     * Cached Stalker auth for the current session. Cleared by [reset].
     */
    var stalkerAuth: StalkerAuth? = null

    /** Portal id the cached [stalkerAuth] belongs to. */
    var stalkerAuthPortalId: Long? = null

    /** The MAC the session was logged in under at the time [stalkerAuth]
     *  was captured. */
    var stalkerAuthMac: String? = null

    /** The resolved Stalker endpoint captured at login time. */
    var stalkerEndpoint: String? = null

    /** The channel whose catch-up the "catchup" route opens (the live channel menu's Catchup TV). */
    var catchupChannel: Channel? = null
}
