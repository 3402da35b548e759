/*
 * Returns the fetched Producer or, on any Throwable, a ReadException carrying fallbackCount, or
 * the mutex counter's count when useCounter is set.
 */
package unnamed

suspend fun retryOnErrorCoroutine(channelHolder: ChannelHolder, fallbackCount: Int, useCounter: Boolean): Pair<Producer, Boolean> {
    return try {
        Pair(channelHolder.fetch(useCounter) as Producer, useCounter)
    } catch (e: Throwable) {
        Pair(ReadException(e, if (!useCounter) fallbackCount else channelHolder.mutexCounter().currentCount()), useCounter)
    }
}
