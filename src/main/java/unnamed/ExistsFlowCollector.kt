/*
 * Emits into the receiving boolean collector either a single false when the key is null, or every
 * value the favorites DAO observes for that key.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ExistsFlowCollector(private val viewModel: MovieViewModel) {
    suspend fun FlowCollector<Boolean>.collectExists(existsKey: String?) {
        emitAll(
            if (existsKey == null) flowOf(false)
            else viewModel.favoriteRepo.dao.observeExists(existsKey),
        )
    }
}
