/*
 * Shows a fading trial countdown pill while the trial controller's status is a grace period.
 * TrialCountdownBanner collects that status, keeps a clock state that advances once a minute, and
 * animates visibility. graceBannerContent holds on to the last grace period so the fade-out still
 * has something to draw. BannerPill turns the remaining milliseconds into a colour, a label and a
 * pulse that runs only in the final hour.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * ── MINIMAL BANNER: blink dot + icon + text pill ─────────────────────────────
 */
@Composable
private fun BannerPill(remainingMs: Long) {
    // Whole units by integer division, so each is truncated; e.g. 90,000,000 ms gives 1500 min, 25
    // h and 1 day.
    val mins = remainingMs / 60_000L
    val hrs  = remainingMs / 3_600_000L
    val days = remainingMs / (24 * 3_600_000L)

    // Dot color by remaining time
    val dotColor = when {
        // Both thresholds are inclusive, so exactly one hour left is red and exactly one day left
        // is orange; zero and negative values are red.
        remainingMs <= 3_600_000L  -> Color(0xFFE53935) // red
        remainingMs <= 86_400_000L -> Color(0xFFFFA726) // orange
        else                       -> Color(0xFF43A047) // green
    }

    // Text label
    val label = when {
        // Checked first so that zero or negative time reads as expired rather than as a minute
        // count.
        remainingMs <= 0L          -> "expired"
        days >= 2                  -> "$days days left"
        days >= 1                  -> {
            // Hours past the first day; e.g. 90,000,000 ms leaves 3,600,000 ms, which reads "1 day
            // 1h left".
            val r = (remainingMs - 24 * 3_600_000L) / 3_600_000L
            if (r > 0) "1 day ${r}h left" else "1 day left"
        }
        hrs >= 1                   -> {
            // Minutes within the current hour; e.g. 5,400,000 ms gives "1h 30m left". Below one
            // hour the minute count is floored at 1, so 30 seconds reads "1 min left".
            val m = (remainingMs % 3_600_000L) / 60_000L
            if (m > 0) "${hrs}h ${m}m left" else "${hrs}h left"
        }
        else                       -> "${mins.coerceAtLeast(1)} min left"
    }

    // Blink alpha — pulses only under 1hr
    val blinkTransition = rememberInfiniteTransition(label = "blink")
    // The transition always runs, but above one hour its start and target are both 1, so the value
    // never changes.
    val blinkState = blinkTransition.animateFloat(
        initialValue  = if (remainingMs <= 3_600_000L) 0.55f else 1f,
        targetValue   = 1f,
        animationSpec = infiniteRepeatable(
            animation  = tween(600),
            repeatMode = RepeatMode.Reverse
        ),
        label = "blink"
    )
    // Within the final hour the alpha swings between 0.55 and 1, taking 600 ms each way.
    val blinkAlpha = if (remainingMs <= 3_600_000L) blinkState.value else 1f

    // Two translucent backgrounds stack, a tint in the status colour and then a dark layer, and
    // the pulse dims both.
    Row(
        modifier = Modifier
            .background(
                color = dotColor.copy(alpha = 0.15f * blinkAlpha),
                shape = RoundedCornerShape(20.dp)
            )
            .background(
                color = Color(0xAA000000).copy(alpha = 0.4f * blinkAlpha),
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 14.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Blink dot
        Box(
            modifier = Modifier
                .size(7.dp)
                .background(dotColor.copy(alpha = blinkAlpha), CircleShape)
        )

        Spacer(Modifier.width(8.dp))

        Icon(
            imageVector        = TrialIcons.bannerIcon(),
            contentDescription = null,
            modifier           = Modifier.size(13.dp),
            tint               = dotColor.copy(alpha = blinkAlpha)
        )

        Spacer(Modifier.width(6.dp))

        Text(
            text          = "TRIAL · $label",
            color         = Color.White.copy(alpha = blinkAlpha),
            fontSize      = 11.sp,
            fontWeight    = FontWeight.Bold,
            letterSpacing = 0.5.sp
        )
    }
}

@Composable
fun TrialCountdownBanner(modifier: Modifier = Modifier) {
    val status by TrialController.status.collectAsState()
    // Passing this State rather than its value means the clock is read inside graceBannerContent.
    val now = remember { mutableStateOf(System.currentTimeMillis()) }

    // Keyed on Unit, so a single loop runs while the banner is composed, and the label can lag
    // real time by up to a minute.
    LaunchedEffect(Unit) {
        while (true) { delay(60_000L); now.value = System.currentTimeMillis() }
    }

    // Any other status gives null, which hides the banner.
    val banner = status as? TrialController.Status.GracePeriod

    AnimatedVisibility(
        visible  = banner != null,
        modifier = modifier,
        enter    = fadeIn(tween(300)),
        exit     = fadeOut(tween(300))
    ) {
        graceBannerContent(banner, now)
    }
}

/**
 * The pill for the trial in [banner], counting down to its end against [now]. While the banner
 * fades out [banner] is already null; the last one is kept so the pill fades rather than vanishes.
 */
@Composable
private fun graceBannerContent(banner: TrialController.Status.GracePeriod?, now: State<Long>) {
    var last by remember { mutableStateOf(banner) }
    if (banner != null) last = banner
    // Draws nothing only if no grace period has been seen yet.
    val shown = last ?: return
    // The difference can go negative between ticks, and BannerPill then shows it as expired.
    BannerPill(shown.until - now.value)
}
