package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun SubmenuColumn(section: SettingsSection, selectedSettingIndex: Int, onSelect: (Int) -> Unit, focusRequester: FocusRequester, modifier: Modifier = Modifier) {
    // The panel-based sections (APP_UPDATE, APP_PASSWORD, PARENTAL, ACCOUNT) fall to the empty
    // list here. That is why they must return before the emptiness check below, or they would
    // render only a Spacer.
    val submenuRows: List<String> = when (section) {
        SettingsSection.MODE -> SettingsStrings.modeOptions
        SettingsSection.GROUPS -> listOf("LIVE TV", "MOVIES", "TV SERIES")
        SettingsSection.LANGUAGE -> LanguageSettings.regions.map { region -> region.display }
        SettingsSection.BUFFERING -> listOf("LIVE TV", "MOVIES", "TV SERIES", "ZAPPING")
        SettingsSection.SECURITY -> SettingsStrings.securityOptions()
        SettingsSection.DEVICE -> SettingsStrings.deviceOptions()
        else -> emptyList()
    }
    if (section == SettingsSection.APP_UPDATE) {
        AppUpdateLeftPanel(modifier = modifier)
        return
    }
    if (section == SettingsSection.APP_PASSWORD) {
        AppPasswordLeftPanel(modifier = modifier)
        return
    }
    if (section == SettingsSection.PARENTAL) {
        ParentalControlLeftPanel(modifier = modifier)
        return
    }
    if (section == SettingsSection.ACCOUNT) {
        AccountLeftPanel(modifier = modifier)
        return
    }
    val rows = submenuRows
    // A section with no rows and no custom panel still fills the space its modifier claims, so the
    // layout keeps its shape.
    if (rows.isEmpty()) {
        Spacer(modifier = modifier)
        return
    }
    // MODE's rows only serve to pass the emptiness check. The cards column draws its own options
    // and receives the selection directly.
    if (section == SettingsSection.MODE) {
        Box(
            modifier = modifier
                .background(
                    color = LocalAccentColors.current.primary.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(10.dp)
        ) {
            ModeSectionCardsColumn(selectedIndex = selectedSettingIndex, onIndexChange = onSelect, modifier = Modifier.fillMaxSize())
        }
        return
    }
    val cardGap = when (section) {
        SettingsSection.GROUPS -> 12.dp
        SettingsSection.LANGUAGE -> 10.dp
        else -> 8.dp
    }
    val listState = rememberScrollState()
    Column(
        modifier = modifier
            .background(color = SettingsPanelColor, shape = RoundedCornerShape(12.dp))
            .padding(10.dp)
            .verticalScroll(listState),
        verticalArrangement = Arrangement.spacedBy(cardGap)
    ) {
        if (section == SettingsSection.LANGUAGE) {
            val regions = LanguageSettings.regions
            // Iterates the regions themselves rather than rows, which holds only their display
            // strings, so index matches the position passed to onSelect.
            for ((index, region) in regions.withIndex()) {
                val activeIndex = selectedSettingIndex
                val isSelected = index == activeIndex
                // Keyed on onSelect and index so the click lambda stays the same instance across
                // recompositions unless either changes.
                val onIndexSelected: () -> Unit = remember(onSelect, index) {
                    { onSelect(index) }
                }
                ContinentButton(region = region, isSelected = isSelected, onIndexSelected = onIndexSelected)
            }
        } else if (section == SettingsSection.GROUPS) {
            val liveTvIcon = LiveTvIcon
            val liveTvGradientColors = listOf(
                Color(0xFFE53935),
                Color(0xFFB71C1C)
            )
            var isSelected = selectedSettingIndex == 0
            // The three remember calls always run in the same fixed order, so each keeps its own
            // slot even though the variable is reused.
            var onIndexSelected: () -> Unit = remember(onSelect) {
                { onSelect(0) }
            }
            // Only the selected group button receives focusRequester. If selectedSettingIndex is
            // outside 0..2, no button gets it, and the LANGUAGE and plain-row branches never
            // attach it.
            var focusReq = if (selectedSettingIndex == 0) focusRequester else null
            GroupKindButton(
                label = "LIVE TV",
                emoji = liveTvIcon,
                gradientColors = liveTvGradientColors,
                isSelected = isSelected,
                onIndexSelected = onIndexSelected,
                focusReq = focusReq
            )
            val moviesIcon = MoviesIcon
            val moviesGradientColors = listOf(
                Color(0xFF4CAF50),
                Color(0xFF2E7D32)
            )
            isSelected = selectedSettingIndex == 1
            onIndexSelected = remember(onSelect) {
                { onSelect(1) }
            }
            focusReq = if (selectedSettingIndex == 1) focusRequester else null
            GroupKindButton(
                label = "MOVIES",
                emoji = moviesIcon,
                gradientColors = moviesGradientColors,
                isSelected = isSelected,
                onIndexSelected = onIndexSelected,
                focusReq = focusReq
            )
            val seriesIcon = SeriesIcon
            val seriesGradientColors = listOf(
                Color(0xFFFBC02D),
                Color(0xFFF57F17)
            )
            isSelected = selectedSettingIndex == 2
            onIndexSelected = remember(onSelect) {
                { onSelect(2) }
            }
            focusReq = if (selectedSettingIndex == 2) focusRequester else null
            GroupKindButton(
                label = "TV SERIES",
                emoji = seriesIcon,
                gradientColors = seriesGradientColors,
                isSelected = isSelected,
                onIndexSelected = onIndexSelected,
                focusReq = focusReq
            )
        } else {
            // For BUFFERING, SECURITY and DEVICE, an out-of-range selectedSettingIndex simply
            // highlights no row.
            for ((index, row) in rows.withIndex()) {
                val activeIndex = selectedSettingIndex
                val isSelected = index == activeIndex
                val onIndexSelected: () -> Unit = remember(onSelect, index) {
                    { onSelect(index) }
                }
                SubmenuRow(label = row, isSelected = isSelected, onIndexSelected = onIndexSelected)
            }
        }
    }
}
