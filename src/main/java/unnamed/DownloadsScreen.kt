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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.DownloadManager
import com.prisator.x.client.data.session.DownloadsTheme
import com.prisator.x.client.ui.common.NoPosterPlaceholder

/**
 * The downloads screen (the "downloads" destination): the movies and episodes the simulated
 * [DownloadManager] keeps, in the layout [AppPrefs.downloadsThemeFlow] picks: a poster wall
 * ([DownloadsTheme.POSTER_GRID]) or a dashboard with the storage gauge, quick actions, the
 * download settings and a tabbed list ([DownloadsTheme.DASHBOARD]). Its composables are the ones
 * the compiled restart lambdas name (StorageCard, Divider, StorageGaugeCard, DownloadSettingsCard,
 * QuickActionsGrid, QuickAction, SettingRow, DownloadCard, CircleAction).
 */
@Composable
fun DownloadsScreen(
    onBack: () -> Unit,
    onPlay: (DownloadManager.Item) -> Unit,
) {
    val theme by AppPrefs.downloadsThemeFlow.collectAsState()
    val downloads by DownloadManager.downloadsFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0B1020))
            .padding(24.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircleAction(Icons.Default.ArrowBack, 0xFFFFFFFF, onBack)
            Spacer(Modifier.width(16.dp))
            Text("Downloads", fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color.White)
            Spacer(Modifier.width(12.dp))
            Text(
                "${DownloadManager.countOf(DownloadManager.Kind.MOVIE)}/${DownloadManager.MAX_PER_KIND} movies · " +
                    "${DownloadManager.countOf(DownloadManager.Kind.EPISODE)}/${DownloadManager.MAX_PER_KIND} episodes",
                fontSize = 13.sp,
                color = Color.White.copy(0.6f),
            )
        }
        Spacer(Modifier.height(16.dp))
        when (theme) {
            DownloadsTheme.POSTER_GRID -> PosterGridLayout(downloads, onPlay)
            DownloadsTheme.DASHBOARD -> DashboardLayout(onPlay)
        }
    }
}

/** The poster wall: every download, newest first, six to a row, with the storage card above. */
@Composable
private fun PosterGridLayout(downloads: List<DownloadManager.Item>, onPlay: (DownloadManager.Item) -> Unit) {
    StorageCard()
    Spacer(Modifier.height(16.dp))
    if (downloads.isEmpty()) {
        EmptyDownloads()
        return
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(6),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(downloads.sortedByDescending { it.addedAt }, key = { it.id }) { item ->
            PosterTile(item, onPlay = { onPlay(item) }, onDelete = { DownloadManager.remove(item.id) })
        }
    }
}

/** The dashboard: gauge, quick actions and settings on the left, the tabbed list on the right. */
@Composable
private fun DashboardLayout(onPlay: (DownloadManager.Item) -> Unit) {
    var tab by remember { mutableStateOf(DownloadManager.Kind.MOVIE) }
    val downloads by DownloadManager.downloadsFlow.collectAsState()
    Row(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.width(320.dp)) {
            StorageGaugeCard()
            Divider()
            QuickActionsGrid()
            Divider()
            DownloadSettingsCard()
        }
        Spacer(Modifier.width(20.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DownloadManager.Kind.entries.forEach { kind ->
                    val label = if (kind == DownloadManager.Kind.MOVIE) "Movies" else "Episodes"
                    val count = downloads.count { it.kind == kind }
                    Chip("$label ($count)", selected = tab == kind) { tab = kind }
                }
            }
            Spacer(Modifier.height(12.dp))
            val list = DownloadManager.items(tab)
            if (list.isEmpty()) {
                EmptyDownloads()
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(list, key = { it.id }) { item ->
                        val accent = if (item.kind == DownloadManager.Kind.MOVIE) 0xFF29B6F6 else 0xFFAB47BC
                        DownloadCard(item, accent, onPlay = { onPlay(item) }, onDelete = { DownloadManager.remove(item.id) })
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyDownloads() {
    Box(modifier = Modifier.fillMaxWidth().padding(48.dp), contentAlignment = Alignment.Center) {
        Text(
            "No downloads yet. Use the download button on a movie or episode.",
            fontSize = 14.sp,
            color = Color.White.copy(0.6f),
        )
    }
}

/** Used space of the saved items (their simulated sizes). */
@Composable
private fun StorageCard() {
    val downloads by DownloadManager.downloadsFlow.collectAsState()
    val usedMb = downloads.sumOf { it.sizeMb }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(0.06f), RoundedCornerShape(14.dp))
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Storage", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color.White)
        Spacer(Modifier.width(12.dp))
        Text("${formatSize(usedMb)} used · ${downloads.size} items", fontSize = 13.sp, color = Color.White.copy(0.7f))
    }
}

@Composable
private fun Divider() {
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(Color.White.copy(0.1f))
    )
}

/** The storage gauge: the saved slots of both kinds out of their caps, with the used size. */
@Composable
private fun StorageGaugeCard() {
    val downloads by DownloadManager.downloadsFlow.collectAsState()
    val slots = DownloadManager.MAX_PER_KIND * DownloadManager.Kind.entries.size
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(0.06f), RoundedCornerShape(14.dp))
            .padding(14.dp),
    ) {
        Text("Storage", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color.White)
        Spacer(Modifier.height(8.dp))
        LinearProgressIndicator(
            progress = { downloads.size.toFloat() / slots },
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
            color = Color(0xFF29B6F6),
            trackColor = Color.White.copy(0.1f),
        )
        Spacer(Modifier.height(6.dp))
        Text(
            "${formatSize(downloads.sumOf { it.sizeMb })} · ${downloads.size} of $slots slots",
            fontSize = 12.sp,
            color = Color.White.copy(0.7f),
        )
    }
}

