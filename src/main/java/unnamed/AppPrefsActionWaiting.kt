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
 * lambdas (0, 18: private to coil), the settings rows that set AppPrefs properties (2-7, 9-15, 19-25: AppPrefs
 * keeps these settings as flows only so far), the selection clear (8: SelectionState) and the movie opener
 * (17: MovieViewModel, MovieCache, MovieOpenTask). This file stays out of the build until those names
 * compile; then each branch goes back into AppPrefsAction's `when`.
 */
internal fun AppPrefsAction.waitingKind(): Any? {
    when (kind) {
        // Kinds 0 and 18 return the call's result; every other kind returns Unit.
        0 -> return BitmapFactoryDecoder.a(target as BitmapFactoryDecoder)
        2 -> AppPrefs.liveMode = target as LiveMode
        3 -> AppPrefs.moviesMode = target as MoviesMode
        4 -> AppPrefs.seriesMode = target as SeriesMode
        5 -> AppPrefs.zappingMode = target as ZappingMode
        6 -> AppPrefs.mobileSeriesDetailMode = target as MobileSeriesDetailMode
        7 -> AppPrefs.seriesDetailMode = target as SeriesDetailMode
        // Clears the current selection held by the SelectionState.
        8 -> (target as SelectionState).selected.value = null
        9 -> AppPrefs.epgOffset = target as EpgOffset
        10 -> AppPrefs.downThreshold = target as DownThreshold
        11 -> AppPrefs.audioDecoder = target as AudioDecoder
        12 -> AppPrefs.bannerTime = target as BannerTime
        13 -> AppPrefs.aspectRatio = target as AspectRatioPref
        14 -> AppPrefs.xtreamStreamFormat = target as XtreamStreamFormat
        15 -> AppPrefs.rcuRemote = target as RcuRemote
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
        // Only the font of the option is stored, not the option itself.
        19 -> AppPrefs.appFont = (target as FontOption).font
        20 -> AppPrefs.channelListLayout = target as ChannelListLayout
        21 -> AppPrefs.appTheme = target as AppTheme
        22 -> AppPrefs.waveColor = target as WaveColor
        23 -> AppPrefs.channelListTheme = target as ChannelListTheme
        24 -> AppPrefs.downloadsTheme = target as DownloadsTheme
        25 -> AppPrefs.playerSkin = target as PlayerSkin
    }
    return Unit
}
