package com.prisator.x.client.firebase

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.FcmTokenHolder
import unnamed.PushSetup
import unnamed.RemoteConfigRefresher

/**
 * The FCM handler (declared in the manifest). A message of topic `config_refresh` (or with data
 * `type`/`action` = `config_refresh`) makes the app refresh Remote Config, the trial status and
 * the version gate ([RemoteConfigRefresher]); a new token is kept for the device registry.
 */
class PushService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        FcmTokenHolder.token.value = token
        Log.d(TAG, "new token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "message from " + message.from)
        if (isConfigRefresh(message.from, message.data)) {
            scope.launch { RemoteConfigRefresher().refresh() }
        }
    }

    companion object {
        private const val TAG = "PushService"

        /** Refreshes outlive the service instance that received the message. */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun isConfigRefresh(from: String?, data: Map<String, String>): Boolean {
            val topic = PushSetup.TOPIC_CONFIG_REFRESH
            return from == "/topics/$topic" || data["type"] == topic || data["action"] == topic
        }
    }
}
