package unnamed

import android.view.ViewConfiguration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DeveloperBoard
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.MacIdRecord

@Composable
fun ChangeIdPanel(vm: MacIdViewModel = viewModel()) {
    // Compact screens get the whole mobile variant, which keeps its own form and menu state.
    if (isCompactScreen()) {
        ChangeIdPanelMobile(vm)
        return
    }
    val mac by vm.macIdsState.collectAsState()

    // Three or more records disable Generate and Manual Add. Editing from the context menu still
    // opens the form.
    val hasThreeIds = mac.size >= 3
    // If more than one record is active, the hero shows the first in list order.
    val activeRecord = mac.firstOrNull { it.isActive }

    var showManualAdd by remember { mutableStateOf(false) }
    var editingRecord by remember { mutableStateOf<MacIdRecord?>(null) }
    var contextMenuRecord by remember { mutableStateOf<MacIdRecord?>(null) }

    val firstBadgeFocus = remember { FocusRequester() }

    // Bumped whenever the inline form closes so focus returns to the badges
    var focusRestoreTick by remember { mutableStateOf(0) }

    // The tick starts at 0, so nothing is requested on first composition; only a closed form asks
    // for focus. runCatching keeps a failed request from throwing, for example when the requester
    // is not attached because slot 1 is empty.
    LaunchedEffect(focusRestoreTick) {
        if (focusRestoreTick > 0) runCatching { firstBadgeFocus.requestFocus() }
    }

    Text(
        text = "Select ID — used by MAG-Stalker & Xtream MAC",
        color = TextSecondary,
        fontSize = 11.sp,
    )
    Spacer(modifier = Modifier.height(12.dp))

    // Long-press context menu popup (rendered at section root level)
    contextMenuRecord?.let { record ->
        MacContextMenu(
            macAddress = record.label ?: record.mac,
            isActive = record.isActive,
            isDeviceId = record.label == "Device ID",
            onActivate = { vm.activate(record.id ?: 0) },
            onEdit = {
                editingRecord = record
                showManualAdd = true
            },
            onDelete = { vm.removeMacId(record.id ?: 0) },
            onDismiss = { contextMenuRecord = null }
        )
    }

    // ── RAIL 2 — active device hero ──────────────────────────────────────────
    HeroCircle(record = activeRecord, modifier = Modifier.fillMaxWidth())

    Spacer(modifier = Modifier.height(10.dp))

    // ── RAIL 3 — 3 selectable ID badges (weight-distributed) ────────────────
    BadgesColumn(
        macList = mac,
        onSelect = vm::activate,
        onLongPress = { contextMenuRecord = it },
        onGenerate = vm::generate,
        focusRequester = firstBadgeFocus,
        modifier = Modifier.fillMaxWidth(),
    )

    // ── RAIL 5 — CTA + helpers ───────────────────────────────────────────────

    Spacer(modifier = Modifier.height(12.dp))

    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        PrimaryPillButton(
            label = "⚡ Generate New MAC",
            enabled = !hasThreeIds,
            onClick = { vm.generate() },
        )

        SecondaryPill(
            label = "Manual Add",
            enabled = !hasThreeIds,
            onClick = {
                editingRecord = null
                showManualAdd = true
            },
        )

        Spacer(Modifier.weight(1f))

        // Slot meter on the far right
        SlotMeter(used = mac.size, total = 3)
    }


    // ── Full-slots hint ──────────────────────────────────────────────────────
    if (hasThreeIds) {
        // The hint is shown only when all three slots are used. It points users to long-press then
        // Delete.
        Spacer(Modifier.height(10.dp))
        SlotFullHint()
    }

    // ── Manual-add inline form ───────────────────────────────────────────────
    if (showManualAdd) {
        Spacer(Modifier.height(16.dp))
        MacIdForm(
            existing = editingRecord,
            onSave = { macId, label ->
                vm.saveMacId(editingRecord, macId, label)
                editingRecord = null
                showManualAdd = false
                focusRestoreTick++
            },
            onCancel = {
                editingRecord = null
                showManualAdd = false
                focusRestoreTick++
            },
        )
    }

}

// ═════════════════════════════════════════════════════════════════════════════
// Mobile-oriented variant — same features, compact layout, 14sp base scale
// ═════════════════════════════════════════════════════════════════════════════

