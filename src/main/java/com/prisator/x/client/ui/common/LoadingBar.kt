package com.prisator.x.client.ui.common

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.LoadingBarStyle

// The app's loading indicator (ui/common/LoadingBar.kt, missing from the first commit), written from its
// compiled form, unnamed/LoadingBarAnimations.java (left out): one indicator per LoadingBarStyle, the one
// the settings' Loading Bar panel saved (AppPrefs.loadingBarStyleFlow), with an optional label under it.
// The Java's two easings (Easings.SWEEP_EASING, PULSE_EASING) are declared nowhere in the tree: read as
// LinearEasing for the turning and sweeping styles and FastOutSlowInEasing for the pulsing dots and rings.

/** The shared palette: One to Five drive ChannelDots, One, Two and Five PulseRing; [textColor] the label. */
val dotColorOne = Color(0xFFFF416C)
val dotColorTwo = Color(0xFFF2994A)
val dotColorThree = Color(0xFF1FA2FF)
val dotColorFour = Color(0xFF5B7BFF)
val dotColorFive = Color(0xFFB465DA)
val textColor = Color(0xB3FFFFFF)

private val SweepEasing = LinearEasing
private val PulseEasing = FastOutSlowInEasing

/** The indicator of the style saved in AppPrefs, redrawn when the setting changes. */
@Composable
fun LoadingBar(modifier: Modifier = Modifier, text: String? = null) {
    val style by AppPrefs.loadingBarStyleFlow.collectAsState()
    LoadingBar(style, modifier, text)
}

/** [style]'s indicator with [text] (when not blank) 14 dp under it, centred. */
@Composable
fun LoadingBar(style: LoadingBarStyle, modifier: Modifier = Modifier, text: String? = null) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(14.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        when (style) {
            LoadingBarStyle.CINEMA_BAR -> CinemaBar()
            LoadingBarStyle.PULSE_RING -> PulseRing()
            LoadingBarStyle.DOTS -> ChannelDots()
            LoadingBarStyle.RADIAL_ARC -> RadialArc()
            LoadingBarStyle.SHIMMER -> ShimmerSweep()
            LoadingBarStyle.APPLE_SPINNER -> AppleSpinner()
            LoadingBarStyle.STRIPE_DOTS -> StripeDots()
        }
        if (!text.isNullOrBlank()) {
            Text(text, color = textColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 3.sp)
        }
    }
}

/** A gradient fill sliding across a 240-wide track on a 1600 ms cycle. */
@Composable
private fun CinemaBar() {
    val progress by rememberInfiniteTransition("cinemaBar").animateFloat(
        0f, 1f, infiniteRepeatable(tween(1600, easing = SweepEasing), RepeatMode.Restart), "cinemaBarProgress",
    )
    val barWidth = 240.dp
    Box(
        Modifier.width(barWidth).height(6.dp).clip(RoundedCornerShape(3.dp)).background(Color.White.copy(alpha = 0.06f)),
        contentAlignment = Alignment.CenterStart,
    ) {
        val translateX = progress * 1.4f - 0.4f
        Box(
            Modifier.fillMaxWidth(0.4f).fillMaxHeight()
                .graphicsLayer { translationX = barWidth.toPx() * translateX }
                .background(Brush.horizontalGradient(listOf(dotColorThree, dotColorFour, dotColorFive)), RoundedCornerShape(3.dp)),
        )
    }
}

