package unnamed

import kotlinx.coroutines.CoroutineScope

// One LockedDensity is built up front and shared by every run of the block handed to launchWithRetry.
suspend inline fun CoroutineScope.runScoped(
    scope: CompositionScope,
    noinline reconcile: suspend PdfRenderState.() -> Any?,
    noinline dispatch: suspend () -> Unit,
    noinline loadFailure: suspend () -> Unit,
    noinline emitFailure: suspend () -> Unit,
) {
    val shadows = LockedDensity(scope)
    scope.launchWithRetry {
        handleRound(this@runScoped, reconcile, dispatch, loadFailure, emitFailure, shadows)
    }
}
