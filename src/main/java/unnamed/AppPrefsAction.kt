/*
 * Runs one action, chosen by the integer kind, against an untyped target when invoked as a
 * Callback. Most listed kinds cast the target to a preference type and store it in the matching
 * AppPrefs property. Kind 1 cancels a download, kind 16 starts or stops the sleep timer, and kinds
 * 0, 8, 17 and 18 throw. Any other kind expects an ActionHolder and runs its action, so the kind
 * and target given to the constructor must match.
 */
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
 * Action selected by [kind] that is run against [target].
 */
class AppPrefsAction(val target: Any?, val kind: Int) : Callback {
    /**
     * Each branch casts target to the one type its kind expects, so a target of another type, or
     * null, makes the cast throw before any preference changes.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Only the item's id reaches DownloadManager.cancel, but the target must still be a
            // DownloadManager.Item for the cast to pass.
            1 -> DownloadManager.cancel((target as DownloadManager.Item).id)
            2 -> AppPrefs.liveMode = target as LiveMode
            3 -> AppPrefs.moviesMode = target as MoviesMode
            4 -> AppPrefs.seriesMode = target as SeriesMode
            5 -> AppPrefs.zappingMode = target as ZappingMode
            6 -> AppPrefs.mobileSeriesDetailMode = target as MobileSeriesDetailMode
            7 -> AppPrefs.seriesDetailMode = target as SeriesDetailMode
            9 -> AppPrefs.epgOffset = target as EpgOffset
            10 -> AppPrefs.downThreshold = target as DownThreshold
            11 -> AppPrefs.audioDecoder = target as AudioDecoder
            12 -> AppPrefs.bannerTime = target as BannerTime
            13 -> AppPrefs.aspectRatio = target as AspectRatioPref
            14 -> AppPrefs.xtreamStreamFormat = target as XtreamStreamFormat
            15 -> AppPrefs.rcuRemote = target as RcuRemote
            16 -> {
                val duration = target as SleepTimer.Duration
                // OFF is treated as a request to stop and cancels any running timer, while every
                // other duration is passed to SleepTimer.start.
                if (duration == SleepTimer.Duration.OFF) {
                    SleepTimer.cancel()
                } else {
                    SleepTimer.start(duration)
                }
            }
            // Only the font inside the FontOption is stored, not the option itself.
            19 -> AppPrefs.appFont = (target as FontOption).font
            20 -> AppPrefs.channelListLayout = target as ChannelListLayout
            21 -> AppPrefs.appTheme = target as AppTheme
            22 -> AppPrefs.waveColor = target as WaveColor
            23 -> AppPrefs.channelListTheme = target as ChannelListTheme
            24 -> AppPrefs.downloadsTheme = target as DownloadsTheme
            25 -> AppPrefs.playerSkin = target as PlayerSkin
            // Kinds 0 and 18 are coil's own decoder lambdas, merged here by R8 (coil runs its own); 8 clears
            // a SelectionState and 17 opens a movie, and wait for their screens. Their bodies wait in
            // AppPrefsActionWaiting.kt (see left-out.txt) and come back here with them. Nothing in the build
            // makes these kinds.
            0, 8, 17, 18 ->
                throw IllegalStateException("AppPrefsAction kind $kind waits for its screen")
            else -> (target as ActionHolder).action.invoke()
        }
        // Every branch that does not throw ends here, so callers always receive Unit rather than
        // the branch's result.
        return Unit
    }
}
