/*
 * Draws a full-screen blocking notice: a centered card over a vertical gradient, holding an icon
 * badge, a title, a fixed explanation and one bulleted line per entry in report.issues. The screen
 * has no buttons or callbacks, so it only displays the state it receives. The badge icon is a
 * vector image built once, on first use, from filled paths on a 24 by 24 viewport.
 */
package unnamed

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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SecurityBlockScreen(report: SecurityBlockState) {
    // The colours are fixed here rather than read from a theme, so the screen looks the same under
    // any theme.
    val red = Color(0xFFE53935)
    val dark = Color(0xFF140506)
    val mid = Color(0xFF28090B)
    val panel = Color(0xFF1A0809)
    Box(
        modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(dark, mid, dark))),
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here. The first padding acts as an outer margin before clip, so
        // the rounded background and border sit inside it. The last padding spaces the content
        // inside the card. widthIn caps the card at 520dp on wide screens.
        Column(
            modifier = Modifier
                .widthIn(max = 520.dp)
                .padding(32.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(panel.copy(alpha = 0.94f))
                .border(1.dp, red.copy(alpha = 0.35f), RoundedCornerShape(24.dp))
                .padding(horizontal = 32.dp, vertical = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The badge is a 92dp square with 28dp corners, and the icon inside it is 46dp.
            Box(
                modifier = Modifier
                    .size(92.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .background(red.copy(alpha = 0.14f))
                    .border(1.5.dp, red.copy(alpha = 0.5f), RoundedCornerShape(28.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null, so accessibility services skip the icon and rely on
                // the title text below.
                Icon(imageVector = GppBad, contentDescription = null, modifier = Modifier.size(46.dp), tint = red)
            }
            Spacer(Modifier.height(20.dp))
            Text(text = "Unsafe Environment Detected", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            // The message is a hard-coded English literal, so it is not localised through
            // resources.
            Text(
                text = "For your security, AppCore X cannot run on this device in its current state. " +
                    "Please resolve the issues below and reopen the app.",
                color = Color.White.copy(alpha = 0.78f),
                fontSize = 14.sp,
            )
            Spacer(Modifier.height(18.dp))
            // This inner panel fills the card's width and has its own translucent background,
            // which sets the issue list apart from the text above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White.copy(alpha = 0.04f))
                    .padding(14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each issue gets its first character uppercased after the bullet, so "debugger
                // attached" shows as "• Debugger attached". An empty issue string yields just the
                // bullet. An empty list leaves a blank panel 28dp tall, from its 14dp padding on
                // top and bottom.
                report.issues.forEach { issue ->
                    Text(
                        text = "\u2022 ${issue.replaceFirstChar { ch -> ch.uppercase() }}",
                        color = red.copy(alpha = 0.92f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * lazy builds the vector on the first access and reuses the same instance for every later
 * composition.
 */
private val GppBad: ImageVector by lazy {
    ImageVector.Builder(
        name = "Filled.GppBad",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The black fill is replaced at draw time by the tint that Icon passes, so the icon
        // appears in red.
        path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 2f); lineTo(4f, 5f); verticalLineToRelative(6.09f); curveToRelative(0f, 5.05f, 3.41f, 9.76f, 8f, 10.91f)
            curveToRelative(4.59f, -1.15f, 8f, -5.86f, 8f, -10.91f); verticalLineTo(5f); lineTo(12f, 2f)
            // close ends the outer contour, and the moveTo after it starts a second subpath in the
            // same path.
            close(); moveTo(15.5f, 14.09f); lineToRelative(-1.41f, 1.41f); lineTo(12f, 13.42f); lineTo(9.91f, 15.5f); lineTo(8.5f, 14.09f); lineTo(10.59f, 12f); lineTo(8.5f, 9.91f); lineTo(9.91f, 8.5f)
            lineTo(12f, 10.59f); lineToRelative(2.09f, -2.09f); lineToRelative(1.41f, 1.41f); lineTo(13.42f, 12f); lineTo(15.5f, 14.09f); close()
        }
    }.build()
}
