package unnamed

internal class DelayedInvoker(private val delayer: ListScrollState, private val delayMillis: Int) {
    suspend fun execute() {
        // Negative values are clamped to 0, and any failure from scrollToIndex is swallowed.
        runCatching { delayer.scrollToIndex(delayMillis.coerceAtLeast(0)) }
    }
}
