package com.prisator.x.client.data.recording

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.JobSchedulerCompat
import unnamed.NotificationSetup
import unnamed.RecordingState
import unnamed.StreamRecorder

/**
 * The foreground service that keeps a recording alive while the app is in the background: it shows
 * the ongoing notification (channel `appcore_recording`) while StreamRecorder captures, and leaves
 * the foreground and stops once the recorder is idle again.
 */
class RecordingService : Service() {
    private val scope = MainScope()
    private var watch: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelName = intent?.getStringExtra(EXTRA_CHANNEL).orEmpty()
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = getSystemService(NotificationManager::class.java)!!
            if (NotificationSetup.getRecordingChannel(nm) == null) {
                val channel = NotificationSetup.createRecordingChannel()
                NotificationSetup.setRecordingDescription(channel)
                NotificationSetup.hideBadge(channel)
                nm.createNotificationChannel(channel)
            }
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.presence_video_online)
            .setContentTitle("Recording")
            .setContentText(channelName)
            .setOngoing(true)
            .build()
        val type = if (Build.VERSION.SDK_INT >= 29) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, type)
        if (watch == null) {
            watch = scope.launch {
                StreamRecorder.state.first { it is RecordingState.Idle }
                JobSchedulerCompat.stopRecordingForeground(this@RecordingService)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val CHANNEL_ID = "appcore_recording"
        private const val NOTIFICATION_ID = 4207
        private const val EXTRA_CHANNEL = "channel"

        /** Starts the service for a capture of [channelName]; a refused start leaves the capture running without it. */
        fun start(context: Context, channelName: String) {
            val intent = Intent(context, RecordingService::class.java).putExtra(EXTRA_CHANNEL, channelName)
            runCatching { ContextCompat.startForegroundService(context, intent) }
                .onFailure { Log.w("RecEngine", "recording service not started: ${it.message}") }
        }
    }
}
