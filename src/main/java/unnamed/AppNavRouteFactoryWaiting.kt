@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import android.content.Context
import android.util.Log
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope as LazyListBuilder
import androidx.compose.foundation.lazy.grid.LazyGridScope as LazyGridBuilder
import androidx.compose.foundation.relocation.BringIntoViewRequester as ActionQueue
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState as AuthState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Episode
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Season
import com.prisator.x.client.data.model.Series
import com.prisator.x.client.data.session.AppPrefs
import com.prisator.x.client.data.session.AspectRatioPref
import com.prisator.x.client.data.session.LiveEngine
import com.prisator.x.client.data.session.PlayerEnginePrefs
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * The kinds of [AppNavRouteFactory] whose names do not resolve yet, as they stand in its `when`:
 * - 17, the series details' season tabs: SwitchingLambda (its kinds 7 and 19 are AnimatedContent
 *   transitions under compose-animation's R8 names, kind 6 reads ModePanelKt's splashStyles under the
 *   name Flows, kind 4 filters with QueryFilter), which waits for the compose join layer and the settings'
 *   mode panel.
 * This file stays out of the build until those compile; then each branch goes back into
 * AppNavRouteFactory's `when`.
 */
internal fun AppNavRouteFactory.waitingKind(value: Any?): Any? = when (kind) {
    17 -> {
        val listScope = value as LazyListBuilder
        val seasons = primary as List<Season>
        listScope.addIndexedItem(
            seasons.size,
            RowItemLambda(SwitchingLambda(17), seasons, 3),
            LazyItemFactory5(seasons, 28),
            itemContent = RowItemContent(seasons, secondary as Function1Lambda),
        )
        Unit
    }

    else -> throw IllegalArgumentException("AppNavRouteFactory kind $kind")
}
