package com.prisator.x.client

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Picture-in-picture state: whether leaving the app may enter PiP (a player sets it while video
 * plays) and whether the activity is in PiP now.
 */
object PipState {
    val pipAllowedMutable = MutableStateFlow(false)
    val pipAllowed: StateFlow<Boolean> get() = pipAllowedMutable

    val inPipMutable = MutableStateFlow(false)
    val inPip: StateFlow<Boolean> get() = inPipMutable
}
