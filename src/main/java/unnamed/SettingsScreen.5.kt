package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.PortalType

@Composable
private fun PortalsPanel(sectionIndex: Int, viewModel: PortalsViewModel, onAction: () -> Unit) {
    val portals by viewModel.portals.collectAsState()
    val msg by viewModel.messageFlow.collectAsState()
    // Keyed on msg, so onAction runs once each time the message changes to a new non-null value;
    // an equal message arriving again does not re-run it.
    LaunchedEffect(msg) {
        if (msg != null) onAction()
    }
    // Runs on first composition and whenever sectionIndex changes, so every section starts with
    // the type filter cleared.
    LaunchedEffect(sectionIndex) {
        viewModel.setTypeFilter(null)
    }
    // getOrNull keeps an out-of-range index from throwing.
    val title = SettingsStrings.sectionTitles.getOrNull(sectionIndex) ?: "Portals"
    Text(title, color = AppColors.title, fontSize = 18.sp, fontWeight = FontWeights.titleWeight)
    Spacer(Modifier.height(6.dp))
    // Dispatch matches the displayed title string, so each entry in SettingsStrings.sectionTitles
    // must equal one of these literals exactly; any other title, including the "Portals" fallback,
    // shows the placeholder.
    when (title) {
        "M3U Playlist" -> SectionFormAndList(
            PortalType.M3U,
            portals.filter { it.type == PortalType.M3U },
            msg,
            viewModel::addAndActivate,
            viewModel::activateExisting,
            viewModel::delete,
            viewModel::toggleEnabled,
            viewModel::updatePortal,
            viewModel::cancelActivation,
        )
        "M3U Xtream" -> SectionFormAndList(
            PortalType.XTREAM,
            portals.filter { it.type == PortalType.XTREAM },
            msg,
            viewModel::addAndActivate,
            viewModel::activateExisting,
            viewModel::delete,
            viewModel::toggleEnabled,
            viewModel::updatePortal,
            viewModel::cancelActivation,
        )
        "MAG-Stalker" -> SectionFormAndList(
            PortalType.STALKER,
            portals.filter { it.type == PortalType.STALKER },
            msg,
            viewModel::addAndActivate,
            viewModel::activateExisting,
            viewModel::delete,
            viewModel::toggleEnabled,
            viewModel::updatePortal,
            viewModel::cancelActivation,
        )
        "History" -> HistoryPanel(
            portals,
            viewModel::activateExisting,
            viewModel::delete,
            msg,
        )
        "Change ID" -> ChangeIdPanel()
        "EPG Source" -> EpgSourcePanel()
        "Add via Web" -> AddViaWebPanel(viewModel = viewModel, onPortalActivated = onAction)
        "Network Details" -> NetworkPanel()
        else -> PlaceholderPanel(title, "Coming soon")
    }
}
