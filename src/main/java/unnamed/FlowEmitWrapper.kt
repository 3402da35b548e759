/*
 * Packs value and source with code 3 into AdaptiveBlurStyle, then invokes block.
 */
package unnamed

internal suspend fun flowEmitWrapper(
    block: FlowBuilderBlock,
    source: DraggableScrollController,
    value: ScrollDelta
) {
    block.invoke(AdaptiveBlurStyle(3, value, source))
}