@Composable
fun ChangeIdPanelMobile(vm: MacIdViewModel = viewModel()) {
    val mac by vm.macIdsState.collectAsState()
    val hasThreeIds = mac.size >= 3

    var showQuickAdd by remember { mutableStateOf(false) }

    var editingRecord by remember { mutableStateOf<MacIdRecord?>(null) }

    var contextMenuRecord by remember { mutableStateOf<MacIdRecord?>(null) }

    contextMenuRecord?.let { record ->
        MacContextMenu(
            macAddress = record.label ?: record.mac,
            isActive = record.isActive,
            isDeviceId = record.label == "Device ID",
            onActivate = { vm.activate(record.id ?: 0) },
            onEdit = {
                editingRecord = record
                showQuickAdd = true
            },
            onDelete = { vm.removeMacId(record.id ?: 0) },
            onDismiss = { contextMenuRecord = null },
        )
    }


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = "Device IDs",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold,
            )

            // Count text, for example "2 / 3". More than three records show as "4 / 3".
            Text(
                text = "${mac.size} / 3",
                color = TextSecondary,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.5.sp,
            )
        }

        // ── Mobile-layout (single column, one tile per row) ───────────────────
        mac.forEach { record ->
            MobileMacTile(
                index = 0,
                record = record,
                selected = false,
                onClick = { vm.activate(record.id ?: 0) },
                onLongClick = { contextMenuRecord = record },
            )
        }

        // ── Long-press hint ───────────────────────────────────────────────────
        if (mac.isNotEmpty()) {
            Text(
                text = "Tap to switch · Long-press for options",
                modifier = Modifier.padding(vertical = 2.dp),
                color = TextMuted,
                fontSize = 9.sp
            )
        }

        // Primary CTA stays disabled once 3 IDs exist
        PrimaryPillButton(
            label = if (hasThreeIds) "ALL SLOTS USED" else "⚡ GENERATE NEW MAC",
            modifier = Modifier.fillMaxWidth(),
            enabled = !hasThreeIds,
            onClick = { vm.generate() },
        )

        // Manual-add toggle, disabled once all slots are used
        Box(
            Modifier
                .fillMaxWidth()
                .clickable(enabled = !hasThreeIds) {
                    editingRecord = null
                    showQuickAdd = true
                }
                .padding(vertical = 6.dp),
            // No background/shape — pure text hint
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "Or add manually",
                color = if (!hasThreeIds) Color(0xFF4FC3F7) else TextMuted,
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // Unlike the wide layout, closing this form leaves focus where it was.
        if (showQuickAdd)
            MacIdForm(
                existing = editingRecord,
                onSave = { macId, label ->
                    vm.saveMacId(editingRecord, macId, label)
                    editingRecord = null
                    showQuickAdd = false
                },
                onCancel = {
                    editingRecord = null
                    showQuickAdd = false
                },
            )


    }
}

// ═════════════════════════════════════════════════════════════════════════════
// Atoms
// ═════════════════════════════════════════════════════════════════════════════

// ── Rail: 3-column badge row ─────────────────────────────────────────────────

