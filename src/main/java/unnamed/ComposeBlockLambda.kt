/*
 * Supplies the bodies of several Compose blocks through one function object: the integer tag
 * chosen at construction picks a branch of invoke, and the four untyped slots carry that branch's
 * captured values, which are cast back on every call. The two secondary constructors fix the slot
 * order and the tag for the category list (0) and the catalogue grid (3). Every other tag needs
 * the primary constructor, with slots whose types match the casts in its branch.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.prisator.x.client.data.model.Category
import com.prisator.x.client.data.model.ContentKind
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// One lambda class serving several Compose blocks; [kind] selects the block and p0..p3 hold its captured values.
class ComposeBlockLambda(
    private val p0: Any?,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val kind: Int,
) : (Any?) -> Any {

    // CategoryList captured bag
    constructor(
        categories: State<List<Category>>,
        vm: HiddenCategoriesController,
        kind: ContentKind,
        selectedId: State<Long?>,
    ) : this(categories, selectedId, vm, kind, 0)

    // Catalogue grid captured bag
    constructor(
        flow: State<List<CatalogueRow>>,
        vm: PortalBrowserViewModel,
        favoriteIds: State<Set<Long>>,
        play: MutableState<CatalogueRow?>,
    ) : this(flow, favoriteIds, vm, play, 3)

    /**
     * Each branch first casts its argument to the scope its block runs in, so building a tag with
     * slots of the wrong types fails with ClassCastException at the first cast. The list, grid and
     * entry branches return Unit, while the two disposable-effect branches return the onDispose
     * result.
     */
    override fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> {
                val scope = p as androidx.compose.foundation.lazy.LazyListScope
                // The State is read when invoke runs, so the list is taken at that moment, whereas
                // the selected id is read inside each item.
                val list = (p0 as State<List<Category>>).value
                // Keying by category id keeps an item's state with its category when the list
                // reorders, so ids must be unique. Hiding passes true with the captured content
                // kind, and a click passes the row index rather than the id.
                scope.itemsIndexed(list, key = { _, c -> c.id }) { idx, c ->
                    CategoryItem(c, c.id == (p1 as State<Long?>).value, { (p2 as HiddenCategoriesController).setHidden(c.id, c.name, p3 as ContentKind, true) }) { (p2 as HiddenCategoriesController).onClick(idx) }
                }
                Unit
            }
            1 -> {
                val scope = p as LazyListScope
                val items = p0 as List<CatalogueRow>
                // Keys join kind and id, so two rows with the same id under different kinds still
                // get different keys.
                scope.itemsIndexed(items, key = { _, r -> "${r.kind}:${r.id}" }) { _, r ->
                    CatalogueItem(r, p1 as Map<ContentKind, Int>, p2 as (CatalogueRow) -> Unit, p3 as (CatalogueRow) -> Unit)
                }
                Unit
            }
            2 -> {
                // Appends the tapped string to the active entry: the first while waitingConfirm is
                // 0, otherwise the second. An entry that is already 4 long ignores the tap. For
                // example, first entry "123" plus "4" becomes "1234", the error is cleared and
                // waitingConfirm becomes 1, so later taps fill the second entry. The second entry
                // never changes the flag.
                val n = p as String
                val waitingConfirm = p0 as MutableState<Int>
                val firstEntry = p1 as MutableState<String>
                val secondEntry = p2 as MutableState<String>
                val lastError = p3 as MutableState<String?>
                val s = if (waitingConfirm.value == 0) firstEntry.value else secondEntry.value
                if (s.length < 4) {
                    val next = s + n
                    if (waitingConfirm.value == 0) firstEntry.value = next else secondEntry.value = next
                    lastError.value = null
                    if (next.length == 4 && waitingConfirm.value == 0) waitingConfirm.value = 1
                }
                Unit
            }
            3 -> {
                val scope = p as LazyGridScope
                val items = (p0 as State<List<CatalogueRow>>).value
                // Favourite state is read per card. Playing writes the row into the shared
                // MutableState, while the favourite and hide actions go through the view model.
                scope.items(items, key = { r -> "${r.kind}:${r.id}" }) { row ->
                    MovieCard(row = row, fav = row.id in (p1 as State<Set<Long>>).value, agePin = (p2 as PortalBrowserViewModel).pin, onPlay = { (p3 as MutableState<CatalogueRow?>).value = row }, onFav = { (p2 as PortalBrowserViewModel).toggleFav(row.id) }, onHide = { (p2 as PortalBrowserViewModel).setHidden(row, true) })
                }
                Unit
            }
            4 -> {
                val scope = p as DisposableEffectScope
                val player = p0 as ExoPlayer
                val onReady = p1 as (Long) -> Unit
                val onError = p2 as () -> Unit
                val fired = p3 as AtomicBoolean
                // fired is shared with the watchdog below, and getAndSet lets only the first of
                // the three triggers call onReady, passing the player's duration at that moment.
                // Errors are not gated by it.
                val listener = object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        if (state == Player.STATE_READY && !fired.getAndSet(true)) onReady(player.duration)
                    }
                    override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying && !fired.getAndSet(true)) onReady(player.duration) }
                    override fun onPositionDiscontinuity(old: Player.PositionInfo, nu: Player.PositionInfo, reason: Int) {
                        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && !fired.getAndSet(true)) onReady(player.duration)
                    }
                    override fun onPlayerError(error: PlaybackException) { onError() }
                }
                player.addListener(listener)
                // Polls once a second on the main dispatcher as a fallback: once the duration
                // turns positive and no ready call has happened yet, it marks fired and reports.
                val watchdog = MainScope().launch {
                    while (isActive) { delay(1000); if (!fired.get() && player.duration > 0L) { fired.set(true); onReady(player.duration) } }
                }
                // Teardown stops polling, detaches the listener and then releases the player, so
                // the player cannot be used after this effect leaves composition.
                scope.onDispose { watchdog.cancel(); player.removeListener(listener); player.release() }
            }
            else -> {
                val scope = p as DisposableEffectScope
                // once is created on each run of the effect, while ksnap lives outside it and
                // keeps its value across runs.
                val once = AtomicBoolean(false)
                val capturedKey = p1 as String
                val ksnap = p2 as AtomicLong
                val loggedInto = p0 as ExoPlayer
                val onReadyRef = p3 as MutableState<(() -> Unit)?>
                val listener = object : Player.Listener {
                    // The callback is read from the state when it fires, so the latest lambda
                    // runs. A null value still uses up the single shot.
                    private fun emitReady() { if (!once.getAndSet(true)) onReadyRef.value?.invoke() }
                    override fun onPlaybackStateChanged(state: Int) {
                        if (state == Player.STATE_READY) {
                            val d = loggedInto.duration
                            // Only positive durations are stored, so an earlier value is kept
                            // while the duration is still unknown.
                            if (d > 0L) {
                                ksnap.set(d)
                            }
                            emitReady()
                        }
                    }
                    override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) ksnap.set(loggedInto.duration); emitReady() }
                    override fun onPositionDiscontinuity(old: Player.PositionInfo, nu: Player.PositionInfo, reason: Int) { if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) emitReady() }
                }
                loggedInto.addListener(listener)
                // Unlike tag 4, disposal only detaches the listener and leaves the player to its
                // owner.
                scope.onDispose { loggedInto.removeListener(listener) }
            }
        }
    }
}
