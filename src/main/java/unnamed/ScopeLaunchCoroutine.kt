/*
 * Hands this source and a fresh ObservedSourceCollector to runForever.
 */
package unnamed

internal suspend fun ObservedSource.scopeLaunchCoroutine(): Nothing =
    runForever(this, ObservedSourceCollector(this, null))
