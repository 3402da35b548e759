// Joins: the AppPrefs settings as the properties AppPrefsAction's setter kinds (2-7, 9-15, 19-25) assign
// (`AppPrefs.liveMode = mode`): each reads the setting's flow and writes through AppPrefs' own setter, so the
// value is saved and every collector of the flow sees it. (Extension properties: a member property would clash
// with the setter functions AppPrefs already has on the JVM.)
package unnamed

import com.prisator.x.client.data.session.AppFont
import com.prisator.x.client.data.session.AppTheme
import com.prisator.x.client.data.session.AspectRatioPref
import com.prisator.x.client.data.session.AudioDecoder
import com.prisator.x.client.data.session.BannerTime
import com.prisator.x.client.data.session.ChannelListLayout
import com.prisator.x.client.data.session.ChannelListTheme
import com.prisator.x.client.data.session.DownThreshold
import com.prisator.x.client.data.session.DownloadsTheme
import com.prisator.x.client.data.session.EpgOffset
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.MobileSeriesDetailMode
import com.prisator.x.client.data.session.MoviesMode
import com.prisator.x.client.data.session.PlayerSkin
import com.prisator.x.client.data.session.RcuRemote
import com.prisator.x.client.data.session.SeriesDetailMode
import com.prisator.x.client.data.session.SeriesMode
import com.prisator.x.client.data.session.WaveColor
import com.prisator.x.client.data.session.XtreamStreamFormat
import com.prisator.x.client.data.session.ZappingMode
import com.prisator.x.client.data.session.AppPrefs

var AppPrefs.liveMode: LiveMode
    get() = liveModeFlow.value
    set(value) = setLiveMode(value)

var AppPrefs.moviesMode: MoviesMode
    get() = moviesModeFlow.value
    set(value) = setMoviesMode(value)

var AppPrefs.seriesMode: SeriesMode
    get() = seriesModeFlow.value
    set(value) = setSeriesMode(value)

var AppPrefs.zappingMode: ZappingMode
    get() = zappingModeFlow.value
    set(value) = setZappingMode(value)

var AppPrefs.mobileSeriesDetailMode: MobileSeriesDetailMode
    get() = mobileSeriesDetailModeFlow.value
    set(value) = setMobileSeriesDetailMode(value)

var AppPrefs.seriesDetailMode: SeriesDetailMode
    get() = seriesDetailModeFlow.value
    set(value) = setSeriesDetailMode(value)

var AppPrefs.epgOffset: EpgOffset
    get() = epgOffsetFlow.value
    set(value) = setEpgOffset(value)

var AppPrefs.downThreshold: DownThreshold
    get() = downThresholdFlow.value
    set(value) = setDownThreshold(value)

var AppPrefs.audioDecoder: AudioDecoder
    get() = audioDecoderFlow.value
    set(value) = setAudioDecoder(value)

var AppPrefs.bannerTime: BannerTime
    get() = bannerTimeFlow.value
    set(value) = setBannerTime(value)

var AppPrefs.aspectRatio: AspectRatioPref
    get() = aspectRatioFlow.value
    set(value) = setAspectRatio(value)

var AppPrefs.xtreamStreamFormat: XtreamStreamFormat
    get() = xtreamStreamFormatFlow.value
    set(value) = setXtreamStreamFormat(value)

var AppPrefs.rcuRemote: RcuRemote
    get() = rcuRemoteFlow.value
    set(value) = setRcuRemote(value)

var AppPrefs.appFont: AppFont
    get() = appFontFlow.value
    set(value) = setAppFont(value)

var AppPrefs.channelListLayout: ChannelListLayout
    get() = channelListLayoutFlow.value
    set(value) = setChannelListLayout(value)

var AppPrefs.appTheme: AppTheme
    get() = appThemeFlow.value
    set(value) = setAppTheme(value)

var AppPrefs.waveColor: WaveColor
    get() = waveColorFlow.value
    set(value) = setWaveColor(value)

var AppPrefs.channelListTheme: ChannelListTheme
    get() = channelListThemeFlow.value
    set(value) = setChannelListTheme(value)

var AppPrefs.downloadsTheme: DownloadsTheme
    get() = downloadsThemeFlow.value
    set(value) = setDownloadsTheme(value)

var AppPrefs.playerSkin: PlayerSkin
    get() = playerSkinFlow.value
    set(value) = setPlayerSkin(value)
