package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ContinentButton(
    continent: LanguageOption,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val gradient = if (selected) {
        Brush.linearGradient(listOf(Color(0xFF5B7BFF), Color(0xFF2A3766)))
    } else {
        Brush.linearGradient(listOf(Color(0xFF1E2C4F), Color(0xFF11193A)))
    }

    val borderColor = if (selected) Color(0xFF9BB6FF) else Color.White.copy(alpha = 0.08f)
    val dotColor = if (selected) {
        Color.White.copy(alpha = 0.22f)
    } else {
        Color.White.copy(alpha = 0.08f)
    }
    val dotShape = CircleShape

    // Padding comes last, so the gradient, border and click ripple cover the whole rounded card,
    // padding included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(gradient, RoundedCornerShape(12.dp))
            .border(if (selected) 2.dp else 1.dp, borderColor, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(dotColor, dotShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                continent.icon,
                fontSize = 18.sp,
            )
        }
        Spacer(Modifier.width(10.dp))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                continent.display,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                color = Color.White,
                maxLines = 1,
            )

            // Only a count of exactly 1 is singular: 1 gives "1 language", while 0 and 3 give "0
            // languages" and "3 languages".
            val countSuffix = if (continent.count == 1) "" else "s"

            Text(
                "${continent.count} language$countSuffix",
                fontSize = 10.sp,
                color = Color.White.copy(alpha = 0.55f),
            )
        }

        if (selected) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(Color(0xFF9BB6FF), dotShape),
            )
        }
    }
}

@Composable
private fun ErrorBanner(message: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x33E53935), RoundedCornerShape(8.dp))
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            "Error: $message",
            color = Color(0xFFFFCDD2),
            fontSize = 13.sp,
        )
    }
}

// Centers the form content horizontally, capped at 560dp wide.
@Composable
private fun CenteredFormBox(content: @Composable () -> Unit) {
    // Fills the available width so TopCenter can center the capped inner box.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // widthIn must come before fillMaxWidth, so the box fills only up to the 560dp cap. On a
        // 400dp screen it is 400dp wide; on a 900dp screen it is 560dp and the outer box centers
        // it. In the other order, fillMaxWidth would pin the width to the parent's.
        Box(
            modifier = Modifier
                .widthIn(max = 560.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}
