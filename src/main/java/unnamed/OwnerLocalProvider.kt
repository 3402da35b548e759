/*
 * Resolves the current LifecycleOwner2 for a composable: first the LocalOwner value, then the
 * first owner found walking up the view tree from LocalView, then the context chain from
 * LocalContext.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object OwnerLocalProvider {
    val LocalOwner: ProvidableCompositionLocal<LifecycleOwner2?> =
        compositionLocalOf(defaultFactory = NodeFactory.defaultOwner as () -> LifecycleOwner2?)

    @get:Composable
    val current: LifecycleOwner2?
        get() {
            val owner = LocalOwner.current
            // The view walk steps with ViewTreeOwnerKey.parentOf and keeps the first non-null
            // ownerOf result.
            val value = owner ?: ViewTreeUtils.firstOrNull(
                ViewTreeUtils.mapNotNull(
                    ViewTreeUtils.generateFrom(LocalView.current, ViewTreeOwnerKey.parentOf),
                    ViewTreeOwnerKey.ownerOf
                )
            )
            if (value != null) return value as LifecycleOwner2?
            var ctx: Context? = LocalContext.current
            // Unwraps base contexts until one is an owner or is no longer a ContextWrapper.
            while (ctx is ContextWrapper && ctx !is LifecycleOwner2) {
                ctx = ctx.baseContext
            }
            // Only a wrapper context that is itself an owner counts.
            return if (ctx is ContextWrapper) ctx as LifecycleOwner2? else null
        }
}
