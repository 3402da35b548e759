package unnamed;

import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.TrackLanguage;
import kotlin.Unit;

/** Click action of a language row: 0 stores the subtitle language, any other value the audio language. */
public final class TrackLanguageSelector implements ClickAction {
    public final TrackLanguage language;
    public final int kind;

    public TrackLanguageSelector(TrackLanguage language, int kind) {
        this.language = language;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppPrefs.INSTANCE.setSubtitleLanguage(this.language);
                return Unit.INSTANCE;
            default:
                AppPrefs.INSTANCE.setAudioLanguage(this.language);
                return Unit.INSTANCE;
        }
    }
}
