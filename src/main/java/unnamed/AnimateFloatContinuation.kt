/*
 * Animates the held animatable to 0 with a spring of stiffness 400 and visibility threshold 0.5.
 */
package unnamed

private suspend fun AnimateFloatContinuation(progress: ChannelStore) {
    FrameUtils.animateValue(
        progress.animatable,
        0.0f,
        SizeModifiers.springSpec(stiffness = 400.0f, visibilityThreshold = 0.5f),
        true
    )
}
