package unnamed

// Reads a value and then a count; if either step fails, the count is recomputed from the value read so far.
class RetryingIntWriter(
    private val src: ValueHolder,
    private val resolver: ValueResolver,
    private val slot: NestedCounter,
) {
    suspend fun write() {
        try {
            src.value = resolver.read()
            slot.value = resolver.counter().current()
        } catch (e: ResolveException) {
            // src.value holds the new value if only counter() failed, otherwise the earlier one.
            slot.value = resolver.retry(src.value, true)
        }
    }
}
