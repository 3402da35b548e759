package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.session.tr

/**
 * One settings menu row. A selected row gets a white fill with dark title and chevron. Otherwise
 * the fill is transparent, the title is dimmed to 78% and the chevron to 25%. Row height is 46.dp
 * in compact layout and 58.dp otherwise.
 */
@Composable
private fun MenuRow(
    item: MenuItem,
    selected: Boolean,
    focused: Boolean = false,
    compactRow: Boolean = false,
    onClick: () -> Unit
) {
    val rowShape = RoundedCornerShape(14.dp)
    val titleColor =
        if (selected) Color(0xFF0B1530) else Color.White.copy(alpha = 0.78f)
    val subColor =
        if (selected) Color(0xFF0B1530) else Color.White.copy(alpha = 0.25f)

    // The background is applied before the clickable, and padding comes last, so the click area
    // covers the whole filled row and the padding only insets the content.
    val rowModifier = Modifier
        .fillMaxWidth()
        .height(if (isCompactLayout()) 46.dp else 58.dp)
        .then(
            if (selected) {
                Modifier.background(Color.White, rowShape)
            } else {
                Modifier.background(Color.Transparent, rowShape)
            }
        )
        .onFocusChanged { focusState -> focusState.isFocused && focused && !compactRow }
        .roundedClickable(14.dp, onClick)
        .padding(horizontal = if (isCompactLayout()) 10.dp else 12.dp)

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(13.dp),
    ) {
        val compact = isCompactLayout()

        // icon callout
        Box(
            modifier = Modifier
                .size(if (compact) 30.dp else 38.dp)
                .background(
                    Brush.linearGradient(item.gradient),
                    RoundedCornerShape(10.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is decorative because the label text carries the meaning, so it has no
            // content description.
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier.size(if (compact) 15.dp else 19.dp),
                tint = Color.White,
            )
        }

        // labels
        Text(
            text = tr(item.labelKey),
            modifier = Modifier
                .weight(1f)
                .padding(start = if (compact) 8.dp else 0.dp),
            color = titleColor,
            fontSize = (if (compact) 11 else 14).sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
        )

        Icon(
            imageVector = ChevronRightIcon,
            contentDescription = null,
            modifier = Modifier.size(if (compact) 14.dp else 17.dp),
            tint = subColor,
        )
    }
}

/**
 * Title, subtitle and a fixed hint for a settings section without content yet.
 */
@Composable
private fun PlaceholderPanel(title: String, subtitle: String) {
    // This emits three texts with no container of its own, so the caller must place it in a
    // vertical layout. Inside a Box they would overlap.
    Text(
        text = title,
        color = Color.White,
        fontSize = 26.sp,
        fontWeight = FontWeight.SemiBold
    )
    Spacer(Modifier.height(4.dp))
    Text(
        subtitle,
        color = AccentRoles.Subtitle,
        fontSize = 13.sp
    )
    Spacer(Modifier.height(20.dp))
    Text(
        "This section will be built next. Currently functional: Connection To Portals.",
        color = AccentRoles.Hint,
        fontSize = 12.sp
    )
}

/**
 * Horizontal strip of portal badges: an add badge followed by one badge per portal.
 * @param portals The portals to show.
 * @param onOpenPortal Called with the portal whose badge is clicked.
 * @param onLinkActivePortal Called with the portal whose badge triggers its second action.
 * @param onAddRequested The add badge's action.
 * @param compactNav Passed on to the add badge.
 */
@Composable
private fun PortalBadgesRow(
    portals: List<Portal>,
    onOpenPortal: (Portal) -> Unit,
    onLinkActivePortal: (Portal) -> Unit,
    onAddRequested: () -> Unit,
    compactNav: Boolean,
) {
    LazyRow(
        contentPadding = PaddingValues(vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(
            if (isCompactLayout()) 10.dp else 16.dp,
        )
    ) {
        // The add badge is always the first item, so with an empty portal list only the add badge
        // shows.
        item {
            RoundAddBadge(compactNav, onAddRequested)
        }
        items(portals) { portal ->
            RoundPortalBadge(
                portal.name,
                portal.url,
                portal.active,
                { onOpenPortal(portal) },
                { onLinkActivePortal(portal) }
            )
        }
    }

}

/**
 * Clickable portal card: a click on the card opens it, the trailing icon deletes it.
 * Active portals use AccentRoles.ActiveBackground/Text; inactive use InactiveBackground/Text.
 * @param portal The portal shown.
 * @param onOpen Called when the card is clicked.
 * @param onDelete Called when the trailing icon is clicked.
 */
@Composable
private fun PortalCard(
    portal: Portal,
    onOpen: () -> Unit,
    onDelete: () -> Unit,
) {
    val bg = if (portal.active) AccentRoles.ActiveBackground else AccentRoles.InactiveBackground
    val textColor = if (portal.active) AccentRoles.ActiveText else AccentRoles.InactiveText
    // The same order as in MenuRow applies: fill, then click, then padding, so the whole card is
    // clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg, RoundedCornerShape(12.dp))
            .roundedClickable(12.dp, onOpen)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Dot
        Box(
            Modifier
                .size(10.dp)
                .background(
                    if (portal.active) AccentRoles.ActiveBadge else AccentRoles.InactiveBadge, RoundedCornerShape(5.dp)
                )
        )
        Spacer(Modifier.width(12.dp))

        Column(
            Modifier.weight(1f)
        ) {
            Text(portal.name, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            // The URL is cut to 60 characters before the one-line limit. An 80-character URL shows
            // only its first 60, with no ellipsis.
            Text(
                portal.url.take(60),
                color = textColor.copy(alpha = 0.7f),
                fontSize = 11.sp,
                maxLines = 1
            )
        }
        // The icon has its own clickable nested inside the card's, so a tap on it deletes the
        // portal without also opening it.
        Icon(
            imageVector = CloseIcon,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .roundedClickable(8.dp) { onDelete() },
            tint = textColor.copy(alpha = 0.6f),
        )
    }
}
