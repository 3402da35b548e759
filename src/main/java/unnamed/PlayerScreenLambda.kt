/*
 * Bundles several unrelated callbacks into one function object, and util picks which body invoke
 * runs. They fill lazy lists, map a horizontal touch offset to a position within durationMs, or
 * register a listener on an ExoPlayer and start a coroutine. The fields subject and extra are
 * untyped, and each branch casts them as it needs. A constructor argument of the wrong type
 * therefore fails only when invoke runs. The second constructor fixes util at 2, and the others
 * take it from the caller.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.media3.exoplayer.ExoPlayer
import com.prisator.x.client.data.model.Season
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

// util selects which of the lambda bodies in invoke runs.
class PlayerScreenLambda private constructor(
    private val util: Int,
    private val durationMs: Long,
    private val subject: Any?,
    private val extra: Any?,
) : (Any?) -> Any? {

    constructor(durationMs: Long, subject: Any?, extra: State<*>, util: Int) :
        this(util, durationMs, subject, extra as Any?)

    constructor(extra: (Any?) -> Any?, durationMs: Long, subject: MutableState<*>) :
        this(2, durationMs, subject as Any?, extra as Any?)

    constructor(subject: Any?, durationMs: Long, extra: (Any?) -> Any?, util: Int) :
        this(util, durationMs, subject, extra as Any?)

    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (util) {
        // Adds one item per episode. The item factory and body both get the episode list, and
        // extra is passed to each item as its callback.
        0 -> {
            val pr = p1 as LazyListScope
            val season = subject as Season
            pr.items(
                count = season.episodes.size,
                key = null,
                contentType = ListItemAction(season.episodes, 25),
                itemContent = composableLambdaInstance(
                    -1091073711, true,
                    EpisodeItemLambda(season.episodes, durationMs, extra as (Any?) -> Any?, season)
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
        1 -> {
            (p1 as Offset).x.let {
                // Turns x into a fraction of the value in subject. For example, x = 300 with a
                // value of 1200 gives 0.25, and with durationMs 60000 the target is 15000. A value
                // of 0 gives Infinity for positive x, which clamps to durationMs. For x = 0 it
                // gives NaN, which stays NaN through coerceIn and becomes 0 after toLong.
                val snapped = it / (subject as MutableState<Int>).value
                // Clamping keeps a touch left of the start or past the end within 0..durationMs.
                val target = (snapped.coerceIn(0f, 1f) * durationMs).toLong()
                (extra as MutableLongState).longValue = target
            }
        }
        // Computes the same position as branch 1, but hands it to a callback instead of writing it
        // into state.
        2 -> {
            (p1 as Offset).x.let {
                val v = ((it / (subject as MutableState<Int>).value).coerceIn(0f, 1f)) * durationMs
                (extra as (Any?) -> Any?)(v.toLong())
                // The callback's result is dropped, so this branch always returns Unit.
                Unit
            }
        }
        // Puts one sticky header above a list that has one item per entry in themeOptions.
        3 -> {
            val pr = p1 as LazyListScope
            pr.stickyHeader(
                key = null,
                contentType = null,
                content = composableLambdaInstance(
                    -1574894180, true,
                    SeasonHeaderLambda(durationMs, subject as WallpaperOption)
                ) as @Composable LazyItemScope.() -> Unit,
            )
            pr.items(
                count = ThemesPanelKt.themeOptions.size,
                key = null,
                contentType = LazyItemFactory5(ThemesPanelKt.themeOptions, 29),
                itemContent = composableLambdaInstance(
                    -632812321, true,
                    ThemeListLambda(ThemesPanelKt.themeOptions, extra as State<*>)
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
        else -> {
            // This flag is shared by the player listener and the coroutine, so both see the same
            // value.
            val ab = AtomicBoolean(false)
            val listener = PlayerListener(ab)
            (subject as ExoPlayer).addListener(listener)
            // MainScope creates a fresh scope that no composition owns, so the job runs until
            // something cancels it. The returned handle is given the job, player and listener.
            val job = MainScope().launch(
                block = FirstFrameWatchdog2(durationMs, ab, extra as (Any?) -> Any?, null)
                    as suspend CoroutineScope.() -> Unit
            )
            DisposableHandle2(job, subject, listener, 4)
        }
    }
}
