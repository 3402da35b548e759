package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.prisator.x.client.data.model.SeriesDetails

/**
 * The series details shared between the series screens, read as an object (SharedStateHolder.sharedState,
 * SharedStateHolder.currentSeries): the detail screen's loading sets them, the series player reads them.
 */
object SharedStateHolder {
    /**
     * One instance shared by every reader; it starts as null.
     */
    val sharedState: MutableState<Any?> = mutableStateOf(null)

    /** The details of the series open in the detail screen (SwitchingCollector kind 4 sets it). */
    val currentSeries: MutableState<SeriesDetails?> = mutableStateOf(null)
}
