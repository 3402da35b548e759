package com.prisator.x.client.data.session

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Simulated download manager — caps per-kind items and shows a live
 * progress bar while each item "downloads".
 *
 * No actual file download happens; only the list of saved items is
 * persisted.
 */
object DownloadManager {

    /**
     * Name of the SharedPreferences file; changing it or KEY orphans previously saved lists.
     */
    private const val FILE = "appcore_downloads"
    private const val KEY = "downloads_json"

    /** Max saved items per kind. */
    const val MAX_PER_KIND = 3

    enum class Kind { MOVIE, EPISODE }

    data class Item(
        val id: String,
        val kind: Kind,
        val title: String,
        val subtitle: String?,
        val poster: String?,
        val streamUrl: String,
        val addedAt: Long,
        /** Fake file size in MB — randomized on save for visual variety. */
        val sizeMb: Int = 0,
        val categoryId: String? = null,
        val categoryName: String? = null,
    )

    /**
     * SupervisorJob keeps one failed download coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val downloadsFlow = MutableStateFlow<List<Item>>(emptyList())

    /** Map of item-id → progress (0f..1f) for items currently
     *  "downloading". Absent entry = download complete or never
     *  started. */
    val progressFlow = MutableStateFlow<Map<String, Float>>(emptyMap())

    /** Map of item-id → speed string ("3.4 MB/s") for visual flair.
     *  Updated alongside progressFlow on every tick. */
    val speedFlow = MutableStateFlow<Map<String, String>>(emptyMap())

    private val activeJobs = mutableMapOf<String, Job>()

