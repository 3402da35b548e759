/*
 * Draws a recording badge with a pulsing white dot, a label, the channel name cut to 18
 * characters, and an mm:ss timer counted from startedAt. An infinite transition drives the dot's
 * alpha. A coroutine refreshes a remembered clock once a second, and each refresh recomposes the
 * timer text.
 */
package com.prisator.x.client.ui.live

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

@Composable
fun LiveRecordingPill(
    channelName: String,
    startedAt: Long,
    modifier: Modifier = Modifier
) {
    val transition = rememberInfiniteTransition(label = "p")
    // Alpha eases from 0.4 to 1 over 700 ms and then back again, so one full pulse takes 1.4 s.
    val dotAlpha by transition.animateFloat(
        0.4f,
        1f,
        infiniteRepeatable(
            animation = tween(700),
            repeatMode = RepeatMode.Reverse
        ),
        label = "p"
    )
    // Remembered so the time survives recomposition; only the effect below writes to it.
    var nowMillis by remember { mutableStateOf(System.currentTimeMillis()) }
    // Clamped at zero so that a startedAt later than the current clock shows 00:00 rather than a
    // negative time.
    val elapsedSeconds = ((nowMillis - startedAt) / 1000L).coerceAtLeast(0L)
    // Minutes are not wrapped into hours, so 3725 s gives 62 minutes and 5 seconds and shows as
    // 62:05.
    val formatted = "%02d:%02d".format(elapsedSeconds / 60L, elapsedSeconds % 60L)

    // Ticks the clock so the elapsed time keeps updating
    LaunchedEffect(Unit) {
        // Runs until the effect's coroutine is cancelled when the pill leaves composition. Being
        // keyed on Unit, it is not restarted when startedAt changes.
        while (true) {
            delay(1_000L)
            nowMillis = System.currentTimeMillis()
        }
    }

    Row(
        modifier = modifier
            .background(
                Brush.horizontalGradient(listOf(Color(0xCCB71C1C), Color(0xCCE53935))),
                RoundedCornerShape(14.dp)
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(9.dp)
                .background(Color.White.copy(alpha = dotAlpha), CircleShape)
        )
        Text("REC", color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        Text(
            text = channelName.take(18),
            color = Color.White.copy(alpha = 0.95f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium
        )
        Text(formatted, color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
    }
}
