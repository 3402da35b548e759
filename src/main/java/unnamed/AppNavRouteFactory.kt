/*
 * Builds the app's navigation graph and the small callbacks that its screens hand to Compose, the
 * player engines and the lifecycle, all behind one function object. Each instance is fixed to one
 * behaviour by kind and carries up to two captured values in primary and secondary; invoke
 * receives a third value per call. The branch chosen by kind casts these values to the types it
 * needs. Player-related branches build views for ExoPlayer, IjkPlayer or libVLC, or attach
 * listeners and observers and return a handle object that holds what was attached.
 */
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
 * One class serves many call sites: kind picks the branch in invoke, and what primary and
 * secondary must hold depends entirely on that branch, so a mismatched pairing fails only when
 * invoke runs.
 */
class AppNavRouteFactory(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function1Lambda {
    /**
     * Every argument is cast without checks, so a value of the wrong type throws
     * ClassCastException here; branches that only act return Unit, view factories return the new
     * view, and listener branches return the handle they build.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val builder = value as NavGraphBuilder
            val navController = primary as NavHostController
            val context = secondary as Context
            // Only catchup_player below declares its arguments; the other templated routes declare
            // none, so Navigation passes their placeholders to the screens as plain strings.
            builder.composable("splash", content = AppNavHostContent(navController))

            builder.composable("settings", content = SettingsRoute(navController))
            builder.composable("live", content = LiveRoute(navController, context))
            builder.composable(
                "catchup_player/{url}/{title}",
                arguments = listOf(
                    navArgument("url", ScreenLambda(0)),
                    navArgument("title", ScreenLambda(1)),
                ),
                content = CatchupPlayerRoute(navController),
            )
            builder.composable("movies", content = MoviesRoute(navController, context))
            builder.composable("movie_detail/{id}", content = MovieDetailRoute(navController))
            builder.composable(
                "smart_split_movie_detail/{id}",
                content = SmartSplitMovieDetailRoute(navController),
            )
            builder.composable("catchup", content = CatchupRoute(navController, context))
            builder.composable("series", content = SeriesRoute(navController, context))
            builder.composable("series_detail/{id}", content = SeriesDetailRoute(navController))
            builder.composable(
                "series_player/{id}/{season}/{ep}",
                content = SeriesPlayerRoute(navController),
            )
            builder.composable("radio", content = RadioRoute(navController, context))
            builder.composable("multi", content = MultiRoute(navController, context))
            builder.composable("recordings", content = RecordingsRoute(navController, context))
            builder.composable(
                "recording_player/{path}/{title}",
                content = RecordingPlayerRoute(navController),
            )
            builder.composable("downloads", content = DownloadsRoute(navController, context))
            builder.composable("search", content = SearchRoute(navController))
        }

        // Texture surface for the IjkPlayer path; the listener gets both the reference holder and
        // the player, so the surface callbacks can reach each of them.
        1 -> {
            val context = value as Context
            TextureView(context).apply {
                isFocusable = false
                isFocusableInTouchMode = false
                // Marking the view opaque lets the system skip blending it with what lies behind
                // it, since video covers the whole surface.
                isOpaque = true
                surfaceTextureListener =
                    SurfaceTextureListenerImpl(
                        primary as AtomicReference<TextureView>,
                        secondary as IjkMediaPlayer,
                    )
            }
        }

        // Grid with one cell per provider id; the cell content reads the State map passed as
        // secondary.
        2 -> {
            val searchResults = value as LazyGridBuilder
            val providerIds = primary as List<String?>
            searchResults.items(
                providerIds.size,
                IndexedMapper(SelectorLambda(0), providerIds, 6),
                ListItemAction(providerIds, 11),
                GridItemContent(
                    providerIds,
                    secondary as State<Map<String, String?>>,
                ),
            )
            Unit
        }

        3 -> {
            val state = value as AuthState
            // Only a gain of focus starts the task; losing focus does nothing and cancels nothing
            // already launched.
            if (state.isFocused) {
                (primary as CoroutineScope).launch(block = StartupDelayTask(secondary as ActionQueue, null))
            }
            Unit
        }

        4 -> {
            // Turns off VLC for this channel's key, sets the global live engine to ExoPlayer, then
            // clears the shown flag, so the choice persists after the prompt closes.
            PlayerEnginePrefs.setVlc(PlayerEnginePrefs.channelKey(primary as String), false)
            AppPrefs.setLiveEngine(LiveEngine.EXOPLAYER)
            (secondary as MutableState<Boolean>).value = false
        }

        5 -> {
            val viewModel = primary as FavoritesChannelViewModel
            val selectedLayout = secondary as MutableState<LiveLayoutMode>
            viewModel.onCategoryChanged(value as Category)
            // On TV the current layout is kept; on any other device class a category pick jumps
            // straight to the channel list.
            if (DeviceProfile.deviceClass != DeviceType.TV) {
                selectedLayout.value = LiveLayoutMode.CHANNELS
            }
            Unit
        }

        6 -> {
            val listScope = value as LazyListBuilder
            val season = primary as Season
            val episodes = season.episodes
            // Passing null as the key leaves Compose to key rows by position, so reordered
            // episodes reuse each other's item state.
            listScope.items(
                episodes.size,
                null,
                ListItemAction(episodes, 27),
                itemContent = EpisodeListItem(
                    episodes,
                    secondary as Function1Lambda,
                    season,
                ),
            )
            Unit
        }

        7 -> {
            val context = value as Context
            PlayerView(context).apply {
                useController = false
                // The resize mode is read once when the view is built; later writes to this state
                // do not reach the view through this code.
                resizeMode = (secondary as MutableIntState).intValue
                player = primary as ExoPlayer
                isFocusable = false
                isFocusableInTouchMode = false
                // Blocking descendant focus keeps D-pad focus off the player's inner views; keys
                // that reach the view itself go to KeyHandler.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                setOnKeyListener(KeyHandler())
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )
            }
        }

        8 -> {
            val listener = PlaybackEndListener(secondary as Callback)
            val exoPlayer = primary as ExoPlayer
            // The listener is added before the handle is built, and the handle keeps the same
            // player and listener together.
            exoPlayer.addListener(listener)
            DisposableResult(5, exoPlayer, listener)
        }

        9 -> {
            MoviePlayerScreenKt.seekStepTable
            (primary as MutableIntState).intValue = value as Int
            AspectRatioPref.values()
                .firstOrNull { aspectRatioPref: AspectRatioPref? ->
                    aspectRatioPref?.mode == value
                }?.let(AppPrefs::setAspectRatio)
            (secondary as MutableState<SelectionMode?>).value = SelectionMode.NONE
        }

        10 -> {
            val movie = value as Movie
            val searchResults = movie.id
            (primary as LibraryViewModel).setSearchInput(searchResults)
            (secondary as Function1Lambda).invoke(movie)
            Unit
        }

        11 -> {
            val searchResults = value as Movie
            val posterUrl = searchResults.poster
            // A fetch starts only when the movie has no usable poster and the map has no entry for
            // its id; an id mapped to null also counts as missing, so it is fetched again.
            if (
                (posterUrl == null || posterUrl.isBlank())
                && (secondary as State<Map<String, *>>).value.get(searchResults.id) == null
            ) {
                (primary as CoroutineScope).launch(
                    Dispatchers.IO,
                    block = MoviePosterFetch(searchResults, null),
                )
            }
            Unit
        }

        12 -> {
            val exoPlayer = secondary as ExoPlayer
            val obs = ExoLifecycleObserver(
                exoPlayer,
                2,
            )
            val owner = primary as LifecycleOwner
            // The observer is registered before the handle is returned, and the handle holds the
            // owner, the observer and the player together.
            owner.lifecycle.addObserver(obs)
            DisposableHandle2(
                owner,
                obs,
                exoPlayer,
                1,
            )
        }

        13 -> {
            val listener = PlayerListener(secondary as MutableState<SelectionMode?>)
            val exoPlayer = primary as ExoPlayer
            exoPlayer.addListener(listener)
            DisposableResult(7, exoPlayer, listener)
        }

        14 -> {
            val listScope = value as LazyListBuilder
            // The state's list is read once when the builder runs; its size fixes the item count
            // for this pass.
            val episodes = (primary as State<List<FavoriteChannelItem>>).value
            listScope.items(
                episodes.size,
                IndexedMapper(LambdaDispatch(29), episodes, 28),
                LazyItemFactory5(episodes, 15),
                itemContent = EpisodeItemContent(episodes, secondary as Function1Lambda),
            )
            Unit
        }

        15 -> {
            val listScope = value as LazyListBuilder
            val episodes = primary as List<Episode>
            // No key or content type is given, so items are tracked by position only.
            listScope.items(
                episodes.size,
                itemContent = LazyRowContent(episodes, secondary as MutableState<SelectionMode?>),
            )
            Unit
        }

        16 -> {
            val series = value as Series
            val id = series.id
            (primary as SeriesViewModel).setSearchInput(id)
            (secondary as Function1Lambda).invoke(series)
            Unit
        }

        // Its key, SwitchingLambda(17), reads Movie.id, so a list of seasons would fail there: no built
        // screen makes this kind (the series details draw their own season tabs).
        17 -> {
            val listScope = value as LazyListBuilder
            val seasons = primary as List<Season>
            listScope.items(
                seasons.size,
                RowItemLambda(SwitchingLambda(17), seasons, 3),
                LazyItemFactory5(seasons, 28),
                itemContent = RowItemContent(seasons, secondary as Function1Lambda),
            )
            Unit
        }

        18 -> {
            val callback = primary as Callback?
            if (callback != null && (secondary as AtomicBoolean).compareAndSet(false, true)) {
                Log.w("AppCorePlayer", "Engine switch: " + (value as String))
                callback.invoke()
            }
            Unit
        }

        19 -> {
            val analyticsBridge =
                AnalyticsBridge(secondary as Function1Lambda)
            val exoPlayer = primary as ExoPlayer
            // Attached as an analytics listener, not a player listener, so the bridge gets
            // ExoPlayer's analytics events.
            exoPlayer.addAnalyticsListener(analyticsBridge)
            DisposableResult(15, exoPlayer, analyticsBridge)
        }

        else -> {
            // Any kind outside 0 to 19, negatives included, falls through to this libVLC view
            // factory.
            val context = value as Context
            VLCVideoLayout(context).apply {
                (primary as AtomicReference<VLCVideoLayout>).set(this)
                isFocusable = false
                isFocusableInTouchMode = false
                // Focus is blocked here as on the other player views, so remote keys are handled
                // outside the video layout.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                (secondary as MediaPlayer).attachViews(this, null, true, false)
            }
        }
    }
}
