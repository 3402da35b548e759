package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

internal suspend fun ProgressCollector(
    collectorBlock: suspend (Flow<Any?>) -> Unit,
    progressSource: BackGestureHandler
) {
    // Set once the progress flow has completed, i.e. the caller actually collected it.
    var progressFlag = false
    // consumeAsFlow can be collected only once. onCompletion also runs when that collection is
    // cancelled or fails.
    val flow = progressSource.events
        .consumeAsFlow()
        .onCompletion { progressFlag = true }
    collectorBlock(flow)
    // The flag stays false only if collectorBlock never collected the flow.
    if (!progressFlag) {
        throw IllegalStateException("You must collect the progress flow")
    }
}
