/*
 * Runs a suspend transform on a snapshot's data under the given dispatcher and writes the result
 * back only when it differs from the data.
 */
package unnamed

import kotlinx.coroutines.withContext

class StoreValidator(
    private val holder: ChannelHolder,
    private val dispatcher: StoreDispatcher,
    private val block: suspend (Any?) -> Any?
) {

    suspend fun validate(): Any? {
        val carrier = holder.read(true) as StoreSnapshot
        val result = withContext(dispatcher) {
            block(carrier.data)
        }
        val data = carrier.data
        val currentHash = data?.hashCode() ?: 0
        // After the transform, the data's hash must still equal the recorded hash, with null
        // counting as 0; a mismatch throws.
        if (currentHash == carrier.hash) {
            if (carrier.data == result) {
                return result
            }
            holder.write(result, true)
            return result
        }
        throw IllegalStateException(
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString()
        )
    }
}
