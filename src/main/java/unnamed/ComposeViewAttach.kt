/*
 * Wraps the host's view, optionally starts a debug monitor, hands the wrapper to onMain, records
 * it on root, then attaches it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.composeViewAttach(
    ui: ComposeHost,
    onMain: ((Any?) -> Any?)?,
    root: AttachmentHolder,
    transitionDirInSprite: ViewCallbacks,
) {
    val border = ui.view
    val lf = DelegatingRunnable(border)
    val attached = AttachedView(ui.view, ViewCallbacksAdapter(transitionDirInSprite), lf)
    if (DebugFlags.enabled) launch(block = AttachmentMonitor(root, lf, null) as suspend CoroutineScope.() -> Unit)
    onMain?.invoke(attached)
    root.attached = attached
    // Clearing root before rethrowing stops it from pointing at a view whose attach failed.
    try { ui.attach(attached) } catch (e: Throwable) { root.attached = null; throw e }
}
