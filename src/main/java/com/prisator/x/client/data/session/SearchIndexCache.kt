package com.prisator.x.client.data.session

import android.content.Context
import android.util.Log

import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * On-disk search index: persists the movie/series catalogue per portal
 * as a gson JSON blob under the cache dir, so search can read from it.
 * A portal's index counts as stale once it is older than [TTL_MS].
 */
object SearchIndexCache {

    private const val TAG = "SearchIndexCache"

    /** 24h staleness. */
    const val TTL_MS: Long = 24L * 60L * 60L * 1000L

    /**
     * init must run first; before it fileFor throws UninitializedPropertyAccessException.
     */
    private lateinit var rootDir: File

    private val gson: Gson = Gson()

    /** Last known save time per portal, as seen in this process. */
    private val savedAtMsByPortal: ConcurrentHashMap<Long, Long> = ConcurrentHashMap()

    /**
     * JSON payload: movies and series by category, plus the time of the save.
     */
    data class Snapshot(
        val movies: Map<String, List<Movie>> = emptyMap(),
        val series: Map<String, List<Series>> = emptyMap(),
        val savedAtMs: Long = 0L,
    )

    /** Resolve `<cacheDir>/search_index/portal_<id>.json`, creating the
     *  parent in [init]. */
    private fun fileFor(portalId: Long): File =
        File(rootDir, "portal_$portalId.json")

    /** Creates the index directory under the app's cache dir. */
    fun init(context: Context) {
        val root = File(context.cacheDir, "search_index")
        root.mkdirs()
        rootDir = root
    }

    /** `true` when the snapshot is older than [TTL_MS] or no save time
     *  is known for the portal. */
    fun isStale(portalId: Long, now: Long = System.currentTimeMillis()): Boolean {
        // Only this process's map is read; after a restart a portal is stale until load or save
        // records a time.
        val saved = savedAtMsByPortal[portalId] ?: return true
        // Strict >: saved at 1000 and now = 1000 + TTL_MS is still fresh; one millisecond later it
        // is stale.
        return now - saved > TTL_MS
    }

    /** Read the on-disk index. Never throws — corrupt blobs collapse to
     *  an empty snapshot. */
    fun load(portalId: Long): Snapshot {
        val f = fileFor(portalId)
        if (!f.exists()) return Snapshot()
        return runCatching {
            val type = object : TypeToken<Snapshot>() {}.type
            val snap: Snapshot = gson.fromJson(f.readText(), type) ?: Snapshot()
            // A blob without savedAtMs gives 0, which isStale treats as stale.
            savedAtMsByPortal[portalId] = snap.savedAtMs
            snap
        }.getOrElse { th ->
            Log.w(TAG, "load failed for portal=$portalId: ${th.message}")
            // Drop the unreadable blob.
            runCatching { f.delete() }
            Snapshot()
        }
    }

    /**
     * Clear the in-memory [SessionStore] category caches and refill them
     * from the first 20 movie and series categories of [snap].
     */
    fun hydrateSession(snap: Snapshot) {
        // Cleared first so categories from a previously hydrated snapshot never survive.
        SessionStore.moviesByCategory.clear()
        SessionStore.seriesByCategory.clear()
        // Only the first 20 categories in map iteration order are kept in memory; the rest stay
        // reachable through the disk search.
        val moviesSlice = snap.movies.entries.take(20)
        for (entry in moviesSlice) SessionStore.rememberMovies(entry.key, entry.value)
        val seriesSlice = snap.series.entries.take(20)
        for (entry in seriesSlice) SessionStore.rememberSeries(entry.key, entry.value)
    }

    /** Replace the snapshot. Swallows write errors with a log. */
    fun save(portalId: Long, movies: Map<String, List<Movie>>, series: Map<String, List<Series>>) {
        val now = System.currentTimeMillis()
        val snap = Snapshot(movies = movies, series = series, savedAtMs = now)
        runCatching {
            val f = fileFor(portalId)
            f.writeText(gson.toJson(snap))
            // Recorded only after the write succeeds, so a failed save keeps the previous time.
            savedAtMsByPortal[portalId] = now
        }.onFailure { th ->
            Log.w(TAG, "save failed for portal=$portalId: ${th.message}")
        }
    }

    /** Delete the on-disk index for a portal. */
    fun clear(portalId: Long) {
        runCatching { fileFor(portalId).delete() }
        // Removed even if the delete failed, so isStale returns true for this portal.
        savedAtMsByPortal.remove(portalId)
    }

    /** Scan the on-disk index for movies matching [predicate], returning
     *  at most [limit] of them. */
    fun searchDiskMovies(
        portalId: Long,
        predicate: (Movie) -> Boolean,
        limit: Int = 200,
    ): List<Movie> {
        val snap = load(portalId)
        // Capped at 64 so large limits don't preallocate; a negative limit throws. With limit 0
        // one match still returns, as the check follows the add.
        val out = ArrayList<Movie>(limit.coerceAtMost(64))
        for (list in snap.movies.values) {
            for (m in list) {
                if (predicate(m)) {
                    out.add(m)
                    if (out.size >= limit) return out
                }
            }
        }
        return out
    }

    /** Scan the on-disk index for series matching [predicate], returning
     *  at most [limit] of them. */
    fun searchDiskSeries(
        portalId: Long,
        predicate: (Series) -> Boolean,
        limit: Int = 200,
    ): List<Series> {
        val snap = load(portalId)
        val out = ArrayList<Series>(limit.coerceAtMost(64))
        for (list in snap.series.values) {
            for (s in list) {
                if (predicate(s)) {
                    out.add(s)
                    if (out.size >= limit) return out
                }
            }
        }
        return out
    }
}
