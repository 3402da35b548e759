package unnamed

import android.content.Context
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recordings library: the files in the recordings folder and their `.json` sidecars. [items] is
 * what the recordings screen lists, newest first; a file without a readable sidecar is not listed.
 */
object DownloadStore {
    @JvmField val gson = Gson()

    @JvmField val items = MutableStateFlow<List<DownloadItem>>(emptyList())

    @Volatile private var loaded = false

    /** The folder recordings are written to (app-specific storage, created when missing). */
    @JvmStatic
    fun dir(context: Context): File {
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        return File(base, "recordings").apply { mkdirs() }
    }

    /** Loads the library once; later calls keep the list as it is. */
    @JvmStatic
    fun init(context: Context) {
        if (!loaded) load(context)
    }

    /** Reads every sidecar in the folder again and publishes the list, newest first. */
    @JvmStatic
    fun load(context: Context) {
        val found = dir(context).listFiles { f -> f.name.endsWith(".json") }.orEmpty().mapNotNull { side ->
            runCatching { gson.fromJson(side.readText(), DownloadItem::class.java) }.getOrNull()
                ?.takeIf { File(it.filePath).exists() }
        }
        items.value = found.sortedByDescending { it.createdAt }
        loaded = true
    }
}
