package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.PortalType
import com.prisator.x.client.data.session.AppPrefs

@Composable
private fun SectionFormAndList(
    type: PortalType,
    list: List<Portal>,
    sectionState: SectionState,
    onOpen: (Portal) -> Unit,
    onUnlock: (Portal) -> Unit,
    onDelete: (Portal) -> Unit,
    onToggle: (Portal) -> Unit,
    onSave: (Portal?) -> Unit,
    onRetry: () -> Unit = {},
) {
    // Starts open only when the list is empty, so an empty section shows the form at once; the key
    // resets it whenever the type or the number of portals changes.
    val addMode = remember(type, list.size) { mutableStateOf(list.isEmpty()) }
    val editingPortal = remember(type) { mutableStateOf<Portal?>(null) }
    val tileMenu = remember { mutableStateOf<Portal?>(null) }
    val tileDetails = remember { mutableStateOf<Portal?>(null) }
    val pinTarget = remember { mutableStateOf<Portal?>(null) }

    val lockedPortalIds by AppPrefs.lockedPortalIdsFlow.collectAsState()

    // Close the form once the section has finished loading.
    LaunchedEffect(sectionState) {
        // Reruns on every new section state; only a successful load closes the form, so loading
        // and errors leave the user's input in place.
        if (sectionState is ActivatedState) {
            addMode.value = false
            editingPortal.value = null
        }
    }

    tileMenu.value?.let { menuPortal ->
        val isLocked = menuPortal.id.toString() in lockedPortalIds
        PortalContextMenu(
            menuPortal.name,
            menuPortal.active,
            isLocked,
            { onToggle(menuPortal) },
            {
                editingPortal.value = menuPortal
                addMode.value = true
            },
            {
                // Unlocking a locked portal needs the PIN first; locking happens at once without
                // one.
                if (isLocked) pinTarget.value = menuPortal else AppPrefs.lockPortal(menuPortal.id.toString())
            },
            { tileDetails.value = menuPortal },
            { onDelete(menuPortal) },
            { tileMenu.value = null },
        )
    }

    tileDetails.value?.let { detailsPortal ->
        PortalDetailsDialog(detailsPortal, { tileDetails.value = null })
    }

    pinTarget.value?.let { pinCandidate ->
        PortalUnlockPinDialog(
            pinCandidate.name,
            { onUnlock(pinCandidate) },
            { pinTarget.value = null },
        )
    }

    PortalBadgesRow(
        list,
        { portal ->
            if (portal.id.toString() in lockedPortalIds) pinTarget.value = portal else onUnlock(portal)
        },
        { tileMenu.value = it },
        {
            // Clearing the edit target makes the form open blank in add mode rather than prefilled
            // from an earlier edit.
            editingPortal.value = null
            addMode.value = true
        },
        addMode.value,
    )
    Spacer(Modifier.height(14.dp))

    when (sectionState) {
        is LoadState -> {}
        is LoadingState -> {
            LoadingBannerWithReset("Connecting & loading...", onRetry)
            Spacer(Modifier.height(12.dp))
        }

        is ActivatedState -> {
            SuccessBanner("Loaded ${sectionState.count} categories")
            Spacer(Modifier.height(12.dp))
        }

        is ErrorState -> {
            ErrorBanner(sectionState.message)
            Spacer(Modifier.height(12.dp))
        }
    }

    val editing = editingPortal.value
    if (addMode.value) {
        // A non-null target means the submit goes to onSave; otherwise the new portal goes to
        // onOpen.
        val isEditing = editing != null
        Text(
            text = when {
                isEditing -> "Edit portal"
                else -> when (type) {
                    PortalType.STALKER -> "Enter portal URL & MAC address"
                    PortalType.XTREAM -> "Enter server, username & password"
                    PortalType.M3U -> "Enter M3U playlist URL"
                }
            },
            color = AccentCyan,
            fontSize = 13.sp,
        )
        Spacer(Modifier.height(10.dp))
        when (type) {
            // Each form closes itself after submitting, so the next open starts from a clean
            // state.
            PortalType.STALKER -> StalkerForm(editing) { portal ->
                if (isEditing) onSave(portal) else onOpen(portal)
                editingPortal.value = null
                addMode.value = false
            }

            PortalType.XTREAM -> XtreamForm(editing) { portal ->
                if (isEditing) onSave(portal) else onOpen(portal)
                editingPortal.value = null
                addMode.value = false
            }

            PortalType.M3U -> M3UForm(editing) { portal ->
                if (isEditing) onSave(portal) else onOpen(portal)
                editingPortal.value = null
                addMode.value = false
            }
        }
    }
}