/** Three expanding rings around a gradient disc labelled "X". */
@Composable
private fun PulseRing() {
    Box(Modifier.size(110.dp), contentAlignment = Alignment.Center) {
        PulseRingCircle(0, dotColorOne)
        PulseRingCircle(600, dotColorTwo)
        PulseRingCircle(1200, dotColorFive)
        Box(
            Modifier.size(54.dp).clip(CircleShape).background(Brush.linearGradient(listOf(dotColorOne, dotColorTwo))),
            contentAlignment = Alignment.Center,
        ) {
            Text("X", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** One ring that grows (0.5 to 1.6) and fades (0.9 to 0) over an 1800 ms cycle, [delayMillis] behind. */
@Composable
private fun PulseRingCircle(delayMillis: Int, color: Color) {
    val progress by rememberInfiniteTransition("pulseRing").animateFloat(
        0f, 1f,
        infiniteRepeatable(tween(1800, easing = PulseEasing), RepeatMode.Restart, StartOffset(delayMillis)),
        "pulseRingProgress",
    )
    val ringScale = progress * 1.1f + 0.5f
    val ringAlpha = (1f - progress).coerceIn(0f, 1f) * 0.9f
    Box(Modifier.fillMaxSize().scale(ringScale).graphicsLayer { alpha = ringAlpha }.border(2.dp, color, CircleShape))
}

/** Five bouncing dots in a row, bottom-aligned with 10 dp between them and staggered by 100 ms. */
@Composable
private fun ChannelDots() {
    Row(Modifier.height(28.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Bottom) {
        BouncingDot(dotColorOne, 0)
        BouncingDot(dotColorTwo, 100)
        BouncingDot(dotColorThree, 200)
        BouncingDot(dotColorFour, 300)
        BouncingDot(dotColorFive, 400)
    }
}

/** A dot that rises over 30% of a 1200 ms cycle, falls over the next 30%, then rests; [delayMillis] behind. */
@Composable
private fun BouncingDot(color: Color, delayMillis: Int) {
    val progress by rememberInfiniteTransition("dot").animateFloat(
        0f, 1f,
        infiniteRepeatable(tween(1200, easing = PulseEasing), RepeatMode.Restart, StartOffset(delayMillis)),
        "dotProgress",
    )
    val dotScale = when {
        progress < 0.3f -> progress / 0.3f
        progress < 0.6f -> 1f - (progress - 0.3f) / 0.3f
        else -> 0f
    }
    val scale = 0.55f * dotScale + 0.45f
    Box(
        Modifier.size(12.dp)
            .graphicsLayer { translationY = -(14.dp.toPx() * dotScale); alpha = scale }
            .clip(CircleShape).background(color),
    )
}

/** A half-circle sweep-gradient arc turning round a bordered disc labelled "X", once per 1200 ms. */
@Composable
private fun RadialArc() {
    val rotation by rememberInfiniteTransition("arc").animateFloat(
        0f, 360f, infiniteRepeatable(tween(1200, easing = SweepEasing), RepeatMode.Restart), "arcRotate",
    )
    Box(Modifier.size(90.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize().rotate(rotation)) {
            val stroke = 5.dp.toPx()
            drawArc(
                brush = Brush.sweepGradient(
                    listOf(Color.Transparent, dotColorThree.copy(alpha = 0.2f), dotColorThree, dotColorFour, Color.Transparent),
                ),
                startAngle = 0f,
                sweepAngle = 180f,
                useCenter = false,
                topLeft = Offset(stroke / 2f, stroke / 2f),
                size = Size(size.width - stroke, size.height - stroke),
                style = Stroke(width = stroke, cap = StrokeCap.Round),
            )
        }
        Box(
            Modifier.size(54.dp).clip(CircleShape).background(Color(0xFF0B1230))
                .border(1.dp, Color.White.copy(alpha = 0.08f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text("X", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** A soft band sweeping across a framed 260-wide box behind a "LOADING" label, on a 1600 ms cycle. */
@Composable
private fun ShimmerSweep() {
    val progress by rememberInfiniteTransition("shimmer").animateFloat(
        0f, 1f, infiniteRepeatable(tween(1600, easing = SweepEasing), RepeatMode.Restart), "shimmerProgress",
    )
    val boxWidth = 260.dp
    Box(
        Modifier.width(boxWidth).height(38.dp).clip(RoundedCornerShape(10.dp))
            .background(Color.White.copy(alpha = 0.05f))
            .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center,
    ) {
        val translateX = progress * 1.6f - 0.6f
        val edge = dotColorFour.copy(alpha = 0.1f)
        Box(
            Modifier.fillMaxWidth(0.6f).fillMaxHeight()
                .graphicsLayer { translationX = boxWidth.toPx() * translateX }
                .background(
                    Brush.horizontalGradient(
                        listOf(Color.Transparent, edge, dotColorThree.copy(alpha = 0.45f), edge, Color.Transparent),
                    ),
                ),
        )
        Text(
            "LOADING",
            color = Color.White.copy(alpha = 0.55f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 3.sp,
        )
    }
}

/** Twelve ticks round a 72 dp box; the brightest steps round once per 1000 ms, the others trail off. */
@Composable
private fun AppleSpinner() {
    val tickValue by rememberInfiniteTransition("appleSpin").animateFloat(
        0f, 12f, infiniteRepeatable(tween(1000, easing = SweepEasing), RepeatMode.Restart), "appleTick",
    )
    val tick = tickValue.toInt() % 12
    Box(Modifier.size(72.dp), contentAlignment = Alignment.Center) {
        for (index in 0 until 12) {
            val alpha = (1f - (tick - index + 12) % 12 / 12f).coerceIn(0.15f, 1f)
            Box(Modifier.fillMaxSize().rotate(index * 30f), contentAlignment = Alignment.TopCenter) {
                Box(
                    Modifier.width(6.dp).height(18.dp).clip(RoundedCornerShape(3.dp))
                        .background(Color.White.copy(alpha = alpha)),
                )
            }
        }
    }
}

/** Three pulsing dots in a row, centred vertically with 14 dp between them, staggered by 160 ms. */
@Composable
private fun StripeDots() {
    Row(Modifier.height(28.dp), horizontalArrangement = Arrangement.spacedBy(14.dp), verticalAlignment = Alignment.CenterVertically) {
        StripePulseDot(Color(0xFF635BFF), 0)
        StripePulseDot(Color(0xFFA78BFA), 160)
        StripePulseDot(Color(0xFF34D399), 320)
    }
}

/** A dot whose scale and alpha pulse together (0.4 to 1) over 80% of a 1400 ms cycle, [delayMillis] behind. */
@Composable
private fun StripePulseDot(color: Color, delayMillis: Int) {
    val progress by rememberInfiniteTransition("stripeDot").animateFloat(
        0f, 1f,
        infiniteRepeatable(tween(1400, easing = PulseEasing), RepeatMode.Restart, StartOffset(delayMillis)),
        "stripeDotProgress",
    )
    val pulse = (
        when {
            progress < 0.4f -> progress / 0.4f
            progress < 0.8f -> 1f - (progress - 0.4f) / 0.4f
            else -> 0f
        }
        ) * 0.6f + 0.4f
    Box(Modifier.size(18.dp).scale(pulse).graphicsLayer { alpha = pulse }.clip(CircleShape).background(color))
}
