package com.prisator.x.client.data.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

object SleepTimer {

    sealed class State {
        data object Idle : State()

        /** Normal countdown. [expiresAtMs] is wall-clock ms. */
        data class Active(val expiresAtMs: Long, val durationLabel: String) : State()

        /** 10-seconds-left warning. Stream stops after [WARNING_SECONDS] unless [cancelFromWarning]
         * is called. */
        data class WarningPhase(val expiresAtMs: Long) : State()

        /**
         * Stops when the current program ends (wall-clock ms).
         */
        data class UntilProgramEnd(val expiresAtMs: Long, val programTitle: String) : State()
    }

    enum class Duration(val minutes: Int, val label: String) {
        OFF(0, "Off"),
        MIN_15(15, "15 minutes"),
        MIN_30(30, "30 minutes"),
        MIN_60(60, "1 hour"),
        MIN_90(90, "1.5 hours"),
        MIN_120(120, "2 hours"),

        /** Not a fixed time; see [startUntilProgramEnd]. */
        END_OF_PROGRAM(-1, "End of program");

        /**
         * OFF (0) and END_OF_PROGRAM (-1) are not fixed, so start() with either only cancels.
         */
        val isFixedTime: Boolean get() = minutes > 0
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Set to the wall-clock time at which the timer last fired.
     */
    private val _expired = MutableStateFlow(0L)
    val expired: StateFlow<Long> = _expired.asStateFlow()

    /**
     * State changes run on the main thread. With SupervisorJob, a failed or cancelled watch does
     * not cancel the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var watchJob: Job? = null

    /** Start a sleep timer for a fixed [duration]. Replaces any running timer. */
    fun start(duration: Duration) {
        // Cancelling first keeps a single watch job running, and it leaves state Idle if no timer
        // is started.
        cancel()
        if (!duration.isFixedTime) return // END_OF_PROGRAM handled via startUntilProgramEnd
        // The Long literal keeps the product in Long. For example, MIN_90 gives 90 × 60,000 =
        // 5,400,000 ms from now.
        val expiresAt = now() + duration.minutes * 60_000L
        _state.value = State.Active(expiresAt, duration.label)
        watch(expiresAt)
    }

    /**
     * Arms the timer from a duration card (settings and the player's panel): a fixed time starts
     * it, replacing any running timer; OFF disarms it. END_OF_PROGRAM needs the programme's end,
     * so it only disarms here (see [startUntilProgramEnd]).
     */
    fun arm(duration: Duration) {
        if (duration.isFixedTime) start(duration) else cancel()
    }

    /**
     * Stop when the current program ends at [programEndMs] wall-clock millis.
     */
    fun startUntilProgramEnd(programTitle: String, programEndMs: Long) {
        cancel()
        val remaining = programEndMs - now()
        // State stays Idle from cancel(), and no watch job is launched.
        if (remaining <= 0L) return // program already ended
        _state.value = State.UntilProgramEnd(programEndMs, programTitle)
        watch(programEndMs)
    }

    fun cancel() {
        watchJob?.cancel()
        watchJob = null
        _state.value = State.Idle
    }

    /**
     * Cancel the timer from the warning phase.
     */
    fun cancelFromWarning() {
        cancel()
    }

    private fun watch(expiresAtMs: Long) {
        watchJob =
                scope.launch {
                    // With expiry 600,000 ms away, the warning comes at 590,000 ms. If under 10 s
                    // remain, no wait happens.
                    val warningAt = expiresAtMs - WARNING_SECONDS * 1_000L
                    val msUntilWarning = warningAt - now()

                    // Wait until the warning window
                    if (msUntilWarning > 0) delay(msUntilWarning)

                    // Enter warning phase if we haven't already expired
                    if (now() < expiresAtMs) {
                        _state.value = State.WarningPhase(expiresAtMs)
                    }

                    // Wait out the rest
                    val msRemaining = expiresAtMs - now()
                    if (msRemaining > 0) delay(msRemaining)

                    // The Idle check keeps expired untouched if state was already reset, so it
                    // marks only real firings.
                    if (_state.value !is State.Idle) {
                        _expired.value = now()
                        _state.value = State.Idle
                    }
                }
    }

    private fun now(): Long = System.currentTimeMillis()

    private const val WARNING_SECONDS = 10L
}