/** Clearing a kind (or everything) at once, cancelling what is still downloading. */
@Composable
private fun QuickActionsGrid() {
    val downloads by DownloadManager.downloadsFlow.collectAsState()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            QuickAction(
                "Movies",
                "${downloads.count { it.kind == DownloadManager.Kind.MOVIE }}/${DownloadManager.MAX_PER_KIND}",
                0xFF29B6F6,
                Modifier.weight(1f),
            ) { DownloadManager.items(DownloadManager.Kind.MOVIE).forEach { DownloadManager.cancel(it.id) } }
            QuickAction(
                "Episodes",
                "${downloads.count { it.kind == DownloadManager.Kind.EPISODE }}/${DownloadManager.MAX_PER_KIND}",
                0xFFAB47BC,
                Modifier.weight(1f),
            ) { DownloadManager.items(DownloadManager.Kind.EPISODE).forEach { DownloadManager.cancel(it.id) } }
        }
        QuickAction("Clear all", "${downloads.size} items", 0xFFEF5350, Modifier.fillMaxWidth()) {
            downloads.forEach { DownloadManager.cancel(it.id) }
        }
    }
}

@Composable
private fun QuickAction(title: String, subtitle: String, color: Long, modifier: Modifier, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()
    Column(
        modifier = modifier
            .background(Color(color).copy(if (isFocused) 0.35f else 0.12f), RoundedCornerShape(12.dp))
            .border(if (isFocused) 2.dp else 1.dp, if (isFocused) Color.White else Color(color).copy(0.3f), RoundedCornerShape(12.dp))
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .focusable(interactionSource = interaction)
            .padding(12.dp),
    ) {
        Icon(Icons.Default.DeleteSweep, contentDescription = null, tint = Color(color), modifier = Modifier.size(20.dp))
        Text(title, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = Color.White)
        Text(subtitle, fontSize = 11.sp, color = Color.White.copy(0.6f))
    }
}

/** The downloads settings: the page's layout ([DownloadsTheme]). */
@Composable
private fun DownloadSettingsCard() {
    val theme by AppPrefs.downloadsThemeFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(0.06f), RoundedCornerShape(14.dp))
            .padding(14.dp),
    ) {
        Text("Settings", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color.White)
        Spacer(Modifier.height(8.dp))
        SettingRow(
            DownloadsTheme.DASHBOARD.displayName,
            DownloadsTheme.DASHBOARD.description,
            theme == DownloadsTheme.DASHBOARD,
        ) {
            AppPrefs.setDownloadsTheme(
                if (theme == DownloadsTheme.DASHBOARD) DownloadsTheme.POSTER_GRID else DownloadsTheme.DASHBOARD
            )
        }
    }
}

@Composable
private fun SettingRow(title: String, subtitle: String, enabled: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, fontSize = 13.sp, color = Color.White)
            Text(subtitle, fontSize = 11.sp, color = Color.White.copy(0.6f))
        }
        Switch(checked = enabled, onCheckedChange = { onToggle() })
    }
}

