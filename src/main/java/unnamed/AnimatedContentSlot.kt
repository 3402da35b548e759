/*
 * Renders one keyed child of an animated container: it installs a disposable effect, stores the
 * scope's target size under the key, then calls the content with a remembered slot scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

class AnimatedContentSlot(
    private val items: SnapshotStateList<Any?>,
    private val key: Any?,
    private val transition: ContentSizeAnimator,
    private val content: @Composable (SlotScope, Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The effect object is remembered per items, key and transition, and the effect restarts
        // whenever scope changes; the later cast throws if scope is another implementation.
        DisposableEffect(
            scope,
            remember(items, key, transition) { MultiCaseLambda(items, key, transition, 1) },
        )
        // Record the target size of this slot under its key.
        transition.animations.set(key, (scope as AnimatedVisibilityScopeImpl).targetSize)
        val state = remember { SlotScope() }
        content(state, key)
    }
}
