package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import com.prisator.x.client.R

/**
 * Waits until [recomposer] has completed, then removes the composition context tag from [view]
 * unless the tag has meanwhile been set to another recomposer.
 */
private suspend fun viewCompositionCleanup(
    recomposer: Recomposer,
    view: View
) {
    try {
        recomposer.join()
    } finally {
        // finally also runs when the waiting coroutine is cancelled, so the tag may be cleared
        // before the recomposer completes.
        if (AnimatorScaleFlows.findCompositionContext(view) === recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