@Composable
private fun BadgesColumn(
    macList: List<MacIdRecord>,
    onSelect: (Long) -> Unit,
    onLongPress: (MacIdRecord) -> Unit,
    onGenerate: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Request focus on first occupied badge when list first becomes non-empty
    LaunchedEffect(macList.isNotEmpty()) {
        // The effect is keyed on the boolean, so it reruns only when the list switches between
        // empty and non-empty. Going empty reruns it but requests nothing.
        if (macList.isNotEmpty()) {
            runCatching { focusRequester.requestFocus() }
        }
    }

    // spacedBy + weight(1f) on each tile = equal distribution
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Always three tiles: records at positions 0–2 become badges and missing positions become
        // EmptyBadge. Records past the third are not shown here. Only slot 1 carries the focus
        // requester.
        for (i in 0 until 3) {
            val record = macList.getOrNull(i)
            if (record != null)
                MacBadge(
                    index = i,
                    record = record,
                    onClick = { onSelect(record.id ?: 0) },
                    onLongPress = { onLongPress(record) },
                    modifier = if (i == 0) Modifier.weight(1f).focusRequester(focusRequester) else Modifier.weight(1f),
                )
            else EmptyBadge(
                index = i,
                onClick = onGenerate,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun MacBadge(
    index: Int,
    record: MacIdRecord,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isActive = record.isActive
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()

    // Scale: focused badges grow by 4%
    val scale by animateFloatAsState(
        if (focused) 1.04f else 1.0f,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "macScale",
    )
    // Focus outranks active for the border. For the background below, active outranks focus.
    val borderColor = if (focused) Color.White else if (isActive) AccentGreen else Color.White.copy(alpha = 0.1f)
    val borderWidth = if (focused) 2.5.dp else 1.dp

    var pressStart by remember { mutableStateOf(0L) }
    var longPressFired by remember { mutableStateOf(false) }

    val background = if (isActive) {
        Brush.verticalGradient(listOf(Color(0x334CAF50), Color.Transparent))
    } else if (focused) {
        Brush.verticalGradient(listOf(Color(0x33FFFFFF), Color(0x08FFFFFF)))
    } else {
        Brush.verticalGradient(listOf(Color(0x14FFFFFF), Color.Transparent))
    }

    Column(
        modifier = modifier
            .scale(scale)
            .background(background, RoundedCornerShape(16.dp))
            .border(borderWidth, borderColor, RoundedCornerShape(16.dp))
            // D-pad select: a short press activates, a held press opens the options menu
            .onKeyEvent { event ->
                val isSelectKey = event.key == Key.DirectionCenter || event.key == Key.Enter ||
                    event.key == Key.NumPadEnter
                if (!isSelectKey) return@onKeyEvent false
                // Select keys drive both tap and long-press here. Every branch for them returns
                // true so the key is consumed. Other keys return false and go on to focus
                // navigation.
                when (event.type) {
                    KeyEventType.KeyDown -> {
                        val now = System.currentTimeMillis()
                        // A held key sends repeated KeyDown events, and pressStart == 0L marks the
                        // first of them. Later repeats compare the elapsed time with the system
                        // long-press timeout. With no repeats, a long press is never detected and
                        // release counts as a click.
                        if (pressStart == 0L) {
                            pressStart = now
                            longPressFired = false
                        } else if (!longPressFired &&
                            now - pressStart >= ViewConfiguration.getLongPressTimeout().toLong()
                        ) {
                            // Set before calling onLongPress so that later repeats of the same
                            // hold fire the menu only once.
                            longPressFired = true
                            onLongPress()
                        }
                        true
                    }
                    KeyEventType.KeyUp -> {
                        // A release after a long press opens nothing more. Otherwise it is the
                        // click. Both flags are then reset so the next press starts fresh.
                        if (!longPressFired) onClick()
                        pressStart = 0L
                        longPressFired = false
                        true
                    }
                    else -> false
                }
            }
            .focusable(interactionSource = interactionSource)
            .pointerInput(record.id) {
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = { onClick() },
                )
            }
            .padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        Box(contentAlignment = Alignment.Center) {
            val circleGradient = if (isActive)
                listOf(Color(0xFF66BB6A), Color(0xFF1B5E20))
            else
                listOf(Color(0xFF6B7FE8), Color(0xFF1A237E))
            Box(
                modifier = Modifier
                    .size(54.dp)
                    .background(Brush.radialGradient(circleGradient), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                val clean = record.mac.filter { it.isLetterOrDigit() }
                // Shows the first two letters or digits of the MAC, so "aa:bb:…" shows "AA". With
                // fewer than two, "??" is shown.
                val initials = if (clean.length >= 2) clean.take(2).uppercase() else "??"
                Text(text = initials, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
            }
            // Status dot
            Box(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd)
                    .background(if (isActive) AccentGreen else StatusInactive, CircleShape)
                    .border(2.dp, Color(0xFF0A1230), CircleShape)
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(
            text = "SLOT ${index + 1}",
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.5.sp,
        )
        Spacer(Modifier.height(1.dp))
        Text(
            text = record.mac,
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
        )
        val label = record.label
        // A blank label counts as none, and the status line is shown instead.
        if (label != null && label.isNotBlank()) {
            Text(
                text = label,
                color = TextSecondary,
                fontSize = 9.sp,
                maxLines = 1,
            )
        } else {
            Text(
                text = if (isActive) "ACTIVE" else "Tap to use",
                color = if (isActive) AccentGreen else TextMuted,
                fontSize = 9.sp,
                letterSpacing = 0.8.sp,
            )
        }
    }

}

@Composable
private fun EmptyBadge(index: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
                .border(2.dp, Color.White.copy(alpha = 0.2f), RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(54.dp)
                .background(Color.White.copy(alpha = 0.04f), CircleShape)
                .border(2.dp, AccentPrimary.copy(alpha = 0.3f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AccentPrimary,
            )
        }
        Spacer(Modifier.height(6.dp))
        Text(
            text = "SLOT ${index + 1}",
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.5.sp,
        )
        Spacer(Modifier.height(1.dp))
        Text("Empty", color = TextSecondary, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
        Text("Tap to generate", color = TextMuted, fontSize = 9.sp)

    }
}

// ── Rail: hero row ───────────────────────────────────────────────────────────

@Composable
private fun HeroCircle(record: MacIdRecord?, modifier: Modifier = Modifier) {
    val gradient = if (record != null)
        listOf(Color(0xFF1B5E20), Color(0xFF0F2244))
    else
        listOf(Color(0xFF2A3552), Color(0xFF0F1833))

    Row(
        modifier = modifier
                .background(Brush.horizontalGradient(gradient), RoundedCornerShape(20.dp))
                .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(16.dp))
                .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(72.dp), contentAlignment = Alignment.Center) {
            // Pulse ring (active only)
            if (record != null) PulseRing(color = AccentGreen, size = 64.dp)
            // ID circle
            val circleGradient = if (record != null)
                listOf(Color(0xFF66BB6A), Color(0xFF1B5E20))
            else
                listOf(Color(0xFF607D8B), Color(0xFF263238))
            Box(
                modifier = Modifier
                        .size(60.dp)
                        .background(Brush.radialGradient(circleGradient), CircleShape)
                        .border(2.dp, Color.White.copy(alpha = 0.18f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.DeveloperBoard,
                    contentDescription = null,
                    modifier = Modifier.size(26.dp),
                    tint = Color.White,
                )
            }
        }

        Spacer(Modifier.width(14.dp))

        // Label + status text column
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "ACTIVE DEVICE ID",
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 2.5.sp,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = record?.mac ?: "No ID Active",
                color = Color.White,
                fontSize = if (record != null) 17.sp else 13.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.8.sp,
            )
            Spacer(Modifier.height(3.dp))
            Text(
                text = if (record != null) "● CONNECTED — used by MAG & Xtream MAC"
                else "Generate or select a slot below",
                color = if (record != null) AccentGreen else TextSecondary,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

// ── Rail: slot meter dots ────────────────────────────────────────────────────

@Composable
private fun SlotMeter(used: Int, total: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "SLOTS",
            color = TextMuted,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.8.sp,
        )
        Spacer(Modifier.width(6.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            for (i in 0 until total) {
                // Bars fill from the left. With used = 2 and total = 3, two bars show green. used
                // ≥ total fills them all while the text still shows the raw count.
                val on = i < used
                Box(
                    modifier = Modifier
                            .width(14.dp)
                            .height(4.dp)
                            .background(
                                if (on) AccentGreen else Color.White.copy(alpha = 0.15f),
                                RoundedCornerShape(2.dp),
                            ),
                )
            }
        }

        Spacer(Modifier.width(6.dp))
        Text(text = "$used/$total", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

// ── Pulse ring (active hero only) ───────────────────────────────────────────

@Composable
private fun PulseRing(color: Color, size: Dp = 96.dp) {
    val transition = rememberInfiniteTransition(label = "pulse")
    // Scale and alpha share a 1800 ms linear restart cycle, so the ring grows and fades in step.
    // Starting from 64dp, it grows toward 80dp as the alpha falls from 0.5 to 0.
    val scale by transition.animateFloat(
        initialValue = 1f, targetValue = 1.25f,
        animationSpec = infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
        label = "s",
    )
    val alpha by transition.animateFloat(
        initialValue = 0.5f, targetValue = 0f,
        animationSpec = infiniteRepeatable(tween(1800, easing = LinearEasing), RepeatMode.Restart),
        label = "a",
    )
    Box(
        modifier = Modifier
                .size(size * scale)
                .border(2.dp, color.copy(alpha = alpha), CircleShape),
    )
}

// ── Slot-full hint ───────────────────────────────────────────────────────────

@Composable
private fun SlotFullHint() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
                .background(Color(0x33FFB74D), RoundedCornerShape(8.dp))
                .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = Color(0xFFFFB74D),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            "All 3 slots are full. Long-press any ID → Delete to free a slot.",
            color = Color(0xFFFFE0B2),
            fontSize = 11.sp,
        )
    }
}

// ── Mobile-layout: compact tile with 14sp base text ──────────────────────────

@Composable
private fun MobileMacTile(
    index: Int,
    record: MacIdRecord,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {

    val isActive = record.isActive
    val background = if (isActive)
        Brush.linearGradient(listOf(Color(0x3366BB6A), Color(0x1466BB6A)))
    else
        Brush.linearGradient(listOf(Color(0x08FFFFFF), Color(0x04FFFFFF)))
    val borderColor = if (isActive) AccentGreen else Color.White.copy(alpha = 0.08f)

    Row(
        modifier = Modifier
                .fillMaxWidth()
                .background(background, RoundedCornerShape(10.dp))
                .border(1.dp, borderColor, RoundedCornerShape(10.dp))
                .pointerInput(record.id) {
                    detectTapGestures(
                        onLongPress = { onLongClick() },
                        onTap = { onClick() },
                    )
                }
                .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            record.mac,
            color = if (isActive) Color(0xFFB9F6CA) else Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily.Monospace,
            letterSpacing = 0.5.sp,
            maxLines = 1,
        )
    }
}

// ── Manual-add inline form (shared by TV + mobile) ───────────────────────────

@Composable
private fun MacIdForm(
    existing: MacIdRecord?,
    onSave: (String, String) -> Unit,
    onCancel: () -> Unit,
) {
    // On TV the typed text is kept as entered. Elsewhere every edit is normalised, so
    // "aa:bb:cc:dd:ee:ff" shows as "AABBCCDDEEFF".
    val autoFormat = DeviceInfo.deviceType != DeviceType.TV
    // Keyed on the edited record, so opening another record or switching to a new entry resets
    // both fields. When TV is not the device type, an existing MAC is normalised before it is
    // shown.
    var macInput by remember(existing) {
        mutableStateOf(if (autoFormat)
            normalizeMacId(existing?.mac ?: "") else existing?.mac ?: "")
    }
    var macLabel by remember(existing) { mutableStateOf(existing?.label ?: "") }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SurfaceRaised, RoundedCornerShape(10.dp))
            .border(1.dp, AccentPrimary.copy(alpha = 0.3f), RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {
        Text(
            text = if (existing != null) "Edit MAC ID" else "Add MAC Manually",
            fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = Color.White,
        )
        Spacer(Modifier.height(8.dp))

        // MAC text is always laid out left-to-right
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            FormField(
                "MAC Address",
                macInput,
                { macInput = if (autoFormat) normalizeMacId(it) else it },
                "AABBCCDDEEFF",
            )
        }

        FormField("Label (optional)", macLabel, { macLabel = it }, "e.g. Primary TV")
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PrimaryPillButton(
                label = if (existing != null) "Save Changes" else "Save ID",
                enabled = macInput.isNotBlank(),
                onClick = { onSave(macInput, macLabel) },
            )
            SecondaryPill(label = "Cancel", onClick = { onCancel() })
        }
    }
}

// ── Buttons ──────────────────────────────────────────────────────────────────

@Composable
private fun SecondaryPill(label: String, enabled: Boolean = true, onClick: () -> Unit) {
    val compact = isCompactScreen()
    Box(
        modifier = Modifier
                .background(
                    if (enabled) SurfaceRaised else SurfaceDisabled,
                    RoundedCornerShape(20.dp),
                )
            .border(
                1.dp,
                Color.White.copy(alpha = if (enabled) 0.3f else 0.1f),
                RoundedCornerShape(20.dp),
            )
            .clip(RoundedCornerShape(20.dp))
            .clickable { if (enabled) onClick() }
            .padding(
                horizontal = if (compact) 14.dp else 18.dp,
                vertical = if (compact) 6.dp else 8.dp,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = if (enabled) Color.White else TextMuted,
            fontSize = if (compact) 10.sp else 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

// ── Utility ──────────────────────────────────────────────────────────────────

/** Normalise raw MAC text: upper-case hex digits only, at most 12 of them. */
fun normalizeMacId(raw: String): String {
    // Upper-casing runs before the filter so lower-case hex survives. For example,
    // "01-23-45-67-89-ab-cd" becomes "0123456789ABCD" and is then cut to "0123456789AB". Letters
    // past F, separators and spaces are dropped. Empty input gives "".
    val clean = raw.uppercase().filter { it in '0'..'9' || it in 'A'..'F' }.take(12)
    return clean
}
