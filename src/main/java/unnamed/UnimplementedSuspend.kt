package unnamed

/** Always fails with a [NullPointerException] when run. */
internal class UnimplementedSuspend {
    suspend fun run() {
        // run never completes normally, so callers must handle this exception.
        throw NullPointerException()
    }
}
