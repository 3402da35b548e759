package unnamed;

import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.AspectRatioPref;
import com.prisator.x.client.data.session.AudioDecoder;
import com.prisator.x.client.data.session.BannerTime;
import com.prisator.x.client.data.session.DownThreshold;
import com.prisator.x.client.data.session.EpgOffset;
import com.prisator.x.client.data.session.LiveMode;
import com.prisator.x.client.data.session.MobileSeriesDetailMode;
import com.prisator.x.client.data.session.MoviesMode;
import com.prisator.x.client.data.session.RcuRemote;
import com.prisator.x.client.data.session.SeriesDetailMode;
import com.prisator.x.client.data.session.SeriesMode;
import com.prisator.x.client.data.session.XtreamStreamFormat;
import com.prisator.x.client.data.session.ZappingMode;
import kotlin.Unit;

/**
 * Click action of a settings panel's option row, chosen by kind: it stores the captured option in AppPrefs.
 * 2..7 are ModePanelKt's rows (live, movies, series, zapping, mobile series detail, series detail mode),
 * 9..14 PreferencesPanels' (EPG offset, down threshold, audio decoder, banner time, aspect ratio, Xtream
 * format), 15 RcuInformationPanelKt's remote.
 */
public final class WaveColorSelector implements ClickAction {
    public final Object option;
    public final int kind;

    public WaveColorSelector(Object option, int kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppPrefs prefs = AppPrefs.INSTANCE;
        switch (this.kind) {
            case 2:
                prefs.setLiveMode((LiveMode) this.option);
                break;
            case 3:
                prefs.setMoviesMode((MoviesMode) this.option);
                break;
            case 4:
                prefs.setSeriesMode((SeriesMode) this.option);
                break;
            case 5:
                prefs.setZappingMode((ZappingMode) this.option);
                break;
            case 6:
                prefs.setMobileSeriesDetailMode((MobileSeriesDetailMode) this.option);
                break;
            case 7:
                prefs.setSeriesDetailMode((SeriesDetailMode) this.option);
                break;
            case 9:
                prefs.setEpgOffset((EpgOffset) this.option);
                break;
            case 10:
                prefs.setDownThreshold((DownThreshold) this.option);
                break;
            case 11:
                prefs.setAudioDecoder((AudioDecoder) this.option);
                break;
            case 12:
                prefs.setBannerTime((BannerTime) this.option);
                break;
            case 13:
                prefs.setAspectRatio((AspectRatioPref) this.option);
                break;
            case 14:
                prefs.setXtreamStreamFormat((XtreamStreamFormat) this.option);
                break;
            case 15:
                prefs.setRcuRemote((RcuRemote) this.option);
                break;
            default:
                throw new IllegalStateException("no option row of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
