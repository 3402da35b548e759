package com.prisator.x.client.ui.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// PENDING, NOT THE PLAYER: the movies branch's stand-in for the player's own file of this path (issue 8,
// the player's branch), with the entry the movie detail screens hand over to, so that they compile and
// their tests run here. At the merge the player's file replaces this one whole.

/** Shows [title] where the player goes; Back runs [onBack]. */
@Composable
fun MoviePlayerScreen(
    url: String,
    title: String,
    rating: Double? = null,
    year: String? = null,
    startPositionMs: Long = 0L,
    cacheKey: String? = null,
    onBack: () -> Unit,
    onProgress: ((Long, Long) -> Unit)? = null,
) {
    BackHandler { onBack() }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        Text(title, color = Color.White, modifier = Modifier.align(Alignment.Center))
    }
}
