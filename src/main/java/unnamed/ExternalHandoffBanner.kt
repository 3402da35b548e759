package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The banner shown while a stream plays in another app (ExternalPlayerLauncher handed it over), written from
 * its caller (ComposableScreenLambda id 16 restarts it with no arguments): a fixed notice, no state of its own.
 */

/** "Playing in external player" over the paused player, with how to come back. */
@Composable
fun ExternalHandoffBanner() {
    Column(
        Modifier
            .background(Color(0xE6101418), RoundedCornerShape(14.dp))
            .padding(horizontal = 22.dp, vertical = 14.dp),
    ) {
        Text("▶ Playing in external player", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text("Press Back to return", color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
    }
}
