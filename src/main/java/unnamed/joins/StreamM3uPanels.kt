// Joins: Kotlin entries for the decompiled Java Stream Details and M3U Auto-Xtream panels, as SettingsScreen calls them
// (no arguments). They call through StreamM3uPanelsCalls.java, as PrefsPanels.kt does.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.joins.StreamM3uPanelsCalls

/** StreamDetailsSettingsKt.StreamDetailsPanel. */
@Composable
fun StreamDetailsPanel() {
    StreamM3uPanelsCalls.streamDetailsPanel(currentComposer, 0)
}

/** M3uAutoXtreamSettings.M3UAutoXtreamPanel. */
@Composable
fun M3UAutoXtreamPanel() {
    StreamM3uPanelsCalls.m3uAutoXtreamPanel(currentComposer, 0)
}
