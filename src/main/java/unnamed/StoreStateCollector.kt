/*
 * Emits the current store data to a flow collector, then its later updates. The state is read once
 * on the holder's scope context: snapshot data is emitted, a read failure or an empty value
 * throws, and a PreferencesValue ends collection at once. After that, the message flow is relayed
 * until a PreferencesValue arrives, skipping leading items equal to the first result, rethrowing
 * failures and unwrapping snapshot data.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile

internal class StoreStateCollector(
    private val holder: ChannelHolder
) {
    suspend fun FlowCollector<Any?>.collectStore() {
        val result = withContext(holder.scope.coroutineContext) {
            holder.readState()
        }

        when (result) {
            is StoreSnapshot -> {
                emit(result.data)
            }

            is EmptyValue -> {
                error(
                    "This is a bug in DataStore. Please file a bug at: " +
                        "https://issuetracker.google.com/issues/new?" +
                        "component=907884&template=1466542"
                )
            }

            is ReadFailure -> {
                throw result.t
            }

            is PreferencesValue -> return
        }

        emitAll(
            holder.messages.flow.takeWhile {
                it !is PreferencesValue
            }.dropWhile { it == result }
                .map {
                    if (it is ReadFailure) throw it.t
                    (it as StoreSnapshot).data
                }
        )
    }
}
