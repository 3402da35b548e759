package com.prisator.x.client.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.MediaType2

// The placeholder drawn where a title has no poster (ui/common/NoPosterPlaceholder.kt, missing from the
// first commit), written from its compiled form, unnamed/PosterPlaceholders.java (left out: the
// watermark's graphicsLayer block is an R8-merged lambda, DispatchingFunction kind 23, that the tree
// lacks; the watermark here is drawn without it). The icons are the first reading's guess (NAMES.tsv:
// UG.I / ow0.k).

/** A placeholder's colours: the background gradient and the accent bar. */
data class PosterPalette(val gradientColors: List<Color>, val accentColor: Color)

/**
 * Eight palettes; a title maps to one by its hash modulo the list size, so a title always gets the same
 * colours.
 */
val posterPalettes: List<PosterPalette> = listOf(
    PosterPalette(listOf(Color(0xFF1E3A8A), Color(0xFF0F172A)), Color(0xFF60A5FA)),
    PosterPalette(listOf(Color(0xFF7C2D12), Color(0xFF1C0F08)), Color(0xFFFB923C)),
    PosterPalette(listOf(Color(0xFF064E3B), Color(0xFF022C22)), Color(0xFF34D399)),
    PosterPalette(listOf(Color(0xFF581C87), Color(0xFF1E0A3D)), Color(0xFFC084FC)),
    PosterPalette(listOf(Color(0xFF831843), Color(0xFF27060F)), Color(0xFFF472B6)),
    PosterPalette(listOf(Color(0xFF0E7490), Color(0xFF05282E)), Color(0xFF22D3EE)),
    PosterPalette(listOf(Color(0xFF78350F), Color(0xFF1C0D02)), Color(0xFFFBBF24)),
    PosterPalette(listOf(Color(0xFF1F2937), Color(0xFF0B0F17)), Color(0xFFE5E7EB)),
)

/**
 * The no-poster card: the title's palette as a gradient, a large faint watermark icon, a "◆ NO POSTER"
 * badge, the icon and [title] (up to 3 lines) and an accent bar. [fill] (small cards) shrinks the icon,
 * leaves the title out and widens the bar.
 */
@Composable
fun NoPosterPlaceholder(
    title: String,
    type: MediaType2 = MediaType2.MOVIE,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 14.dp,
    fill: Boolean = false,
) {
    val palette = remember(title) {
        // An empty title takes the first palette; Int.MIN_VALUE's absolute value is still negative.
        if (title.isEmpty()) posterPalettes[0]
        else posterPalettes[(title.hashCode().let { if (it == Int.MIN_VALUE) 0 else Math.abs(it) }) % posterPalettes.size]
    }
    val shape = RoundedCornerShape(cornerRadius)
    val icon = if (type == MediaType2.MOVIE) Icons.Filled.Movie else Icons.Filled.Tv
    Box(
        modifier
            .clip(shape)
            .background(Brush.verticalGradient(palette.gradientColors))
            .border(1.dp, Color.White.copy(alpha = 0.08f), shape)
    ) {
        Icon(icon, null, Modifier.align(Alignment.BottomEnd).size(160.dp), tint = Color.White.copy(alpha = 0.1f))
        Column(
            Modifier.fillMaxSize().padding(horizontal = 14.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                Modifier
                    .background(Color.Black.copy(alpha = 0.35f), RoundedCornerShape(100.dp))
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                Text(
                    "◆ NO POSTER", color = Color.White.copy(alpha = 0.85f), fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold, letterSpacing = 1.4.sp,
                )
            }
            Spacer(Modifier.height(6.dp))
            Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start) {
                Icon(icon, null, Modifier.size(if (fill) 28.dp else 36.dp), tint = Color.White.copy(alpha = 0.9f))
                if (!fill) {
                    Spacer(Modifier.height(10.dp))
                    Text(
                        title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold,
                        letterSpacing = 0.3.sp, textAlign = TextAlign.Start, maxLines = 3,
                    )
                }
                Spacer(Modifier.height(4.dp))
                Box(
                    Modifier.height(3.dp).fillMaxWidth(if (fill) 0.4f else 0.25f)
                        .background(palette.accentColor, RoundedCornerShape(2.dp))
                )
            }
        }
    }
}
