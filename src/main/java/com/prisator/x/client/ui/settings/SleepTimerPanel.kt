/*
 * Renders the sleep-timer settings panel: a header card with an optional countdown banner, a
 * two-column grid of duration cards, and a hint box. Data flows one way: SleepTimerPanel collects
 * SleepTimer.state, derives a banner label and expiry from it, and passes them to ActiveBanner.
 * Each DurationCard calls SleepTimer.arm, and the banner's Cancel button calls SleepTimer.cancel;
 * the resulting state emission then recomposes the panel. ActiveBanner runs its own
 * once-per-second clock to work out the remaining time.
 */
package com.prisator.x.client.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.SleepTimer
import kotlinx.coroutines.delay

/**
 * Lists the SleepTimer.Duration cards + the active timer status banner.
 *
 * Tap a card to arm; tap "Cancel" in the active banner to disarm. State is
 * read straight from `SleepTimer.state`.
 */
@Composable
fun SleepTimerPanel() {
    // collectAsState turns every emission of SleepTimer.state into a recomposition, so the label,
    // the expiry and the card selection below are all re-derived from the latest state.
    val state by SleepTimer.state.collectAsState()

    // Banner label for the current timer state; null when idle.
    val activeTimer = when (val s = state) {
        is SleepTimer.State.Active -> s.durationLabel
        is SleepTimer.State.UntilProgramEnd -> "End of: ${(s.programTitle).take(40)}"
        is SleepTimer.State.WarningPhase -> "Stopping in 10s…"
        // The when is exhaustive over the four states, so adding a new SleepTimer.State subtype
        // will not compile until it is handled here and in activeExpiry.
        SleepTimer.State.Idle -> null
    }
    // Mirrors the branches of activeTimer, and Idle yields null in both, so the two values always
    // describe the same state.
    val activeExpiry = when (val s = state) {
        is SleepTimer.State.Active -> s.expiresAtMs
        is SleepTimer.State.UntilProgramEnd -> s.expiresAtMs
        is SleepTimer.State.WarningPhase -> s.expiresAtMs
        SleepTimer.State.Idle -> null
    }

    // heightIn caps the panel at 720dp but does not make it scroll, so content past that height is
    // cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 720.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // ── Header card ────────────────────────────────────────────
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.linearGradient(
                        listOf(Color(0xFF311B92), Color(0xFF1A237E)),
                    ),
                    shape = RoundedCornerShape(14.dp),
                )
                .padding(20.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("🌙", fontSize = 28.sp)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        "Sleep Timer",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        "Auto-stop playback after a set duration",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 12.sp,
                    )
                }
            }

            // Active timer status banner.
            if (activeTimer != null) {
                Spacer(Modifier.height(14.dp))
                // If the expiry were null, the 0L fallback would make the remaining time negative;
                // ActiveBanner clamps that to zero and shows "0:00 remaining".
                ActiveBanner(label = activeTimer, expiresAtMs = activeExpiry ?: 0L)
            }
        }

        // ── Quick sleep durations ─────────────────────────────────
        Text(
            "Choose duration",
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )

        // 2-column grid for the standard durations. END_OF_PROGRAM is
        // excluded; see the hint below.
        val durations = SleepTimer.Duration.values().filter { it != SleepTimer.Duration.END_OF_PROGRAM }
        // chunked(2) groups the durations into rows of two. For example, five durations give rows
        // of 2, 2 and 1.
        durations.chunked(2).forEach { rowDurations ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                rowDurations.forEach { duration ->
                    val isActive = (state as? SleepTimer.State.Active)?.durationLabel == duration.label
                    DurationCard(
                        duration = duration,
                        selected = isActive,
                        modifier = Modifier.weight(1f),
                    )
                }
                // With an odd count, the last row holds one card. This weighted Spacer takes the
                // other half, so the lone card's weight(1f) does not stretch it to the full row
                // width.
                if (rowDurations.size < 2) Spacer(Modifier.weight(1f))
            }
        }

        // ── Hint ─────────────────────────────────────────────────
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White.copy(alpha = 0.04f), RoundedCornerShape(10.dp))
                .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(10.dp))
                .padding(14.dp),
        ) {
            Column {
                Text(
                    "ℹ️ End-of-program timer",
                    color = Color(0xFF9575CD),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    "While watching a Live channel, long-press OK and pick \"Until program ends\" to stop exactly when the current program finishes.",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                )
            }
        }
    }
}

