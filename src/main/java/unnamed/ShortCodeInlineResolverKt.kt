package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import com.prisator.x.client.data.model.PortalType

// ─── ShortCode inline resolver ─────────────────────────────────────────

@Composable
fun ScInlineStatusPill(
    state: ResolveState,
) {
    // IdleState draws nothing.
    when (state) {
        IdleState -> Unit
        is ErrorState2 -> StatusRow(
            icon = ErrorColors.errorIcon(),
            iconTint = saverScopeDispatcher(4293874512L),
            background = colorInt(871322448),
            text = state.message,
        )
        is AcceptedState -> StatusRow(
            icon = Bounds.acceptedIcon(),
            iconTint = saverScopeDispatcher(4283289825L),
            background = colorInt(858179290),
            text = "Short code accepted — enter your username & password.",
        )
        ResolvingState -> StatusRow(
            icon = run {
                // Build the hourglass icon once and cache it
                var value = hourglassIcon
                // hourglassIcon is null only until the first build; later calls reuse the stored
                // vector.
                if (value == null) {
                    val builder = IconBuilder(
                        name = "Filled.HourglassEmpty",
                        defaultWidth = 24.0f,
                        defaultHeight = 24.0f,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        tintColor = 0L,
                        tintBlendMode = 0,
                        autoMirror = false,
                        resId = 96,
                    )
                    val fill = SolidFill(ColorValue.defaultFill)
                    // Coordinates below are in the 24 by 24 viewport set on the builder.
                    val path = PathCommandList(version = 3)

                    path.relativeMoveTo(x = 6.0f, y = 2.0f)
                    path.relativeVerticalLineTo(y = 6.0f)
                    path.verticalLineTo(yRelative = 0.01f)
                    path.moveTo(x = 6.0f, y = 8.01f)
                    path.moveTo(x = 10.0f, y = 12.0f)
                    path.lineTo(xRelative = -4.0f, yRelative = 4.0f)
                    path.lineTo(xRelative = 0.01f, yRelative = 0.01f)
                    path.moveTo(x = 6.0f, y = 16.01f)
                    path.moveTo(x = 6.0f, y = 22.0f)
                    path.verticalLineTo(yRelative = 12.0f)
                    path.relativeVerticalLineTo(y = -5.99f)
                    path.verticalLineTo(yRelative = -0.01f)
                    path.moveTo(x = 18.0f, y = 16.0f)
                    path.lineTo(xRelative = -4.0f, yRelative = -4.0f)
                    path.lineTo(xRelative = 4.0f, yRelative = -3.99f)
                    path.lineTo(xRelative = -0.01f, yRelative = -0.01f)
                    path.moveTo(x = 18.0f, y = 8.0f)
                    path.moveTo(x = 18.0f, y = 2.0f)
                    path.moveTo(x = 6.0f, y = 2.0f)
                    // Each addClose ends one of the three closed outlines in this path.
                    path.addClose()
                    path.relativeMoveTo(x = 16.0f, y = 16.5f)
                    path.moveTo(x = 16.0f, y = 20.0f)
                    path.moveTo(x = 8.0f, y = 20.0f)
                    path.relativeVerticalLineTo(y = -3.5f)
                    path.lineTo(xRelative = 4.0f, yRelative = -4.0f)
                    path.lineTo(xRelative = 4.0f, yRelative = 4.0f)
                    path.addClose()
                    path.relativeMoveTo(x = 12.0f, y = 11.5f)
                    path.lineTo(xRelative = -4.0f, yRelative = -4.0f)
                    path.moveTo(x = 8.0f, y = 4.0f)
                    path.verticalLineTo(yRelative = 8.0f)
                    path.relativeVerticalLineTo(y = 3.5f)
                    path.lineTo(xRelative = -4.0f, yRelative = 4.0f)
                    path.addClose()
                    // The single fill painter applies to every subpath in the list.
                    IconBuilder.addPath(builder, path.items, 0, fill)
                    val built: IconVector = builder.build()
                    hourglassIcon = built
                    value = built
                }
                value
            },
            iconTint = saverScopeDispatcher(4294953512L),
            background = colorInt(872401448),
            text = "Resolving short code…",
        )
    }
}

@Composable
private fun StatusRow(
    icon: IconVector,
    iconTint: Long,
    background: Long,
    text: String,
) {
    // 6 is also passed to the row modifier and the spacer, so changing it changes those as well.
    val cornerRadius = 6f
    val outer = androidx.compose.foundation.layout.a.l(
        androidx.compose.foundation.layout.d.e(ModifierRoot, 1.0f),
        0.0f,
        4f,
        1
    )
    val rowModifier = androidx.compose.foundation.layout.a.k(
        androidx.compose.foundation.a.b(
            outer,
            background,
            MutableBox.uniform(cornerRadius)
        ),
        10f,
        cornerRadius
    )
    Row(
        modifier = rowModifier,
        horizontalArrangement = RowArrangements.horizontal,
        verticalAlignment = CompositeAlignmentSpec.CenterVertical,
    ) {
        Icon(icon, null, androidx.compose.foundation.layout.d.l(ModifierRoot, 14f), iconTint)
        Spacer(androidx.compose.foundation.layout.d.o(ModifierRoot, cornerRadius))
        Text(
            text,
            color = saverScopeDispatcher(4292933626L),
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
    // Remembered, so the state starts as Idle only on first composition and then keeps whatever
    // the task has written.
    val state: MutableState<ResolveState> = remember { mutableStateOf(IdleState) }
    // A new task is built whenever url, screen or onResolvedUpdate stop comparing equal to their
    // previous values.
    val resolveTask = remember(url, screen, onResolvedUpdate) {
        ScInlineResolveTask(url, screen, onResolvedUpdate, state, null)
    }
    // Keyed on url alone: the effect is cancelled and restarted only when url changes.
    LaunchedEffect(url, resolveTask)
    // Reading value here subscribes this composable, so each update the task writes recomposes the
    // caller.
    return state.value
}

/** The resolving pill's hourglass, built on first use. */
private var hourglassIcon: IconVector? = null
