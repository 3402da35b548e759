package unnamed

import androidx.compose.runtime.MutableState
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Selection callback: cancels the previous job in [jobState] and launches a new one
 * for the picked movie (kind 0) or series (any other kind).
 */
private class SelectionJobLauncher(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val jobState: MutableState<Job?>,
    private val flow: MutableStateFlow<Any?>,
) : (Any?) -> Unit {
    /**
     * Casting to Movie or Series throws if p1 does not match the kind.
     */
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val movie = p1 as Movie
                // Cancelling the previous job means only the latest pick can publish to the flow
                // when picks come quickly.
                jobState.value?.cancel()
                jobState.value = scope.launch { DelayedMoviePublisher(flow, movie).invoke() }
            }
            else -> {
                val series = p1 as Series
                // Series picks follow the same rule, sharing jobState, so a series pick also
                // cancels a pending movie job.
                jobState.value?.cancel()
                jobState.value = scope.launch { DelayedSeriesPublisher(flow, series).invoke() }
            }
        }
    }
}
