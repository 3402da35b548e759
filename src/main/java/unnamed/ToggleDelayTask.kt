package unnamed

// Runs from 0 to the duration, or back from the duration to 0 when reversed.
suspend fun ToggleDelayTask(reverse: Boolean, clock: SplashState, durationMillis: Long) {
    // Both directions use one animate call; only the endpoint order changes.
    if (!reverse) clock.splashStyles.animate(0L, durationMillis)
    else clock.splashStyles.animate(durationMillis, 0L)
}