/** One download in the dashboard list: poster, title, progress while downloading, play and delete. */
@Composable
private fun DownloadCard(item: DownloadManager.Item, accent: Long, onPlay: () -> Unit, onDelete: () -> Unit) {
    val progressMap by DownloadManager.progressFlow.collectAsState()
    val speedMap by DownloadManager.speedFlow.collectAsState()
    val progress = progressMap[item.id]
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(0.05f), RoundedCornerShape(12.dp))
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Poster(item, Modifier.width(54.dp).aspectRatio(2f / 3f))
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(item.title, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
            item.subtitle?.let { Text(it, fontSize = 12.sp, color = Color.White.copy(0.6f), maxLines = 1) }
            if (progress != null) {
                Spacer(Modifier.height(6.dp))
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth().height(4.dp),
                    color = Color(accent),
                    trackColor = Color.White.copy(0.1f),
                )
                Text("${(progress * 100).toInt()}% · ${speedMap[item.id].orEmpty()}", fontSize = 11.sp, color = Color.White.copy(0.6f))
            } else {
                Text(formatSize(item.sizeMb), fontSize = 11.sp, color = Color.White.copy(0.6f))
            }
        }
        CircleAction(Icons.Default.PlayArrow, accent, onPlay)
        Spacer(Modifier.width(8.dp))
        CircleAction(Icons.Default.Delete, 0xFFEF5350, onDelete)
    }
}

/** One download on the poster wall; a click plays it, the bin under it removes it. */
@Composable
private fun PosterTile(item: DownloadManager.Item, onPlay: () -> Unit, onDelete: () -> Unit) {
    val progressMap by DownloadManager.progressFlow.collectAsState()
    val progress = progressMap[item.id]
    Column {
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).clickable(onClick = onPlay)) {
            Poster(item, Modifier.fillMaxSize())
            if (progress != null) {
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(4.dp),
                    color = Color(0xFF29B6F6),
                    trackColor = Color.Black.copy(0.4f),
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(item.title, fontSize = 12.sp, color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            Icon(
                Icons.Default.Delete,
                contentDescription = "Delete",
                tint = Color.White.copy(0.6f),
                modifier = Modifier.size(18.dp).clickable(onClick = onDelete),
            )
        }
    }
}

@Composable
private fun Poster(item: DownloadManager.Item, modifier: Modifier) {
    Box(modifier = modifier.clip(RoundedCornerShape(10.dp)).background(Color(0xFF101828))) {
        if (!item.poster.isNullOrBlank()) {
            AsyncImage(item.poster, null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            NoPosterPlaceholder(
                item.title,
                if (item.kind == DownloadManager.Kind.MOVIE) MediaType2.MOVIE else MediaType2.SERIES,
                Modifier.fillMaxSize(),
                10.dp,
            )
        }
    }
}

@Composable
private fun CircleAction(icon: ImageVector, color: Long, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(40.dp)
            .background(if (isFocused) Color(color).copy(0.35f) else Color.White.copy(0.06f), CircleShape)
            .border(if (isFocused) 2.dp else 1.dp, if (isFocused) Color.White else Color.White.copy(0.2f), CircleShape)
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .focusable(interactionSource = interaction),
    ) {
        Icon(icon, contentDescription = null, tint = Color(color), modifier = Modifier.size(20.dp))
    }
}

@Composable
private fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(if (selected) Color(0xFF29B6F6).copy(0.3f) else Color.White.copy(0.06f), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        Text(text, fontSize = 13.sp, color = Color.White)
    }
}

/** "850 MB" or "1.8 GB". */
private fun formatSize(mb: Int): String =
    if (mb >= 1024) "%.1f GB".format(mb / 1024f) else "$mb MB"

// The compiled Java restart lambdas of this file's cards (ComposableCallWrapper, ComposableLambdaInvoker,
// ComposeContent, ContentComposable) call these names; the Kotlin compiler restarts the cards itself.

/** SettingRow's restart entry. */
@Composable
fun recomposeSettingRow(title: String, subtitle: String, enabled: Boolean, onToggle: Callback) =
    SettingRow(title, subtitle, enabled) { onToggle.invoke() }

/** QuickAction's restart entry. */
@Composable
fun recomposeQuickAction(title: String, subtitle: String, color: Long, modifier: Modifier, onClick: Callback) =
    QuickAction(title, subtitle, color, modifier.unwrap()) { onClick.invoke() }

/** DownloadCard's restart entry. */
@Composable
fun recomposeDownloadCard(item: DownloadManager.Item, accent: Long, onPlay: Callback, onDelete: Callback) =
    DownloadCard(item, accent, { onPlay.invoke() }, { onDelete.invoke() })

/** CircleAction's restart entry. */
@Composable
fun recomposeCircleAction(icon: IconVector, color: Long, onClick: Callback) =
    CircleAction(icon.real, color) { onClick.invoke() }