    /**
     * Must run before any method that persists, because sp is lateinit and persist writes through
     * it.
     */
    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        downloadsFlow.value = readAll()
    }

    fun isSaved(id: String): Boolean = downloadsFlow.value.any { it.id == id }
    fun isDownloading(id: String): Boolean = progressFlow.value.containsKey(id)
    fun countOf(kind: Kind): Int = downloadsFlow.value.count { it.kind == kind }

    fun items(kind: Kind): List<Item> =
        downloadsFlow.value.filter { it.kind == kind }.sortedByDescending { it.addedAt }

    /**
     * Attempt to add an item. If at cap for its kind, returns false
     * so the caller can prompt for confirmation. Call [forceAdd]
     * to evict-and-add anyway.
     */
    fun tryAdd(item: Item): Boolean {
        // An already-saved id counts as success, so it neither takes another slot nor restarts its
        // job.
        if (isSaved(item.id)) return true
        if (countOf(item.kind) >= MAX_PER_KIND) return false
        persist(downloadsFlow.value + assignSize(item))
        startSimulatedDownload(item.id)
        return true
    }

    /**
     * Returns the item that would be evicted (oldest of the kind)
     * if [forceAdd] is called with the same kind. Null if no
     * eviction needed.
     */
    fun wouldEvictOnAdd(kind: Kind): Item? {
        val sameKind = downloadsFlow.value.filter { it.kind == kind }
        // Oldest means smallest addedAt; null while the kind is still below MAX_PER_KIND.
        return if (sameKind.size >= MAX_PER_KIND) sameKind.minByOrNull { it.addedAt } else null
    }

    fun forceAdd(item: Item) {
        if (isSaved(item.id)) return
        // Evict the oldest item of the same kind
        val toEvict = downloadsFlow.value.toMutableList().filter { it.kind == item.kind }.minByOrNull { it.addedAt }
        // cancel also drops the evicted item from downloadsFlow, so the persist below adds to the
        // reduced list.
        if (toEvict != null) cancel(toEvict.id)
        persist(downloadsFlow.value + assignSize(item))
        startSimulatedDownload(item.id)
    }

    fun remove(id: String) {
        persist(downloadsFlow.value.filter { it.id != id })
    }

    fun cancel(id: String) {
        synchronized(activeJobs) { activeJobs.remove(id) }?.cancel()
        progressFlow.update { it - id }
        speedFlow.update { it - id }
        // Cancel also removes the item from the saved list.
        persist(downloadsFlow.value.filter { it.id != id })
    }

    /** Randomize a sizeMb for files that don't already have one. */
    private fun assignSize(item: Item): Item {
        // A positive sizeMb is kept, so an item restored with its size keeps that size.
        if (item.sizeMb > 0) return item
        val size = if (item.kind == Kind.MOVIE) Random.nextInt(800, 2800)
                   else Random.nextInt(220, 650)
        return item.copy(sizeMb = size)
    }

    private fun startSimulatedDownload(id: String) {
        // Guard against two coroutines ticking the same id.
        synchronized(activeJobs) {
            if (activeJobs.containsKey(id)) return
            activeJobs[id] = scope.launch {
                val durationMs = Random.nextLong(6_000L, 14_000L)
                val start = System.currentTimeMillis()
                while (true) {
                    val elapsed = System.currentTimeMillis() - start
                    // Fraction of the duration elapsed, clamped to 0..1; e.g. 2500 ms of 10000 gives
                    // 0.25.
                    val p = (elapsed.toFloat() / durationMs).coerceIn(0f, 1f)
                    progressFlow.update { it.plus(id to p) }
                    val speed = "${(Random.nextFloat() * 3.5f + 2.0f).format1()} MB/s"
                    speedFlow.update { it.plus(id to speed) }
                    if (p >= 1f) break
                    // Progress and speed refresh every 250 ms until p reaches 1.
                    kotlinx.coroutines.delay(250)
                }
                // Clearing the entries marks the item complete for isDownloading.
                progressFlow.update { it - id }
                speedFlow.update { it - id }
                synchronized(activeJobs) { activeJobs.remove(id) }
            }
        }
    }

    private fun Float.format1(): String = "%.1f".format(this)

    // ── Persistence (JSON in SharedPreferences) ─────
    private lateinit var sp: SharedPreferences

    private fun readAll(): List<Item> {
        // Any parse failure, including an unknown kind name, yields an empty list rather than a
        // partial one.
        val raw = sp.getString(KEY, null) ?: return emptyList()
        return runCatching {
            val arr = org.json.JSONArray(raw)
            (0 until arr.length()).map { fromJson(arr.getJSONObject(it)) }
        }.getOrDefault(emptyList())
    }

    private fun persist(list: List<Item>) {
        // The flow is updated first; apply() writes the preferences asynchronously.
        downloadsFlow.value = list
        val arr = org.json.JSONArray()
        list.forEach { arr.put(toJson(it)) }
        sp.edit().putString(KEY, arr.toString()).apply()
    }

    private fun toJson(item: Item): org.json.JSONObject = org.json.JSONObject().apply {
        put("id", item.id)
        put("kind", item.kind.name)
        put("title", item.title)
        // Nulls are stored as empty strings; fromJson turns blank strings back into null.
        put("subtitle", item.subtitle ?: "")
        put("poster", item.poster ?: "")
        put("streamUrl", item.streamUrl)
        put("addedAt", item.addedAt)
        put("sizeMb", item.sizeMb)
        put("categoryId", item.categoryId ?: "")
        put("categoryName", item.categoryName ?: "")
    }

    private fun fromJson(o: org.json.JSONObject): Item = Item(
        id = o.getString("id"),
        kind = Kind.valueOf(o.getString("kind")),
        title = o.getString("title"),
        subtitle = o.optString("subtitle").takeIf { it.isNotBlank() },
        poster = o.optString("poster").takeIf { it.isNotBlank() },
        streamUrl = o.getString("streamUrl"),
        addedAt = o.getLong("addedAt"),
        sizeMb = o.optInt("sizeMb", 0),
        categoryId = o.optString("categoryId").takeIf { it.isNotBlank() },
        categoryName = o.optString("categoryName").takeIf { it.isNotBlank() },
    )
}
