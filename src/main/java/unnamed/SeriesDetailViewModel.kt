/*
 * The series details' view model (missing from the first commit), written from its callers: the
 * detail screens read the details and the loading flag (MobileSeriesDetailScreens: seriesFlow,
 * loadingFlow), and SeriesLoadAction fills them (seriesState, loading, contentRepo) from the disk
 * cache or from the portal and TMDB.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.model.SeriesDetails
import com.prisator.x.client.data.session.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SeriesDetailViewModel : ViewModel() {
    val contentRepo: PortalContentLoader = ServiceLocator.container().contentRepo

    /** The details shown: null until the cache or the portal gives them. */
    val seriesState = MutableStateFlow<SeriesDetails?>(null)
    val seriesFlow: StateFlow<SeriesDetails?> = seriesState

    val loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loading

    /**
     * Loads the details of series [seriesId], the series the browse screen put in SeriesCache.
     * Without an active portal or that series nothing loads.
     */
    fun load(seriesId: String) {
        val portal = SessionStore.activePortal ?: return
        val series = SeriesCache.get(seriesId) ?: return
        viewModelScope.launch { SeriesLoadAction(portal, seriesId, this@SeriesDetailViewModel, series)(this) }
    }
}
