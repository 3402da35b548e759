package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The catch-up screen (route "catchup"): the loaded live channels that keep an archive, and the
 * catch-up picker (CatchupPickerContent: the channel's window of days and its programmes) of the
 * chosen one. The live channel menu's Catchup TV hands its channel over in SessionStore.catchupChannel
 * and the picker opens on it; a programme plays from the archive URL CatchupUrlResolver gives, in the
 * catch-up player (CatchupPlayerNavigator).
 */
@Composable
fun CatchupScreen(navController: NavHostController) {
    val handedOver = remember { SessionStore.catchupChannel.also { SessionStore.catchupChannel = null } }
    val channels = remember { SessionStore.allLoadedLiveChannels().filter { it.tvArchive } }
    var picked by remember { mutableStateOf(handedOver) }
    val scope = rememberCoroutineScope()
    val openPlayer = remember(navController) { CatchupPlayerNavigator(navController) }
    val onPlayCatchup = remember(openPlayer) {
        { channel: Channel, program: EpgProgram ->
            scope.launch {
                val url = withContext(Dispatchers.IO) {
                    runCatching { resolveCatchupUrl(SessionStore.activePortal, AppCoreXApp.instance, channel, program) }.getOrNull()
                }
                if (url != null) openPlayer(url, program.title)
            }
            Unit
        }
    }

    Box(Modifier.fillMaxSize().background(Color(0xFF0E1116))) {
        if (channels.isEmpty()) {
            Text("No catchup channels", color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp, modifier = Modifier.align(Alignment.Center))
        }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
            items(channels, key = { it.id }) { channel ->
                val days = if (channel.tvArchiveDays > 0) "  ·  ${channel.tvArchiveDays} days" else ""
                Text(
                    "${channel.num}. ${channel.name}$days",
                    color = Color.White,
                    fontSize = 15.sp,
                    modifier = Modifier.fillMaxWidth().clickable { picked = channel }.padding(horizontal = 12.dp, vertical = 8.dp),
                )
            }
        }
        // Back closes a picker opened from the list; from a handed-over channel it leaves the route.
        BackHandler(enabled = picked != null && picked !== handedOver) { picked = null }
        picked?.let { channel ->
            CatchupPickerContent(
                channel = channel,
                // Back from a channel handed over by the live screen returns there; otherwise to the list.
                onDismiss = { if (channel === handedOver) navController.popBackStack() else picked = null },
                onPlayCatchup = onPlayCatchup,
            )
        }
    }
}
