package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * The onDispose of the DisposableEffects that add a listener to a player: it takes the listener off again.
 * [kind] picks the effect among the R8-merged ones (5 and 7: a Player.Listener, 15: an AnalyticsListener,
 * all from AppNavRouteFactory). The other kinds of the first commit belong to effects whose files are not in
 * the build (DispatchLambda, StateSetterAction3) and join with them.
 */
class DisposableResult(
    private val kind: Int,
    private val owner: Any?,
    private val subject: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5, 7 -> (owner as Player).removeListener(subject as Player.Listener)
            15 -> (owner as ExoPlayer).removeAnalyticsListener(subject as AnalyticsListener)
            else -> throw IllegalArgumentException("DisposableResult kind $kind")
        }
    }
}
