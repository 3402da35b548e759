package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One digit box of the parental PIN dialog: outlined in [borderColor], with a dot once its digit
 * has been entered ([filled]); the digit itself is never shown.
 */
@Composable
fun VisibilityBox(filled: Boolean, borderColor: Color) {
    Box(
        modifier = Modifier
            .size(width = 44.dp, height = 48.dp)
            .background(
                if (filled) AccentRoles.accent.copy(alpha = 0.22f) else Color.White.copy(alpha = 0.04f),
                RoundedCornerShape(10.dp)
            )
            .border(if (filled) 2.dp else 1.5.dp, borderColor, RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.Center
    ) {
        if (filled) {
            Box(Modifier.size(12.dp).background(Color.White, CircleShape))
        }
    }
}
