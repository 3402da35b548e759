package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the settings panels that take no arguments, chosen by kind (4..14 PreferencesPanels' panels, 16
 * RcuInformationPanelKt's):
 * calls the panel again with the caller's flags and the force bit set.
 */
public final class ShortCodeHintScopeUpdate implements Function2 {
    public final int changed;
    public final int kind;

    public ShortCodeHintScopeUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 4:
                PreferencesPanels.AudioLanguagePanel(composer, flags);
                break;
            case 5:
                PreferencesPanels.PlayerRetryTimePanel(composer, flags);
                break;
            case 6:
                PreferencesPanels.DownThresholdPanel(composer, flags);
                break;
            case 7:
                PreferencesPanels.AudioDecoderPanel(composer, flags);
                break;
            case 8:
                PreferencesPanels.EpgOffsetPanel(composer, flags);
                break;
            case 9:
                PreferencesPanels.VodEnginePanel(composer, flags);
                break;
            case 10:
                PreferencesPanels.LiveEnginePanel(composer, flags);
                break;
            case 11:
                PreferencesPanels.BannerTimePanel(composer, flags);
                break;
            case 12:
                PreferencesPanels.AspectRatioPanel(composer, flags);
                break;
            case 13:
                PreferencesPanels.XtreamFormatPanel(composer, flags);
                break;
            case 14:
                PreferencesPanels.SubtitleLanguagePanel(composer, flags);
                break;
            case 16:
                RcuInformationPanelKt.RcuInformationPanel(composer, flags);
                break;
            default:
                throw new IllegalStateException("no panel of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
