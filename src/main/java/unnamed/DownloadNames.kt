package unnamed

import androidx.compose.ui.graphics.Color
import com.prisator.x.client.data.session.DownloadManager

/**
 * The download button's calls on the simulated [DownloadManager]: enqueue saves the item, evicting
 * the oldest of its kind when the kind is full (the button asks first), delete removes a saved one.
 */
fun DownloadManager.enqueue(item: DownloadManager.Item) {
    if (!tryAdd(item)) forceAdd(item)
}

/** Removes a saved download (see [DownloadManager.remove]). */
fun DownloadManager.delete(id: String) = remove(id)

/**
 * The background of the download dialogs (evict, cancel): the first commit names it only, so this
 * is the dark, nearly opaque navy of the movie screens' cards.
 */
val DominantBackgroundHexa = Color(0xF21A2550)
