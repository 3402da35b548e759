package com.prisator.x.client.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.prisator.x.client.R
import unnamed.AppColors
import unnamed.CategoryType
import unnamed.focusClickable

/**
 * The left rail of the content screens (compiled form: unnamed/MinimalRailUi.java with its content
 * MinimalRailContent.java): the logo, the search, one entry per content screen (the [selected] one marked and
 * given [focusRequester]) on [background], a divider, then Settings and Exit.
 */
@Composable
fun MinimalRail(
    selected: CategoryType,
    onLive: () -> Unit,
    onMovies: () -> Unit,
    onSeries: () -> Unit,
    onRadio: () -> Unit,
    onCatchup: () -> Unit = {},
    onMulti: () -> Unit,
    onRecordings: () -> Unit,
    onDownloads: () -> Unit,
    onSettings: () -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    onSearch: () -> Unit = {},
    background: Color? = null,
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Column(
            modifier = modifier
                .fillMaxHeight()
                .width(64.dp)
                .background(background ?: Color(0xEF0A0F24), RectangleShape)
                .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(0.dp))
                .verticalScroll(rememberScrollState())
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Box(Modifier.size(44.dp), contentAlignment = Alignment.Center) {
                Image(painterResource(R.mipmap.ic_launcher_foreground), "AppCore X", Modifier.fillMaxSize())
            }
            Spacer(Modifier.height(14.dp))
            // The content search, which the screens hand in as onSearch.
            RailIcon(Icons.Filled.Search, "Search", false, onClick = onSearch)
            val entries = listOf(
                Triple(Icons.Filled.LiveTv, "Live TV", CategoryType.LIVE) to onLive,
                Triple(Icons.Filled.Movie, "Movies", CategoryType.MOVIES) to onMovies,
                Triple(Icons.Filled.Tv, "Series", CategoryType.SERIES) to onSeries,
                Triple(Icons.Filled.Radio, "Radio", CategoryType.RADIO) to onRadio,
                Triple(Icons.Filled.History, "Catchup", CategoryType.CATCHUP) to onCatchup,
                Triple(Icons.Filled.GridView, "Multi Screen", CategoryType.MULTI) to onMulti,
                Triple(Icons.Filled.Videocam, "Recordings", CategoryType.REC) to onRecordings,
                Triple(Icons.Filled.Download, "Downloads", CategoryType.DOWNLOADS) to onDownloads,
            )
            for ((entry, onClick) in entries) {
                val isSelected = selected == entry.third
                RailIcon(entry.first, entry.second, isSelected, focusRequester = if (isSelected) focusRequester else null, onClick = onClick)
            }
            Spacer(Modifier.height(14.dp))
            Box(Modifier.fillMaxWidth(0.6f).height(1.dp).background(Color.White.copy(alpha = 0.12f)))
            Spacer(Modifier.height(8.dp))
            RailIcon(Icons.Filled.Settings, "Settings", false, onClick = onSettings)
            RailIcon(Icons.Filled.ExitToApp, "Exit", false, Color(0xFFFFAB91), onClick = onExit)
        }
    }
}

/** One rail entry: a selection bar, a gap and the icon tile (clickable, reachable with the D-pad). */
@Composable
private fun RailIcon(
    icon: ImageVector,
    label: String,
    selected: Boolean,
    tint: Color = Color.White.copy(alpha = 0.75f),
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 3.dp).height(48.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.width(3.dp).fillMaxHeight(0.65f).background(if (selected) Color.White else Color.Transparent, RoundedCornerShape(2.dp)))
        Spacer(Modifier.width(4.dp))
        var tile = Modifier.size(44.dp).background(if (selected) AppColors.accent else Color.Transparent, RoundedCornerShape(12.dp))
        if (focusRequester != null) tile = tile.focusRequester(focusRequester)
        Box(tile.focusClickable(12.dp, onClick), contentAlignment = Alignment.Center) {
            Icon(icon, label, Modifier.size(22.dp), tint = if (selected) AppColors.onAccent else tint)
        }
    }
}
