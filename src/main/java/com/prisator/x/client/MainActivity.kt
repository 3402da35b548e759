/*
 * Sets up an edge-to-edge Compose window rooted at RootNavHost and tries picture-in-picture when
 * the user leaves the app. The system's mode-change callback then publishes the current mode
 * through PipState.inPipMutable.
 */
package com.prisator.x.client

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import unnamed.DeviceProfile
import unnamed.DeviceType as DeviceGroup

class MainActivity : BaseActivity() {

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        maybeEnterPip()
    }

    private fun maybeEnterPip() {
        // Skips TV-class devices, a false PipState.pipAllowed and releases before Android O (API
        // 26).
        if (DeviceProfile.deviceClass == DeviceGroup.TV) return
        if (!PipState.pipAllowed.value) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // Failures to enter picture-in-picture are ignored.
        runCatching {
            PipHelper.prepare()
            val params = PipHelper.newParamsBuilder()
                .setAspectRatio(Rational(16, 9))
                .build()
            PipHelper.enterPip(this, params)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The system calls this on both entry and exit, so the flag drops back to false when the
        // window is restored.
        PipState.inPipMutable.value = isInPictureInPictureMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transparent scrims let content draw behind the status bar.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = android.graphics.Color.TRANSPARENT,
                darkScrim = android.graphics.Color.TRANSPARENT
            )
        )

        setContent {
            RootNavHost()
        }
    }
}
