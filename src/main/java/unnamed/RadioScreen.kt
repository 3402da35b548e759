package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The radio screen (route "radio"): the active portal's radio categories (RadioCategoriesFetcher),
 * the channels of the chosen one (RadioChannelLoader), and the chosen channel's link, resolved as the
 * portal browser resolves it (StalkerStreamUrlResolver: Stalker create_link, else the channel's own
 * URL) and played by LiveAutoPlayer.
 */
@Composable
fun RadioScreen() {
    val portal = SessionStore.activePortal
    val repo = AppCoreXApp.instance.contentRepo
    var categories by remember { mutableStateOf<List<Category>>(emptyList()) }
    var category by remember { mutableStateOf<Category?>(null) }
    var channels by remember { mutableStateOf<List<Channel>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    var playing by remember { mutableStateOf<Channel?>(null) }
    var streamUrl by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(portal) {
        if (portal == null) { loading = false; return@LaunchedEffect }
        categories = withContext(Dispatchers.IO) { runCatching { repo.loadRadioCategories(portal) }.getOrDefault(emptyList()) }
        category = categories.firstOrNull()
        if (category == null) loading = false
    }
    LaunchedEffect(category) {
        val cat = category ?: return@LaunchedEffect
        val active = portal ?: return@LaunchedEffect
        loading = true
        channels = emptyList()
        channels = withContext(Dispatchers.IO) { runCatching { repo.loadRadioChannels(active, cat.id, this) }.getOrDefault(emptyList()) }
        loading = false
    }
    LaunchedEffect(playing) {
        streamUrl = null
        val channel = playing ?: return@LaunchedEffect
        val active = portal ?: return@LaunchedEffect
        // A failed resolve falls back to the channel's own stream URL (ChannelStreamUrlResolver).
        streamUrl = withContext(Dispatchers.IO) {
            runCatching { StalkerStreamUrlResolver(repo, active, channel).resolve() }.getOrDefault(channel.streamUrl)
        }
    }

    Row(Modifier.fillMaxSize().background(Color.Black)) {
        LazyColumn(Modifier.width(220.dp).fillMaxHeight().background(Color(0xFF111418))) {
            items(categories, key = { it.id }) { cat ->
                RadioRow(cat.name, cat.id == category?.id) { category = cat }
            }
        }
        Box(Modifier.width(300.dp).fillMaxHeight().background(Color(0xFF181C22))) {
            if (loading && channels.isEmpty()) LoadingBar(Modifier.padding(24.dp))
            if (!loading && channels.isEmpty()) {
                Text("No radio channels", color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp, modifier = Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(channels, key = { it.id }) { channel ->
                    RadioRow("${channel.num}. ${channel.name}", channel.id == playing?.id) { playing = channel }
                }
            }
        }
        Column(Modifier.weight(1f).fillMaxHeight().padding(16.dp)) {
            val channel = playing ?: return@Column
            Text("\uD83D\uDCFB ${channel.name}", color = Color.White, fontSize = 20.sp)
            val url = streamUrl
            if (url == null) {
                LoadingBar(Modifier.padding(top = 12.dp))
            } else {
                LiveAutoPlayer(url, channel.id, Modifier.fillMaxWidth().height(120.dp).padding(top = 12.dp))
            }
        }
    }
}

@Composable
private fun RadioRow(title: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        title,
        color = Color.White,
        fontSize = 15.sp,
        maxLines = 1,
        modifier = Modifier
            .fillMaxWidth()
            .background(if (selected) Color(0xFF2A5CAA) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}
