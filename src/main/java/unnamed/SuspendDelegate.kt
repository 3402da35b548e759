/*
 * Suspends until the delegate's invoke returns, then passes its result on unchanged.
 */
package unnamed

suspend fun <R> runDelegate(
    delegate: RetryingIntWriter<R>
): R {
    return delegate.invoke()
}
