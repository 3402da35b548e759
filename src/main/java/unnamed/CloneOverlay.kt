package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * The clone overlay of the gate stack: shown instead of the app while the clone check has
 * findings and Remote Config `clone_overlay_enabled` is on. Its text is `clone_overlay_text`, with
 * the picture at `clone_overlay_image` when one is set; it offers no way past.
 */
object CloneOverlayHost {
    @Composable
    fun CloneOverlay() {
        val text = remember {
            RemoteFlags.getString("clone_overlay_text").takeIf { it.isNotBlank() }
                ?: "This is a cloned/modified version of AppCore X."
        }
        val image = remember { RemoteFlags.getString("clone_overlay_image").trim() }
        val amber = Color(0xFFFFB300)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(Color(0xFF1C1404), Color(0xFF0B0802))))
                .focusable(),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = 560.dp)
                    .padding(32.dp)
                    .background(Color(0xFF1E1709), RoundedCornerShape(24.dp))
                    .border(1.dp, amber.copy(alpha = 0.4f), RoundedCornerShape(24.dp))
                    .padding(horizontal = 32.dp, vertical = 36.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (image.isNotEmpty()) {
                    AsyncImage(
                        model = image,
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.size(160.dp),
                    )
                } else {
                    Icon(Icons.Filled.Warning, contentDescription = null, tint = amber, modifier = Modifier.size(56.dp))
                }
                Spacer(Modifier.height(20.dp))
                Text("Unofficial Copy", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(12.dp))
                Text(text, color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(12.dp))
                Text(
                    "Please install the official app from your provider.",
                    color = amber,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
