package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class SeriesDetailsFlow(
    private val loader: PortalContentLoader,
    private val portal: Portal,
    private val series: Series,
) {

    /**
     * Emits one or two values, and both loads run on IO.
     */
    fun details(): Flow<SeriesDetails?> = flow {
        // The first result is emitted at once; the full load is emitted only if it returns
        // a different object.
        val partial = withContext(Dispatchers.IO) { loader.loadSeriesDetails(portal, series) }
        emit(partial)
        val full = withContext(Dispatchers.IO) { loader.completeSeriesDetails(partial) }
        // This compares identity, so an equal but distinct object is still emitted as a second
        // value.
        if (full !== partial) emit(full)
    }
}
