/*
 * Shows the progress of resolving a short code as a small coloured status pill, and holds that
 * progress as Compose state. rememberScInline keeps a ResolveState in remembered state and hands
 * it to a ScInlineResolveTask, which writes into it. It runs that task as a LaunchedEffect keyed
 * on url and returns the current value, so the caller recomposes whenever the task changes it.
 * ScInlineStatusPill maps each state to a StatusRow with its own icon, tint, background and text.
 * The hourglass for the resolving state is built on first use and cached in a file-level variable.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.PortalType

// ─── ShortCode inline resolver ─────────────────────────────────────────

@Composable
fun ScInlineStatusPill(
    state: ResolveState,
) {
    when (state) {
        // Idle draws nothing, so the pill takes no space until resolving starts.
        IdleState -> Unit
        is ErrorState2 -> StatusRow(
            icon = Icons.Filled.Error,
            iconTint = Color(4293874512L),
            background = Color(871322448),
            text = state.message,
        )
        is AcceptedState -> StatusRow(
            icon = Icons.Filled.CheckCircle,
            iconTint = Color(4283289825L),
            background = Color(858179290),
            text = "Short code accepted — enter your username & password.",
        )
        ResolvingState -> StatusRow(
            icon = run {
                // Build the hourglass icon once and cache it
                var value = hourglassIcon
                // The vector is built only on the first resolving render, and later renders reuse
                // the cached one.
                if (value == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.HourglassEmpty",
                        defaultWidth = 24.0f.dp,
                        defaultHeight = 24.0f.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false,
                    )
                    val fill = SolidColor(Color.Black)
                    val path = PathBuilder()

                    // The first outline is the hourglass frame from (6,2) to (18,22). The two that
                    // follow trace the lower and upper bowls in the opposite winding direction, so
                    // under NonZero fill they are cut out and leave a hollow hourglass.
                    path.moveTo(x = 6.0f, y = 2.0f)
                    path.verticalLineToRelative(dy = 6.0f)
                    path.horizontalLineToRelative(dx = 0.01f)
                    path.lineTo(x = 6.0f, y = 8.01f)
                    path.lineTo(x = 10.0f, y = 12.0f)
                    path.lineToRelative(dx = -4.0f, dy = 4.0f)
                    path.lineToRelative(dx = 0.01f, dy = 0.01f)
                    path.lineTo(x = 6.0f, y = 16.01f)
                    path.lineTo(x = 6.0f, y = 22.0f)
                    path.horizontalLineToRelative(dx = 12.0f)
                    path.verticalLineToRelative(dy = -5.99f)
                    path.horizontalLineToRelative(dx = -0.01f)
                    path.lineTo(x = 18.0f, y = 16.0f)
                    path.lineToRelative(dx = -4.0f, dy = -4.0f)
                    path.lineToRelative(dx = 4.0f, dy = -3.99f)
                    path.lineToRelative(dx = -0.01f, dy = -0.01f)
                    path.lineTo(x = 18.0f, y = 8.0f)
                    path.lineTo(x = 18.0f, y = 2.0f)
                    path.lineTo(x = 6.0f, y = 2.0f)
                    // Each close ends one of the three closed outlines in this path.
                    path.close()
                    path.moveTo(x = 16.0f, y = 16.5f)
                    path.lineTo(x = 16.0f, y = 20.0f)
                    path.lineTo(x = 8.0f, y = 20.0f)
                    path.verticalLineToRelative(dy = -3.5f)
                    path.lineToRelative(dx = 4.0f, dy = -4.0f)
                    path.lineToRelative(dx = 4.0f, dy = 4.0f)
                    path.close()
                    path.moveTo(x = 12.0f, y = 11.5f)
                    path.lineToRelative(dx = -4.0f, dy = -4.0f)
                    path.lineTo(x = 8.0f, y = 4.0f)
                    path.horizontalLineToRelative(dx = 8.0f)
                    path.verticalLineToRelative(dy = 3.5f)
                    path.lineToRelative(dx = -4.0f, dy = 4.0f)
                    path.close()
                    builder.addPath(path.nodes, PathFillType.NonZero, fill = fill)
                    val built: ImageVector = builder.build()
                    hourglassIcon = built
                    value = built
                }
                value
            },
            iconTint = Color(4294953512L),
            background = Color(872401448),
            text = "Resolving short code…",
        )
    }
}

/**
 * Draws one full-width rounded row with the tinted icon, a gap, and fixed-colour text on the given
 * background.
 */
@Composable
private fun StatusRow(
    icon: ImageVector,
    iconTint: Color,
    background: Color,
    text: String,
) {
    // The same 6 serves as the corner radius, the inner vertical padding and the gap between icon
    // and text.
    val cornerRadius = 6f
    val outer = Modifier.fillMaxWidth(1.0f).padding(
        vertical = 4f.dp,
    )
    // The background is set before the inner padding (10 dp horizontal, 6 dp vertical), so the
    // fill also covers the padding, while the outer 4 dp vertical padding stays outside it as
    // spacing between pills.
    val rowModifier = outer.background(
        background,
        RoundedCornerShape(cornerRadius.dp)
    ).padding(
        10f.dp,
        cornerRadius.dp
    )
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services get the state only from
        // the text.
        Icon(icon, null, Modifier.size(14f.dp), iconTint)
        Spacer(Modifier.width(cornerRadius.dp))
        Text(
            text,
            color = Color(4292933626L),
            fontSize = 11.sp,
        )
    }
}

@Composable
fun rememberScInline(
    url: String,
    screen: PortalType,
    onResolvedUpdate: (String, String?) -> Unit,
): ResolveState {
    val state: MutableState<ResolveState> = remember { mutableStateOf(IdleState) }
    // Builds a new task whenever url, screen or the callback changes, so a caller that passes a
    // new lambda on each recomposition gets a new task each time.
    val resolveTask = remember(url, screen, onResolvedUpdate) {
        ScInlineResolveTask(url, screen, onResolvedUpdate, state, null)
    }
    // The task is the effect's block, and only url is its key, so it restarts only when url
    // changes.
    LaunchedEffect(url, resolveTask)
    // Reading the value here ties the caller's recomposition to state changes made by the task.
    return state.value
}

/** The resolving pill's hourglass, built on first use. */
private var hourglassIcon: ImageVector? = null
