package unnamed

import kotlin.time.Duration

suspend fun timedAction(
    action: suspend (LockedDensity, Duration) -> Unit,
    lifecycleOwner: LockedDensity,
    config: Candidate
) {
    // The config's durationMillis value is passed on unchanged.
    action(lifecycleOwner, config.durationMillis)
}
