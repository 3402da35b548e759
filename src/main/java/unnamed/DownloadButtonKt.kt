/*
 * Draws a round download control for one DownloadManager item and reacts to clicks according to
 * the item's state. It reads three DownloadManager flows: the saved list, per-id progress and
 * per-id speed text. From them it works out whether the item is downloading, saved or neither, and
 * picks colour, icon and label to match. A click deletes a saved item, starts a new download, or
 * opens one of two dialogs: cancelling a running download, or confirming that the oldest item of
 * the same kind will be replaced. Both dialogs use the same red-or-neutral text button, and
 * dismissing either one counts as keeping things as they are.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.DownloadDone
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.prisator.x.client.data.session.DownloadManager

// ── Download button — reflects the item's download state ────────────────

@Composable
fun DownloadButton(
    item: DownloadManager.Item,
    modifier: Modifier = Modifier,
) {
    // Each collectAsState recomposes the button whenever the manager publishes a new list or map,
    // so every derived value below is recalculated from these snapshots.
    val downloads    by DownloadManager.downloadsFlow.collectAsState()
    val progressMap  by DownloadManager.progressFlow.collectAsState()
    val speedMap     by DownloadManager.speedFlow.collectAsState()
    // An item counts as saved when any entry in the downloads list shares its id.
    val isSaved      = downloads.any { it.id == item.id }
    val progress     = progressMap[item.id]
    // Progress is a fraction from 0 to 1; a missing entry or a value of 1f or more counts as not
    // downloading. Example: 0.4f is downloading, while 1f or null is not.
    val isDownloading = progress != null && progress < 1f

    // dialog visibility
    var wouldEvict   by remember { mutableStateOf(false) }
    // These flags are remembered across recompositions, and at most one dialog opens per click,
    // because the click handler reaches only one branch.
    var showCancelConfirm by remember { mutableStateOf(false) }

    // Downloading is tested before saved, so an item that is both shows the blue in-progress look;
    // the idle state uses the same blue.
    val accentColor = when {
        isDownloading -> Color(0xFF29B6F6)
        isSaved       -> Color(0xFF66BB6A)
        else          -> Color(0xFF29B6F6)
    }
    val icon = when {
        isDownloading -> Icons.Default.Downloading
        isSaved       -> Icons.Default.DownloadDone
        else          -> Icons.Default.Download
    }

    // The click and focus modifiers share this source, so isFocused reflects focus on the circle
    // and drives its fill, border and icon tint.
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(52.dp)
                .background(
                    if (isFocused) accentColor.copy(0.35f) else Color.White.copy(0.06f),
                    CircleShape
                )
                .border(
                    if (isFocused) 2.dp else 1.dp,
                    if (isFocused) Color.White else Color.White.copy(0.2f),
                    CircleShape
                )
                .clickable(
                    interactionSource = interaction,
                    indication = null,
                ) {
                    // Delete runs at once with no confirmation, while cancelling an active
                    // download always goes through the dialog first.
                    when {
                        isDownloading -> { showCancelConfirm = true }
                        isSaved       -> DownloadManager.delete(item.id)
                        else          -> {
                            // A non-null result means adding this kind would push out an existing
                            // item, so the user is asked first; otherwise the download is queued
                            // straight away.
                            if (DownloadManager.wouldEvictOnAdd(item.kind) != null) wouldEvict = true
                            else DownloadManager.enqueue(item)
                        }
                    }
                }
                .focusable(interactionSource = interaction),
        ) {
            // progress ring (download in progress only)
            if (isDownloading) {
                // The animation state exists only while the ring is shown, so each new download
                // animates from its first reported value. The elvis fallback is needed because
                // isDownloading does not smart-cast progress to non-null.
                val animatedProgress by animateFloatAsState(
                    targetValue = progress ?: 0f,
                    animationSpec = tween(250),
                    label = "dlProgress",
                )
                Canvas(modifier = Modifier.fillMaxSize().padding(3.dp)) {
                    // Stroke width is in pixels, not dp. Insetting by half the stroke and
                    // shrinking the arc by a full stroke keeps the ring inside the canvas.
                    // Example: a 100px canvas gives an arc box of 96px starting at (2,2).
                    val stroke = 4f
                    val inset  = stroke / 2
                    // A faint full circle is drawn first as the track, so the progress arc below
                    // paints over it.
                    drawArc(
                        color      = accentColor.copy(alpha = 0.15f),
                        startAngle = 0f,
                        sweepAngle = 360f,
                        useCenter  = false,
                        topLeft    = Offset(inset, inset),
                        size       = Size(size.width - stroke, size.height - stroke),
                        style      = Stroke(width = stroke),
                    )
                    // Starting at -90 degrees puts zero at the top, and the sweep grows clockwise.
                    // Example: progress 0.25 sweeps 90 degrees, a quarter ring.
                    drawArc(
                        color      = accentColor,
                        startAngle = -90f,
                        sweepAngle = 360f * animatedProgress,
                        useCenter  = false,
                        topLeft    = Offset(inset, inset),
                        size       = Size(size.width - stroke, size.height - stroke),
                        style      = Stroke(width = stroke, cap = StrokeCap.Round),
                    )
                }
            }
            // Focus wins and tints the icon white; otherwise only a saved, non-downloading item
            // gets its accent colour.
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint     = if (isFocused) Color.White
                           else if (isSaved) accentColor else Color.White.copy(0.85f),
            )
        }

        Spacer(Modifier.height(6.dp))

        // ── label & progress text ──
        val label = when {
            // Percent is truncated, not rounded. Example: 0.427 becomes 42.7, then 42, so the
            // label shows "42%".
            isDownloading -> "${((progress ?: 0f) * 100).toInt()}%"
            isSaved       -> "Saved"
            else          -> "Download"
        }
        Text(
            label,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            color = if (isDownloading || isSaved) accentColor else Color.White.copy(0.7f),
            letterSpacing = 1.sp,
        )

        // speed text (download in progress only)
        if (isDownloading) {
            // The speed line appears only when the speed map holds text for this id, so a download
            // with no speed entry yet shows just the percentage.
            speedMap[item.id]?.let { speedText ->
                Text(
                    speedText,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color.White.copy(0.5f),
                )
            }
        }
    }

    // ── eviction dialog ──
    if (wouldEvict) {
        // The target is looked up again on every recomposition while the dialog is open, not kept
        // from the click. A null result shows an empty title through orEmpty.
        val evictTarget = DownloadManager.wouldEvictOnAdd(item.kind)
        // Dismissing the dialog only clears the flag. Confirming clears it first and then calls
        // enqueue; nothing is deleted directly from here.
        DownloadEvictDialog(
            newItem = item,
            evictTarget = evictTarget,
            onKeepDownload = { wouldEvict = false },
            onConfirmDelete = {
                wouldEvict = false
                DownloadManager.enqueue(item)
            },
        )
    }

    // ── cancel confirmation ──
    if (showCancelConfirm) {
        // Confirming closes the dialog before asking the manager to cancel by id; dismissing
        // leaves the download running.
        CancelConfirmDialog(
            newItemTitle = item.title,
            onKeepDownload = { showCancelConfirm = false },
            onConfirmCancel = {
                showCancelConfirm = false
                DownloadManager.cancel(item.id)
            },
        )
    }
}

// ── eviction dialog ─────────────────────────────────────────────────────

@Composable
private fun DownloadEvictDialog(
    newItem: DownloadManager.Item,
    evictTarget: DownloadManager.Item?,
    onKeepDownload: () -> Unit,
    onConfirmDelete: () -> Unit,
) {
    // The when is used as a value, so it must cover every Kind; adding a kind means adding a label
    // here before the code compiles.
    val kindLabel = when (newItem.kind) {
        DownloadManager.Kind.MOVIE   -> "movies"
        DownloadManager.Kind.EPISODE -> "episodes"
    }
    // Tapping outside or pressing back calls onKeepDownload, so dismissing behaves the same as the
    // keep button.
    Dialog(onDismissRequest = onKeepDownload) {
        Box(
            modifier = Modifier
                .background(DominantBackgroundHexa, RoundedCornerShape(16.dp))
                .border(1.dp, Color.White.copy(0.12f), RoundedCornerShape(16.dp))
                .padding(20.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    Icons.Default.CloudDownload,
                    contentDescription = null,
                    tint = Color(0xFF29B6F6),
                    modifier = Modifier.size(40.dp),
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    "Download limit reached",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    "To download \"${newItem.title}\", " +
                    "you must first delete \"${evictTarget?.title.orEmpty()}\" " +
                    "(the oldest $kindLabel).",
                    fontSize = 12.sp,
                    color = Color.White.copy(0.7f),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(20.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // The weight modifier comes from the Row scope, so both buttons share the row
                    // width equally; the second button gets the red destructive style.
                    DlButton(
                        "Keep Download",
                        false,
                        Modifier.weight(1f).padding(horizontal = 4.dp),
                        onKeepDownload,
                    )
                    DlButton(
                        "Delete Old",
                        true,
                        Modifier.weight(1f).padding(horizontal = 4.dp),
                        onConfirmDelete,
                    )
                }
            }
        }
    }
}

// ── cancel confirmation dialog ──────────────────────────────────────────

@Composable
private fun CancelConfirmDialog(
    newItemTitle: String,
    onKeepDownload: () -> Unit,
    onConfirmCancel: () -> Unit,
) {
    // As with the eviction dialog, dismissing here maps to keeping the download.
    Dialog(onDismissRequest = onKeepDownload) {
        Box(
            modifier = Modifier
                .background(DominantBackgroundHexa, RoundedCornerShape(16.dp))
                .border(1.dp, Color.White.copy(0.12f), RoundedCornerShape(16.dp))
                .padding(20.dp)
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    Icons.Default.Cancel,
                    contentDescription = null,
                    tint = Color(0xFFEF5350),
                    modifier = Modifier.size(40.dp),
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    "Cancel download?",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    "This will stop downloading \"$newItemTitle\" and delete its data so far. This action cannot be undone.",
                    fontSize = 12.sp,
                    color = Color.White.copy(0.7f),
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(20.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Only the cancel action is styled as selected, which marks it as the
                    // destructive choice.
                    DlButton(
                        "Keep Downloading",
                        false,
                        Modifier.weight(1f).padding(horizontal = 4.dp),
                        onKeepDownload,
                    )
                    DlButton(
                        "Cancel",
                        true,
                        Modifier.weight(1f).padding(horizontal = 4.dp),
                        onConfirmCancel,
                    )
                }
            }
        }
    }
}

// ── compact text button ─────────────────────────────────────────────────

@Composable
private fun DlButton(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val interaction = remember { MutableInteractionSource() }
    val isFocused by interaction.collectIsFocusedAsState()
    // "selected" picks the red destructive look rather than any toggle state. Full red is used
    // when it is also focused, 70% red when unfocused, and neutral white at 20% or 8% otherwise.
    val bg = if (selected && isFocused) Color(0xFFEF5350)
             else if (selected) Color(0xFFEF5350).copy(0.7f)
             else if (isFocused) Color.White.copy(0.2f)
             else Color.White.copy(0.08f)

    // Padding comes last in the chain, so the background, border and click area cover the whole
    // padded box, not just the text.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .background(bg, RoundedCornerShape(12.dp))
            .border(
                if (isFocused) 2.dp else 1.dp,
                if (isFocused) Color.White else Color.White.copy(0.2f),
                RoundedCornerShape(12.dp)
            )
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = onClick
            )
            .focusable(interactionSource = interaction)
            .padding(vertical = 12.dp),
    ) {
        Text(
            text,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
