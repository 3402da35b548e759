package com.prisator.x.client

import android.app.Activity
import android.app.PictureInPictureParams
import android.os.Build
import androidx.annotation.RequiresApi

/** Enters picture-in-picture for MainActivity (Android O and later). */
@RequiresApi(Build.VERSION_CODES.O)
object PipHelper {
    /** Checks once more that a player allows PiP now; the caller drops the entry if not. */
    fun prepare() {
        check(PipState.pipAllowed.value) { "picture-in-picture not allowed now" }
    }

    fun newParamsBuilder(): PictureInPictureParams.Builder = PictureInPictureParams.Builder()

    fun enterPip(activity: Activity, params: PictureInPictureParams): Boolean =
        activity.enterPictureInPictureMode(params)
}
