/*
 * Reads the holder's value once and returns what the handler produces from it.
 */
package unnamed

suspend fun valueForwardCoroutine(
    handler: suspend (Any?) -> Any?,
    holder: ValueHolder
): Any? {
    val snapshot = holder.value
    return handler(snapshot)
}
