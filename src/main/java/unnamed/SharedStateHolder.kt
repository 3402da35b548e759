package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.prisator.x.client.data.model.SeriesDetails

/**
 * The details of the series last opened, shared by the detail screen (which loads them) and the
 * series player (which reads its seasons and episodes). Its readers name it as an object.
 */
object SharedStateHolder {
/**
 * One instance shared by every reader; it starts as null.
 */
val sharedState: MutableState<Any?> = mutableStateOf(null)

    /** [sharedState] as the series player reads it: the details, or null before any were loaded. */
    @Suppress("UNCHECKED_CAST")
    val currentSeries: MutableState<SeriesDetails?>
        get() = sharedState as MutableState<SeriesDetails?>
}
