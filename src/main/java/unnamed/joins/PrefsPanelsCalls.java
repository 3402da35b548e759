// Joins: plain (not @Composable) doors to the decompiled Java preference panels, for the Kotlin entries in PrefsPanels.kt.
package unnamed.joins;

import androidx.compose.runtime.Composer;

import unnamed.PreferencesPanels;
import unnamed.RcuInformationPanelKt;

/** As JavaComposableCalls: these take the caller's Composer and flags as the decompiled Java expects them. */
public final class PrefsPanelsCalls {
    private PrefsPanelsCalls() {
    }

    public static void audioLanguagePanel(Composer composer, int changed) {
        PreferencesPanels.AudioLanguagePanel(composer, changed);
    }

    public static void subtitleLanguagePanel(Composer composer, int changed) {
        PreferencesPanels.SubtitleLanguagePanel(composer, changed);
    }

    public static void aspectRatioPanel(Composer composer, int changed) {
        PreferencesPanels.AspectRatioPanel(composer, changed);
    }

    public static void bannerTimePanel(Composer composer, int changed) {
        PreferencesPanels.BannerTimePanel(composer, changed);
    }

    public static void playerRetryTimePanel(Composer composer, int changed) {
        PreferencesPanels.PlayerRetryTimePanel(composer, changed);
    }

    public static void epgOffsetPanel(Composer composer, int changed) {
        PreferencesPanels.EpgOffsetPanel(composer, changed);
    }

    public static void downThresholdPanel(Composer composer, int changed) {
        PreferencesPanels.DownThresholdPanel(composer, changed);
    }

    public static void audioDecoderPanel(Composer composer, int changed) {
        PreferencesPanels.AudioDecoderPanel(composer, changed);
    }

    public static void xtreamFormatPanel(Composer composer, int changed) {
        PreferencesPanels.XtreamFormatPanel(composer, changed);
    }

    public static void liveEnginePanel(Composer composer, int changed) {
        PreferencesPanels.LiveEnginePanel(composer, changed);
    }

    public static void vodEnginePanel(Composer composer, int changed) {
        PreferencesPanels.VodEnginePanel(composer, changed);
    }

    public static void rcuInformationPanel(Composer composer, int changed) {
        RcuInformationPanelKt.RcuInformationPanel(composer, changed);
    }
}
