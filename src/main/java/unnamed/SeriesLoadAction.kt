/*
 * Loads series details with a one-day file cache. A readable cached copy is shown first, and a
 * fresh enough cache file ends the load there. Otherwise the flow is collected on the IO
 * dispatcher, and the last value it emits is written back to the cache. Every value shown is set
 * on both the view model and the shared global state.
 */
package unnamed

import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.model.SeriesDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SeriesLoadAction(
    private val portal: Portal,
    private val seriesId: String,
    private val viewModel: SeriesDetailViewModel,
    private val series: Series,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val gson = SeriesCache.gson
        val cacheFileName = SeriesCache.file(portal.id, seriesId)

        val cachedResult = if (!cacheFileName.exists()) {
            null
        } else runCatching {
            // A corrupt or unreadable cache file yields null rather than failing the load.
            gson.fromJson(cacheFileName.readText(), SeriesDetails::class.java)
        }.getOrNull()

        val cacheFallback = SeriesCache.file(portal.id, seriesId)
        val fallbackExists = cacheFallback.exists()
        // a cached entry younger than one day is used without reloading
        val withinCacheWindow = System.currentTimeMillis() - cacheFallback.lastModified() < 24 * 60 * 60 * 1000

        cachedResult?.let {
            viewModel.seriesState.value = it
            SharedStateHolder.sharedState.value = it // expose globally
        }

        // For example, a file written 2 hours ago returns here with no reload, while one written
        // 30 hours ago falls through to the flow.
        if (fallbackExists && withinCacheWindow) {
            viewModel.loading.value = false
            return
        }

        // The loading indicator is shown only when no cached copy was displayed.
        viewModel.loading.value = cachedResult == null

        var loadedSeries: SeriesDetails? = null

        // Errors from the flow are swallowed, and values already emitted stay shown.
        runCatching {
            buildSeriesFlow(
                context = viewModel.contentRepo,
                client = portal,
                series = series
            )
                .flowOn(Dispatchers.IO)
                .collect {
                    viewModel.seriesState.value = it
                    SharedStateHolder.sharedState.value = it // update global state
                    loadedSeries = it
                }
        }

        // Only the last emitted value is cached, and a failed write is ignored.
        loadedSeries?.let {
            runCatching {
                val file = SeriesCache.file(portal.id, seriesId)
                val json = gson.toJson(it)
                file.writeText(json)
            }
        }

        viewModel.loading.value = false
    }
}
