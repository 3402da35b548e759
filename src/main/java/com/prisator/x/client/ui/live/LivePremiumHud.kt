package com.prisator.x.client.ui.live

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.EpgProgram
import unnamed.DeviceProfile
import unnamed.DeviceType

/*
 * The live HUD (ui/live/LivePremiumHud.kt), the Kotlin form of its compiled body (LivePremiumHudKt,
 * LivePremiumHudContent2): a gradient over the video with a back button, the channel's name and an
 * HD badge on top; below, the logo (or the number), the name and what is on now, a pulsing LIVE
 * badge and, on TV, the CH+ / CH- pills. The stream stats line of the compiled body
 * (StreamStatsLines) waits for StreamDetailsFlow, which no file declares yet.
 */

/** Shows the HUD of [channel] while [visible]; nothing without a channel. */
@Composable
fun LivePremiumHud(
    visible: Boolean,
    channel: Channel?,
    program: EpgProgram?,
    onChannelUp: () -> Unit,
    onChannelDown: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (channel == null) return
    AnimatedVisibility(visible, modifier, enter = fadeIn(tween(220)), exit = fadeOut(tween(300))) {
        val dot by rememberInfiniteTransition("hud-live-dot").animateFloat(
            0.3f, 1f, infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Reverse), "live-dot-alpha",
        )
        val gradient = Brush.verticalGradient(
            0f to Color.Black.copy(alpha = 0.6f), 0.25f to Color.Transparent,
            0.8f to Color.Transparent, 1f to Color.Black.copy(alpha = 0.55f),
        )
        Column(Modifier.fillMaxSize().background(gradient).padding(horizontal = 36.dp, vertical = 28.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                GlassCircleButton(onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                }
                Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.Center) {
                    Text(channel.name.ifBlank { "Live Channel" }, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "HD",
                        Modifier.clip(RoundedCornerShape(6.dp)).background(Color.White.copy(alpha = 0.18f)).padding(horizontal = 10.dp, vertical = 3.dp),
                        color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp,
                    )
                }
            }
            val liveRed = Color(0xFFFF3D30)
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            Modifier.size(50.dp).clip(RoundedCornerShape(12.dp)).background(Color.White.copy(alpha = 0.1f))
                                .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(12.dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (channel.logo.isNullOrBlank()) {
                                Text(String.format("%03d", channel.num), color = Color.White, fontSize = 16.sp)
                            } else {
                                AsyncImage(channel.logo, channel.name, Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                            }
                        }
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                            Text(channel.name.ifBlank { "Channel" }, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                            val title = program?.title?.takeIf { it.isNotBlank() }
                            if (title != null) {
                                Text(title, Modifier.padding(top = 2.dp), color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                            }
                        }
                        Row(
                            Modifier.clip(CircleShape).background(liveRed.copy(alpha = 0.18f))
                                .border(1.dp, liveRed.copy(alpha = 0.35f), CircleShape).padding(horizontal = 12.dp, vertical = 5.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(Modifier.size(8.dp).alpha(dot).clip(CircleShape).background(liveRed))
                            Text("LIVE", color = liveRed, fontSize = 11.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
                        }
                    }
                    if (DeviceProfile.deviceType == DeviceType.TV) {
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            GlassPillButton("▲ CH+", onChannelUp)
                            GlassPillButton("▼ CH-", onChannelDown)
                        }
                    }
                }
            }
        }
    }
}

/** A round glass button (45 dp) around [content]; a tap runs [onClick]. */
@Composable
private fun GlassCircleButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier.size(45.dp).clip(CircleShape).clickable(onClick = onClick).background(Color.White.copy(alpha = 0.12f))
            .border(1.dp, Color.White.copy(alpha = 0.18f), CircleShape),
        contentAlignment = Alignment.Center,
    ) { content() }
}

/** A glass pill with [text]; a tap runs [onClick] (the remote's keys do what it says). */
@Composable
private fun GlassPillButton(text: String, onClick: () -> Unit) {
    Box(
        Modifier.clip(CircleShape).clickable(onClick = onClick).background(Color.White.copy(alpha = 0.12f))
            .border(1.dp, Color.White.copy(alpha = 0.18f), CircleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.5.sp)
    }
}