@Composable
private fun ActiveBanner(label: String, expiresAtMs: Long) {
    // remember keeps the clock across recompositions. LaunchedEffect(Unit) starts the loop once
    // when the banner enters composition and cancels it when the banner leaves, for example when
    // the state becomes Idle.
    val nowMs = remember { mutableStateOf(System.currentTimeMillis()) }
    LaunchedEffect(Unit) {
        while (true) {
            // Each write to the state object triggers a recomposition, so the countdown text
            // refreshes roughly once per second. Because delay suspends, the loop can be
            // cancelled.
            nowMs.value = System.currentTimeMillis()
            delay(1_000)
        }
    }
    // Clamping keeps the display at 0:00 after expiry instead of showing a negative time.
    val remainingMs = (expiresAtMs - nowMs.value).coerceAtLeast(0L)
    // For example, remainingMs = 125_500 gives mins = 2 and secs = 5, which displays as "2:05
    // remaining". Minutes are not wrapped into hours, so 90 minutes shows "90:00".
    val mins = (remainingMs / 60_000).toInt()
    val secs = ((remainingMs % 60_000) / 1_000).toInt()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x4D7E57C2), RoundedCornerShape(10.dp))
            .border(1.dp, Color(0xFF9575CD).copy(alpha = 0.6f), RoundedCornerShape(10.dp))
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("🌙", fontSize = 16.sp)
        Spacer(Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                label,
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                "%d:%02d remaining".format(mins, secs),
                color = Color(0xFFD1C4E9),
                fontSize = 11.sp,
            )
        }
        // Tapping calls SleepTimer.cancel. The banner disappears only when the collected state
        // becomes Idle, not on the tap itself.
        Box(
            modifier = Modifier
                .background(Color(0xFFB71C1C), RoundedCornerShape(8.dp))
                .clickable { SleepTimer.cancel() }
                .focusable()
                .padding(horizontal = 14.dp, vertical = 6.dp),
        ) {
            Text("Cancel", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium)
        }
    }
}

@Composable
private fun DurationCard(
    duration: SleepTimer.Duration,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // The same interactionSource is passed to both clickable and focusable, so the focus state
    // collected from it as isFocused drives the card's colours and border.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Selection takes priority for the background, while focus takes priority for the border. A
    // card that is both selected and focused shows the selected fill with the focus outline.
    val bg = when {
        selected -> Color(0xFF7E57C2).copy(alpha = 0.35f)
        isFocused -> Color.White.copy(alpha = 0.12f)
        else -> Color.White.copy(alpha = 0.05f)
    }
    val border = when {
        isFocused -> Color(0xFF9575CD)
        selected -> Color(0xFF7E57C2)
        else -> Color.White.copy(alpha = 0.08f)
    }
    // The border is thicker whenever the card is focused or selected, so the highlighted state
    // stays visible when the two colours are similar.
    val borderWidth = if (isFocused || selected) 2.dp else 1.dp

    // The click indication is disabled, so bg and border are the only visual feedback. Every card,
    // including OFF, arms by calling SleepTimer.arm with its own duration.
    Box(
        modifier = modifier
            .background(bg, RoundedCornerShape(12.dp))
            .border(borderWidth, border, RoundedCornerShape(12.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) { SleepTimer.arm(duration) }
            .focusable(interactionSource = interactionSource)
            .padding(horizontal = 16.dp, vertical = 18.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The OFF duration shows a cross instead of the moon, marking it as the choice that
            // turns the timer off.
            Text(
                if (duration == SleepTimer.Duration.OFF) "✕" else "🌙",
                fontSize = 16.sp,
            )
            Spacer(Modifier.height(6.dp))
            Text(
                duration.label,
                color = if (selected) Color(0xFFD1C4E9) else Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            // The "Active" tag appears only on the card whose label matches the current Active
            // state.
            if (selected) {
                Spacer(Modifier.height(4.dp))
                Text(
                    "Active",
                    color = Color(0xFF9575CD),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.5.sp,
                )
            }
        }
    }
}
