/*
 * Polls stored items every 30 seconds and publishes 0 into the produce-state scope while none are
 * stored. The first load that yields an item passes it to TypeChecks.reject and throws. The
 * Collection check skips the size test for plain iterables, which are tested through their
 * iterator instead.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.delay

class PollingStateProducer(private val context: Context) {
    suspend fun run(scope: ProduceStateScope<Int>) {
        while (true) {
            System.currentTimeMillis()
            val items = StoredItems.load(context) as Iterable<*>
            if (items !is Collection<*> || !items.isEmpty()) {
                val iterator = items.iterator()
                if (iterator.hasNext()) {
                    // A stored item ends the polling with an exception.
                    TypeChecks.reject(iterator.next())
                    throw NullPointerException()
                }
            }
            scope.value = 0
            delay(30000L)
        }
    }
}
