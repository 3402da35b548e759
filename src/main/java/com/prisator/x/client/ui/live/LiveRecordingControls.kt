package com.prisator.x.client.ui.live

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import com.prisator.x.client.data.session.AppPrefs
import unnamed.FavoritesChannelViewModel
import unnamed.RecordingState
import unnamed.ScheduleFireWorker
import unnamed.ScheduleStore
import unnamed.ScheduledEntry
import unnamed.StreamRecorder
import unnamed.TextAutoClearer

/*
 * The live screen's recording controls: the states its record key hands to
 * startRecordingFromState, the recordings scheduled from the guide, and over the screen the REC pill
 * while a capture runs and, for six seconds, why a capture failed or did not start.
 */

/** The record key's action on the live screen: the playing channel of [viewModel], [streamUrl] its link. */
@Composable
fun rememberRecordAction(viewModel: FavoritesChannelViewModel, streamUrl: String?): () -> Unit {
    val context = LocalContext.current
    val liveMode = AppPrefs.liveModeFlow.collectAsState()
    val url = remember { mutableStateOf<String?>(null) }
    SideEffect { url.value = streamUrl }
    val channel = viewModel.selectedChannelFlow.collectAsState()
    val category = viewModel.selectedCategoryFlow.collectAsState()
    val programs = viewModel.playingFlow.collectAsState()
    return remember(viewModel) {
        { startRecordingFromState(context, liveMode, url, channel, category, programs) }
    }
}

/** The ScheduleStore id of [program] on [channel], so that a second OK on it keeps one entry. */
fun scheduleId(channel: Channel, program: EpgProgram): String = "${channel.id}@${program.startMs}"

/**
 * OK on an upcoming programme of the guide (the recordings screen's "press OK on an upcoming program"): a
 * recording of [channel] by its link [url] from the programme's start to its end as the guide shows them,
 * which ScheduleFireWorker starts then. Returns its id.
 */
fun scheduleRecording(context: Context, channel: Channel, program: EpgProgram, url: String): String {
    val id = scheduleId(channel, program)
    ScheduleStore.add(context, ScheduledEntry(id, channel.name, program.title, url, program.displayStartMs, program.displayEndMs))
    ScheduleFireWorker.scheduleDrain(context)
    return id
}

/** The REC pill (top right) while StreamRecorder captures, and the recorder's last error. */
@Composable
fun LiveRecordingStatus() {
    val rec by StreamRecorder.state.collectAsState()
    val error = StreamRecorder.errorFlow.collectAsState()
    val shown = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(error.value) { TextAutoClearer(shown, error)() }
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopEnd) {
        Column(horizontalAlignment = Alignment.End) {
            (rec as? RecordingState.Active)?.let { LiveRecordingPill(it.channelName, it.startedAtMs) }
            shown.value?.let {
                Text(
                    it,
                    color = Color.White,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 8.dp).background(Color(0xE6B71C1C), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                )
            }
        }
    }
}
