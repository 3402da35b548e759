/*
 * Kind 0 builds a string key, kind 1 saves a series progress fraction, and other kinds send movie
 * watch progress through the view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.prisator.x.client.data.session.SeriesProgressStore
import kotlinx.coroutines.launch

/**
 * Two-argument callback shared by several call sites; [kind] selects the behaviour.
 */
private class ProgressLambda(
    private val kind: Int,
    private val owner: Any,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // If owner maps p2 to "x" and p1 is 3, the result is "3_x".
        0 -> "${p1 as Int}_${(owner as (Any?) -> Any?)(p2)}"
        1 -> {
            val (pos, dur) = p1 as Long to (p2 as Long)
            // A zero duration is skipped so no division by zero happens; a position of 30 with a
            // duration of 120 stores 0.25.
            if (dur > 0) {
                SeriesProgressStore.set(owner as String, pos.toFloat() / dur)
            }
            Unit
        }
        else -> {
            val (pos, dur) = p1 as Long to (p2 as Long)
            val vm = owner as MovieViewModel
            val key = vm.currentId
            if (key != null) {
                val playing = CacheRegistry.CACHE[key]
                if (playing != null) {
                    vm.viewModelScope.launch {
                        updateWatchProgress(vm, playing, pos, dur)
                    }
                }
            }
            Unit
        }
    }
}
