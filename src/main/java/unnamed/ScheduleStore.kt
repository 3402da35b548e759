package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * A recording to start later (a programme chosen in the guide): the stream of [channelName] from
 * [startAtMs] to [endAtMs], listed under [title]. [id] names it for cancelling.
 */
data class ScheduledEntry(
    val id: String,
    val channelName: String,
    val title: String,
    val url: String,
    val startAtMs: Long,
    val endAtMs: Long,
)

/**
 * The scheduled recordings, kept in a JSON file in the app's files folder. ScheduleFireWorker takes
 * the due ones out ([takeDue]) and records them; [upcoming] is what the recordings screen lists.
 */
object ScheduleStore {
    private const val FILE = "rec_schedule.json"
    private val gson = Gson()
    private val lock = Any()
    private var entries: MutableList<ScheduledEntry>? = null

    /** Reads the file once; every other member calls it first. */
    fun init(context: Context) {
        synchronized(lock) {
            if (entries != null) return
            val file = File(context.filesDir, FILE)
            val type = object : TypeToken<List<ScheduledEntry>>() {}.type
            entries = runCatching { gson.fromJson<List<ScheduledEntry>>(file.readText(), type) }
                .getOrNull().orEmpty().toMutableList()
        }
    }

    /** The entries not fired yet, soonest first. */
    fun upcoming(context: Context): List<ScheduledEntry> {
        init(context)
        return synchronized(lock) { entries!!.sortedBy { it.startAtMs } }
    }

    fun add(context: Context, entry: ScheduledEntry) {
        init(context)
        synchronized(lock) {
            entries!!.removeAll { it.id == entry.id }
            entries!!.add(entry)
            save(context)
        }
    }

    fun cancel(context: Context, id: String) {
        init(context)
        synchronized(lock) {
            if (entries!!.removeAll { it.id == id }) save(context)
        }
    }

    /** Removes and returns the entries whose start has come (an entry already over is dropped). */
    fun takeDue(context: Context, now: Long): List<ScheduledEntry> {
        init(context)
        return synchronized(lock) {
            val due = entries!!.filter { it.startAtMs <= now }
            if (due.isEmpty()) return@synchronized emptyList()
            entries!!.removeAll(due)
            save(context)
            due.filter { it.endAtMs > now }
        }
    }

    private fun save(context: Context) {
        File(context.filesDir, FILE).writeText(gson.toJson(entries))
    }
}
