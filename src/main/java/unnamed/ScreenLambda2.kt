/*
 * Packs many small screen callbacks into one function object whose branch number picks the
 * behaviour, with first, second and third holding that branch's captured values, cast on use. Some
 * branches fill lazy lists, some update states and call callbacks for a chosen item, and some
 * attach player or lifecycle observers and return an object built from them. A branch given
 * captures of the wrong types fails with ClassCastException when invoked.
 */
package unnamed

import android.content.Context
import android.os.HandlerThread
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImagePainter
import coil.compose.b
import coil.compose.c
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.Channel
import com.prisator.x.client.data.model.Movie
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.model.Series
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class ScreenLambda2(val first: Any?, val second: Any?, val third: Any?, val branch: Int) : (Any?) -> Any? {
    /**
     * Reorders its arguments and fixes branch 12, the portal handler: the State becomes first, the
     * callback second and the MutableState third.
     */
    constructor(second: (Any?) -> Any?, first: State<*>, third: MutableState<*>) : this(first, second, third, 12)
    /**
     * Fixes branch 0; the IndexHolder goes into third and the second State into second, matching
     * the casts that branch makes.
     */
    constructor(first: State<*>, third: IndexHolder, second: State<*>) : this(first, second, third, 0)

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> { val p: LazyItemsBuilder = p1 as LazyItemsBuilder;
        val items = (first as State<*>).value as List<*>
        p.items(items.size, IndexedMapper(ScreenLambda(12), items, 1), ListItemAction(items, 5),
            composableLambdaInstance(-632812321, true, IndexedItemContent(items, third as IndexHolder, second as State<*>)))
            Unit }
        4 -> {
            val disposableEffectScope = p1 as DisposableEffectScope
            val playerStateRef = PlayerStateRef()
            val player = second as ExoPlayer
            val lifecycleEventHandler = LifecycleEventHandler(playerStateRef, disposableEffectScope, player)
            (first as LifecycleOwner).lifecycle.addObserver(lifecycleEventHandler)
            // Registers the observer before returning; the effect object receives the owner and
            // observer along with the player and callback.
            ExoPlayerReleaseEffect(player, third as (Any?, Any?) -> Any?, first, lifecycleEventHandler, 0)
        }
        2 -> { val p: Channel = p1 as Channel;
        (second as MutableState<Boolean>).value = false; (third as MutableState<LiveLayoutMode>).value = LiveLayoutMode.FULLSCREEN; (first as FavoritesChannelViewModel).selectChannel(p)
            Unit }
        5 -> { val p: LazyItemsBuilder = p1 as LazyItemsBuilder; val channels: List<Any?> = first as List<Any?>
        p.items(channels.size, null, ListItemAction(channels, 29), composableLambdaInstance(-1091073711, true,
            CallbackItemContent(channels, second as Callback, third as MutableState<Any?>)))
            Unit }
        1 -> {
            val disposableEffectScope = p1 as DisposableEffectScope
            val lifecycleEventHandler = LifecycleEventHandler(1, disposableEffectScope, second as IjkMediaPlayer)
            (first as LifecycleOwner).lifecycle.addObserver(lifecycleEventHandler)
            // Same pattern as branch 4 for an IjkMediaPlayer, passing the HandlerThread and a
            // trailing 0 to PlayerReleaseEffect.
            PlayerReleaseEffect(first, lifecycleEventHandler, disposableEffectScope, second, third as HandlerThread, 0)
        }
        13 -> c(first as (Any?) -> Any?, second as (Any?) -> Any?, third as (Any?) -> Any?, p1 as AsyncImagePainter.State)
        14 -> b(first as PainterSource, second as PainterSource, third as PainterSource, p1 as AsyncImagePainter.State)
        // The items come from SplashStyles.splashStyles, not the captures, which are three
        // MutableStates passed to each item.
        8 -> { val p: LazyItemsBuilder = p1 as LazyItemsBuilder; val items: List<Any?> = SplashStyles.splashStyles
        p.items(items.size, null, LazyItemFactory5(items, 11),
            composableLambdaInstance(-1091073711, true, StyleItemContent(items, first as MutableState<Any?>, second as MutableState<Any?>, third as MutableState<Any?>)))
            Unit }
        3 -> { val p4 = PlaybackStateListener(second as MutableState<Any?>, third as MutableState<Any?>)
            (first as ExoPlayer).addListener(p4); ListenerRemover(6, first, p4) }
        11 -> { val p: Series = p1 as Series;
        (first as SeriesViewModel).setSearchInput(p.id); (third as MutableState<Boolean>).value = false; (second as Function1<Series, Any?>).invoke(p)
            Unit }
        10 -> { val p: Category = p1 as Category; (first as Function1<Category, Any?>).invoke(p)
            (second as MutableState<String?>).value = p.id; (third as MutableState<String?>).value = p.id; Unit }
        7 -> { val p: LazyItemsBuilder = p1 as LazyItemsBuilder; val items: List<Any?> = first as List<Any?>
        val exprs: Set<Any?> = second as Set<Any?>
        p.items(items.size, IndexedMapper(LambdaDispatch(19), items, 25), LazyItemFactory5(items, 10),
            composableLambdaInstance(-632812321, true, SelectableItemContent(items, exprs, third as Function1<Any?, Any?>)))
            Unit }
        // Mirrors the series branch: the movie id goes to selectMovie, the flag is cleared, then
        // the callback gets the movie.
        6 -> { val p: Movie = p1 as Movie; (first as LibraryViewModel).selectMovie(p.id); (third as MutableState<Boolean>).value = false; (second as Function1<Movie, Any?>).invoke(p)
            Unit }
        12 -> { val p: Portal = p1 as Portal;
        // The portal id is compared as a string: with id 7 and a set holding "7" the portal is
        // stored in third; otherwise it goes to the callback.
        if (((first as State<*>).value as Set<*>).contains(p.id.toString())) (third as MutableState<Portal?>).value = p
        else (second as Function1<Portal, Any?>).invoke(p)
            Unit }
        9 -> {
            val lifecycleEventHandler = LifecycleEventHandler(5, second as Context, third as MutableState<*>)
            (first as LifecycleOwner).lifecycle.addObserver(lifecycleEventHandler)
            ObserverDisposer(first, lifecycleEventHandler, 2)
        }
        // The flag starts false and is shared by the player listener and the coroutine launched on
        // MainScope; DisposableHandle2 receives the job, player and listener.
        15 -> { val flag = AtomicBoolean(false)
            val p3 = PlaybackFlagListener(flag)
            (first as ExoPlayer).addListener(p3)
            val job: Job = MainScope().launch(block = PlaybackWatchTask(flag, second as String, third as Function1<Any?, Any?>, null))
            DisposableHandle2(job, first, p3, 5) }
        else -> {
            // Any branch number not listed, such as 16, lands here and wires a LibVLC MediaPlayer
            // the same way, passing 1 where the Ijk branch passes 0.
            val disposableEffectScope = p1 as DisposableEffectScope
            val lifecycleEventHandler = LifecycleEventHandler(6, disposableEffectScope, second as MediaPlayer)
            (first as LifecycleOwner).lifecycle.addObserver(lifecycleEventHandler)
            PlayerReleaseEffect(first, lifecycleEventHandler, disposableEffectScope, second, third as LibVLC, 1)
        }
    }
}
