/*
 * The settings' "Clear Cache" panel (CachePanelsKt.ClearCachePanel, missing from the first commit and written
 * from its callers): shows how much the app's cache directory holds - the channel, movie and series lists
 * (channels/, movies_v2/, series_v2/), the XMLTV guide (xmltv/), the search index and the images - and empties
 * it on a click; each of those caches is fetched again when next needed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

@Composable
fun ClearCachePanel() {
    val cacheDir = LocalContext.current.cacheDir
    val scope = rememberCoroutineScope()
    // Bytes held now (null while measuring) and the outcome of the last clear.
    var size by remember { mutableStateOf<Long?>(null) }
    var busy by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { size = withContext(Dispatchers.IO) { cacheSize(cacheDir) } }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Clear Cache", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(
            "Removes the cached channel, movie and series lists, the external EPG and the images. They are loaded again from the server when needed.",
            color = ThemeColors.textSecondary,
            fontSize = 12.sp,
        )
        Text(
            "Cache size: " + (size?.let(::formatBytes) ?: "…"),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        val interactionSource = remember { MutableInteractionSource() }
        val focused by interactionSource.collectIsFocusedAsState()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (focused) Accent else Accent.copy(alpha = 0.7f), RoundedCornerShape(14.dp))
                .border(if (focused) 2.dp else 1.dp, if (focused) Color.White else Accent, RoundedCornerShape(14.dp))
                .clickable(enabled = !busy, interactionSource = interactionSource, indication = null) {
                    busy = true
                    scope.launch {
                        val freed = withContext(Dispatchers.IO) { clearCache(cacheDir) }
                        size = withContext(Dispatchers.IO) { cacheSize(cacheDir) }
                        message = "Cache cleared · " + formatBytes(freed) + " freed"
                        busy = false
                    }
                }
                .focusable(enabled = !busy, interactionSource = interactionSource)
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(if (busy) "Clearing…" else "Clear Cache Now", color = OnAccent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
        message?.let { Text(it, color = AppColors.success, fontSize = 12.sp) }
    }
}

/** The bytes of every file under [dir]. */
internal fun cacheSize(dir: File): Long = dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

/** Deletes everything inside [dir] (the directory itself stays); returns the bytes it held. */
internal fun clearCache(dir: File): Long {
    val before = cacheSize(dir)
    dir.listFiles()?.forEach { it.deleteRecursively() }
    return before - cacheSize(dir)
}

/** 1536 bytes gives "1.5 KB"; under 1 KB the bytes themselves. */
internal fun formatBytes(bytes: Long): String = when {
    bytes >= 1L shl 30 -> String.format(Locale.US, "%.1f GB", bytes / (1L shl 30).toDouble())
    bytes >= 1L shl 20 -> String.format(Locale.US, "%.1f MB", bytes / (1L shl 20).toDouble())
    bytes >= 1L shl 10 -> String.format(Locale.US, "%.1f KB", bytes / (1L shl 10).toDouble())
    else -> "$bytes B"
}
