// Joins: Kotlin entries for the decompiled Java preference panels, as SettingsScreen calls them (no arguments).
// (They call through PrefsPanelsCalls.java: a Kotlin call of a Java @Composable method would get a second Composer.)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.joins.PrefsPanelsCalls

/** PreferencesPanels.AudioLanguagePanel. */
@Composable
fun AudioLanguagePanel() {
    PrefsPanelsCalls.audioLanguagePanel(currentComposer, 0)
}

/** PreferencesPanels.SubtitleLanguagePanel. */
@Composable
fun SubtitleLanguagePanel() {
    PrefsPanelsCalls.subtitleLanguagePanel(currentComposer, 0)
}

/** PreferencesPanels.AspectRatioPanel. */
@Composable
fun AspectRatioPanel() {
    PrefsPanelsCalls.aspectRatioPanel(currentComposer, 0)
}

/** PreferencesPanels.BannerTimePanel. */
@Composable
fun BannerTimePanel() {
    PrefsPanelsCalls.bannerTimePanel(currentComposer, 0)
}

/** PreferencesPanels.PlayerRetryTimePanel. */
@Composable
fun PlayerRetryTimePanel() {
    PrefsPanelsCalls.playerRetryTimePanel(currentComposer, 0)
}

/** PreferencesPanels.EpgOffsetPanel. */
@Composable
fun EpgOffsetPanel() {
    PrefsPanelsCalls.epgOffsetPanel(currentComposer, 0)
}

/** PreferencesPanels.DownThresholdPanel. */
@Composable
fun DownThresholdPanel() {
    PrefsPanelsCalls.downThresholdPanel(currentComposer, 0)
}

/** PreferencesPanels.AudioDecoderPanel. */
@Composable
fun AudioDecoderPanel() {
    PrefsPanelsCalls.audioDecoderPanel(currentComposer, 0)
}

/** PreferencesPanels.XtreamFormatPanel. */
@Composable
fun XtreamFormatPanel() {
    PrefsPanelsCalls.xtreamFormatPanel(currentComposer, 0)
}

/** PreferencesPanels.LiveEnginePanel. */
@Composable
fun LiveEnginePanel() {
    PrefsPanelsCalls.liveEnginePanel(currentComposer, 0)
}

/** PreferencesPanels.VodEnginePanel. */
@Composable
fun VodEnginePanel() {
    PrefsPanelsCalls.vodEnginePanel(currentComposer, 0)
}

/** RcuInformationPanelKt.RcuInformationPanel. */
@Composable
fun RcuInformationPanel() {
    PrefsPanelsCalls.rcuInformationPanel(currentComposer, 0)
}
