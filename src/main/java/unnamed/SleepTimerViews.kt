/*
 * Two composables draw the sleep timer from SleepTimer.state: a small countdown pill while the
 * timer is active or set to run until the program ends, and a full-screen overlay during the
 * warning phase. Each returns early and draws nothing in the states it does not handle. Each also
 * runs its own clock loop, so the countdown redraws even when the timer state does not change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.SleepTimer

/**
 * Sleep-timer pill showing the remaining time. Hidden when
 * no timer is active. Tapping it does nothing — the full-screen
 * warning overlay handles the actionable cancel flow.
 */
@Composable
fun SleepTimerPill(
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes on every state change, so moving to WarningPhase or Idle removes
    // the pill from composition and cancels its ticking effect.
    val state by SleepTimer.state.collectAsState()
    val activeUntil: Long? = when (val s = state) {
        is SleepTimer.State.Active -> s.expiresAtMs
        is SleepTimer.State.UntilProgramEnd -> s.expiresAtMs
        is SleepTimer.State.WarningPhase,
        SleepTimer.State.Idle -> null
    }
    // Returning before remember and LaunchedEffect means no clock loop runs while the pill is
    // hidden.
    if (activeUntil == null) return

    // Tick once per second so the mm:ss countdown animates.
    val nowMs = remember { mutableStateOf(System.currentTimeMillis()) }
    // Keyed on Unit, the loop starts once each time the pill enters composition; a changed expiry
    // is picked up on the next tick without a restart.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        while (true) {
            nowMs.value = System.currentTimeMillis()
            kotlinx.coroutines.delay(1000)
        }
    }
    // coerceAtLeast holds an expiry that has already passed at 0:00 instead of going negative. For
    // example, 125,400 ms left gives mm 2 and ss 5, shown as "2:05"; minutes are not capped, so 75
    // minutes shows "75:00".
    val remainingMs = (activeUntil - nowMs.value).coerceAtLeast(0)
    val mm = (remainingMs / 60_000).toInt()
    val ss = ((remainingMs % 60_000) / 1_000).toInt()

    Row(
        modifier = modifier
            .background(Color(0xCC1A237E), RoundedCornerShape(999.dp))
            .border(1.dp, Color(0xFF9575CD).copy(alpha = 0.6f), RoundedCornerShape(999.dp))
            .clickable(onClick = {})
            .padding(horizontal = 14.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "\uD83C\uDF19", fontSize = 12.sp) // 🌙
        Spacer(Modifier.width(6.dp))
        Text(
            text = "%d:%02d".format(mm, ss),
            color = Color(0xFFD1C4E9),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp
        )
    }
}

@Composable
fun SleepTimerWarning(
    onCancel: () -> Unit
) {
    val state by SleepTimer.state.collectAsState()
    val warning = state as? SleepTimer.State.WarningPhase ?: return

    val nowMs = remember { mutableStateOf(System.currentTimeMillis()) }
    androidx.compose.runtime.LaunchedEffect(Unit) {
        while (true) {
            nowMs.value = System.currentTimeMillis()
            // This loop ticks every 500 ms, twice as often as the pill's loop, so the whole-second
            // display is never more than half a second behind.
            kotlinx.coroutines.delay(500)
        }
    }
    val remainingMs = (warning.expiresAtMs - nowMs.value).coerceAtLeast(0)
    // Integer division rounds down, so 4,999 ms left shows "Stopping in 4", and the last second
    // shows 0.
    val seconds = (remainingMs / 1_000).toInt()

    // The whole dimmed area is a single click target, and the card has no handler of its own, so a
    // tap anywhere calls onCancel.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable(onClick = { onCancel() }),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFF1A237E), RoundedCornerShape(20.dp))
                .border(2.dp, Color(0xFF9575CD), RoundedCornerShape(20.dp))
                .padding(horizontal = 36.dp, vertical = 28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "\uD83C\uDF19", fontSize = 48.sp)
            Spacer(Modifier.height(10.dp))
            Text(
                text = "Stopping in $seconds",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = "Press any key to cancel",
                color = Color(0xFFD1C4E9),
                fontSize = 13.sp
            )
        }
    }
}
