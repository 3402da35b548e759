/*
 * Applies a transform to a boxed value under a mutex while initialization is still in progress,
 * and throws IllegalStateException once initialDataLoaded is set. The result is written to the
 * data sink and stored only when it differs from the current value, and the stored value is
 * returned.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataStoreUpdater<T>(
    val mutex: Mutex,
    val initialDataLoaded: BooleanBox,
    val updatedData: ObjectBox,
    val dataChannel: DataSink
) {
    suspend fun updateData(transform: suspend (t: T) -> T): T = mutex.withLock {
        if (initialDataLoaded.value) {
            throw IllegalStateException(
                "InitializerApi.updateData should not be called after initialization " +
                        "is complete."
            )
        }

        @Suppress("UNCHECKED_CAST")
        val transformed = transform(updatedData.value as T)

        // Comparison uses equals, so a transform that returns an equal value causes no write and
        // no store.
        if (transformed != updatedData.value) {
            dataChannel.write(transformed, false)
            updatedData.value = transformed
        }

        @Suppress("UNCHECKED_CAST")
        updatedData.value as T
    }
}
