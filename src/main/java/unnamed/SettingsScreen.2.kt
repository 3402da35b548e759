package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.AppCoreXApp
import com.prisator.x.client.data.shortcode.SnGenerator

// ═════════════════════════════════════════════════════════════════════
//  § 19  Footer bar
// ═════════════════════════════════════════════════════════════════════

@Composable
private fun FooterBar(onEnterLiveTv: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Starts as null, so the ID shows "—" until the repository emits, and again whenever it emits
    // a null value.
    val mac by AppCoreXApp.get().macIdRepo.observe().collectAsState(initial = null)
    // Remembered so the serial is fetched once while this footer stays composed, not on every
    // recomposition.
    val sn  = remember { SnGenerator.get(context) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Black.copy(alpha = 0.3f))
            .padding(horizontal = 24.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("ID ${mac?.macId ?: "—"}", fontSize = 11.sp, color = AccentRoles.ON_BG)
        // Serial number: alphanumerics only, grouped in blocks of four.
        val snFormatted = sn.value.uppercase()
            .replace(Regex("[^A-Z0-9]"), "")
            .chunked(4)
            .joinToString(" ")
        // Example: "ab-12cd34ef5" becomes "AB12CD34EF5", shown as "AB12 CD34 EF5"; the last block
        // can be shorter than four, and an empty serial leaves just "SN ".
        Text("SN $snFormatted", fontSize = 11.sp, color = AccentRoles.ON_BG)
        // Padding comes after focusClickable, so the focus and click area covers the whole padded
        // pill.
        Row(
            modifier = Modifier
                .background(AccentRoles.ACCENT, RoundedCornerShape(16.dp))
                .focusClickable(16.dp, onEnterLiveTv)
                .padding(horizontal = 14.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(IconVector.wifi(), null, Modifier.size(16.dp), tint = AccentRoles.ON_ACCENT)
            Spacer(Modifier.width(6.dp))
            Text("Enter Live TV",
                color = AccentRoles.ON_ACCENT, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}

// ═════════════════════════════════════════════════════════════════════
//  § 20  GroupKindButton row
// ═════════════════════════════════════════════════════════════════════

@Composable
private fun GroupKindButton(
    title: String,
    icon: ImageVector,
    colors: List<Color>,
    selected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    val shape = RoundedCornerShape(12.dp)
    // Only the first color is used; an empty list throws here.
    val accent = colors.first()
    val gradStart = accent.copy(alpha = if (selected) 0.18f else 0.1f)
    val gradEnd = Color.White.copy(alpha = if (selected) 0.04f else 0.03f)
    val border = if (selected) accent else Color.White.copy(alpha = 0.06f)
    // The focus requester is attached only when a caller passes one; otherwise the row takes focus
    // through focusClickable alone.
    Row(modifier = Modifier
        .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
        .fillMaxWidth()
        .height(60.dp)
        .background(Brush.verticalGradient(0f to gradStart, 0.7f to gradEnd), shape)
        .border(if (selected) 1.5.dp else 1.dp, border, shape)
        .focusClickable(12.dp, onClick), verticalAlignment = Alignment.CenterVertically) {
        // Only the start corners are rounded, matching the row's 12dp shape, so the stripe sits
        // flush inside its left edge.
        Box(Modifier.width(5.dp).fillMaxHeight().background(accent,
            RoundedCornerShape(topStart = 12.dp,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = 12.dp)))
        Spacer(Modifier.width(12.dp))
        Box(Modifier
            .size(42.dp)
            .background(accent, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, Modifier.size(22.dp), tint = Color.White)
        }
        Spacer(Modifier.width(14.dp))
        // Weight makes the title take the remaining width, which keeps the chevron at the end of
        // the row.
        Text(title, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium,
            letterSpacing = 1.5.sp, modifier = Modifier.weight(1f))
        Icon(IconVector.chevron(), null, Modifier.size(18.dp),
            tint = if (selected) accent else Color.White.copy(alpha = 0.3f))
        Spacer(Modifier.width(12.dp))
    }
}

// ═════════════════════════════════════════════════════════════════════
//  § 21  LoadingBanner
// ═════════════════════════════════════════════════════════════════════

@Composable
private fun LoadingBanner(message: String) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(Color(0x336B7FE8), RoundedCornerShape(8.dp))
        .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(color = AccentRoles.ACCENT, strokeWidth = 2.dp,
            modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(10.dp))
        Text(message, color = AccentRoles.ACCENT, fontSize = 13.sp)
    }
}
