/*
 * Starts the holder's animation at a millisecond timestamp with default keys.
 */
package unnamed

internal suspend fun AnimationStateHolder.backgroundRunner(timestampMs: Long) {
    runAnimation(Duration(timestampMs), StateKeys.default)
}
