/*
 * Stores action items and runs them one after another through ActionRunner2's execute.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector

class ActionQueue {
    val handlers = MutableVector<ActionItem>(16)

    suspend fun runAll(scope: CoroutineScope2) {
        handlers.forEach { ActionRunner2.execute(it, scope) }
    }
}
