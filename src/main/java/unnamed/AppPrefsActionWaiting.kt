package unnamed

import androidx.lifecycle.viewModelScope
import coil.decode.BitmapFactoryDecoder
import coil.decode.SvgDecoder
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AppTheme
import com.prisator.x.client.data.session.AspectRatioPref
import com.prisator.x.client.data.session.AudioDecoder
import com.prisator.x.client.data.session.BannerTime
import com.prisator.x.client.data.session.ChannelListLayout
import com.prisator.x.client.data.session.ChannelListTheme
import com.prisator.x.client.data.session.DownThreshold
import com.prisator.x.client.data.session.DownloadManager
import com.prisator.x.client.data.session.DownloadsTheme
import com.prisator.x.client.data.session.EpgOffset
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.MobileSeriesDetailMode
import com.prisator.x.client.data.session.MoviesMode
import com.prisator.x.client.data.session.PlayerSkin
import com.prisator.x.client.data.session.RcuRemote
import com.prisator.x.client.data.session.SeriesDetailMode
import com.prisator.x.client.data.session.SeriesMode
import com.prisator.x.client.data.session.SleepTimer
import com.prisator.x.client.data.session.WaveColor
import com.prisator.x.client.data.session.XtreamStreamFormat
import com.prisator.x.client.data.session.ZappingMode
import kotlinx.coroutines.launch

/**
 * The kinds of [AppPrefsAction] whose names do not resolve yet, as they stand in its `when`: coil's decoder
 * lambdas (0, 18: private to coil), the selection clear (8: SelectionState) and the movie opener
 * (17: MovieViewModel, MovieCache, MovieOpenTask). This file stays out of the build until those names
 * compile; then each branch goes back into AppPrefsAction's `when`.
 */
internal fun AppPrefsAction.waitingKind(): Any? {
    when (kind) {
        // Kinds 0 and 18 return the call's result; every other kind returns Unit.
        0 -> return BitmapFactoryDecoder.a(target as BitmapFactoryDecoder)
        // Clears the current selection held by the SelectionState.
        8 -> (target as SelectionState).selected.value = null
        17 -> {
            // Opens the selected movie when it is in the cache.
            val viewModel = target as MovieViewModel
            val movies = MovieCache.movies
            val key = viewModel.selectedMovieKey.value
            // Nothing happens when no movie is selected or the key is not in MovieCache.
            if (key != null) {
                val movie = movies[key]
                if (movie != null) {
                    // Opening runs in the view model's scope, so it stops when that scope is
                    // cancelled.
                    viewModel.viewModelScope.launch {
                        MovieOpenTask(viewModel, movie).run()
                    }
                }
            }
        }
        18 -> return SvgDecoder.a(target as SvgDecoder)
    }
    return Unit
}
