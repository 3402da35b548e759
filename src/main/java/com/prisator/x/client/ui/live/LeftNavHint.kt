package com.prisator.x.client.ui.live

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.DeviceProfile
import unnamed.DeviceType
import java.util.Locale

/*
 * The hint at the left edge of the live screen (ui/live/LeftNavHint.kt), the Kotlin form of its compiled
 * body (LeftNavHintComposables, LeftNavHintContent): on TV the label's letters top to bottom between two
 * arrows, telling what the Left key opens; on other devices an icon with the label that a tap uses as
 * the Left key. (Which icon the compiled body's "groups" icon is, is not determined: a list here.)
 */

/** The hint for [label] (MENU, GROUPS, CLOSE); [onClick] is the tap on devices other than TV. */
@Composable
fun LeftNavHint(label: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    if (DeviceProfile.deviceClass != DeviceType.TV) {
        LeftNavHintMobile(label, modifier, onClick)
    } else {
        LeftNavHintTv(label, modifier)
    }
}

@Composable
private fun LeftNavHintMobile(label: String, modifier: Modifier, onClick: (() -> Unit)?) {
    val upper = label.uppercase(Locale.ROOT)
    val (icon, tint) = when (upper) {
        "MENU" -> Icons.Filled.Menu to Color(0xFF42A5F5)
        "CLOSE" -> Icons.Filled.Close to Color(0xFFEF5350)
        "GROUPS" -> Icons.AutoMirrored.Filled.List to Color(0xFF66BB6A)
        else -> Icons.AutoMirrored.Filled.List to Color.White
    }
    val click = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier.then(click).background(Color.Black.copy(alpha = 0.55f), RoundedCornerShape(10.dp))
                .border(1.dp, tint.copy(alpha = 0.55f), RoundedCornerShape(10.dp)).padding(6.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, upper, Modifier.size(16.dp), tint = tint)
            Text(upper, color = tint, fontSize = 9.sp, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
private fun LeftNavHintTv(label: String, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(1.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("\u25c0", color = Color.White.copy(alpha = 0.45f), fontSize = 7.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(2.dp))
        // One Text per letter, so the label reads top to bottom.
        label.uppercase(Locale.ROOT).forEach { letter ->
            Text(letter.toString(), color = Color.White.copy(alpha = 0.55f), fontSize = 8.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(2.dp))
        Text("\u25c0", color = Color.White.copy(alpha = 0.45f), fontSize = 7.sp, fontWeight = FontWeight.Bold)
    }
}
