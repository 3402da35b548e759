/*
 * Launches block, wrapped with count in a callback, through the scope's IO launcher.
 */
package unnamed

suspend fun observeStateCoroutine2(scope: CoroutineScope3, block: (Any?) -> Unit, count: Int) {
    val idx = FixedIntCallback(count, 2, block)
    scope.launchIO(callback = idx)
}
