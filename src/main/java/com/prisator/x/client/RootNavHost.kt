package com.prisator.x.client

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.prisator.x.client.data.session.AppPrefs
import unnamed.MainContent

/** The root of MainActivity's content: the app-wide wallpaper choice, then the gates and the app. */
@Composable
fun RootNavHost() {
    val wallpaper = AppPrefs.appWallpaperFlow.collectAsState()
    MainContent(wallpaper)
}
