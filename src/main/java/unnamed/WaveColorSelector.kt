package unnamed

import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LiveMode
import com.prisator.x.client.data.session.MobileSeriesDetailMode
import com.prisator.x.client.data.session.MoviesMode
import com.prisator.x.client.data.session.SeriesDetailMode
import com.prisator.x.client.data.session.SeriesMode
import com.prisator.x.client.data.session.ZappingMode

/**
 * The settings panels' option clicks, merged by R8 into one class: [kind] picks the setting that
 * [option] is saved to. Kinds 2 to 7 are the Mode panel's (live, movies, series, zapping, mobile
 * and TV series detail modes); the preference panels' kinds (9 to 15) come with their panels.
 */
class WaveColorSelector(private val option: Any?, private val kind: Int) : ClickAction {
    override fun invoke(): Any {
        when (kind) {
            2 -> AppPrefs.setLiveMode(option as LiveMode)
            3 -> AppPrefs.setMoviesMode(option as MoviesMode)
            4 -> AppPrefs.setSeriesMode(option as SeriesMode)
            5 -> AppPrefs.setZappingMode(option as ZappingMode)
            6 -> AppPrefs.setMobileSeriesDetailMode(option as MobileSeriesDetailMode)
            7 -> AppPrefs.setSeriesDetailMode(option as SeriesDetailMode)
            else -> throw IllegalStateException("WaveColorSelector kind $kind waits for its panel")
        }
        return Unit
    }
}
