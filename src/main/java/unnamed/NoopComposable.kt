package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of DisposableEffect blocks whose onDispose does nothing (SelectorLambda kind 1,
 * StateSetterLambda); R8 merged them into one class, the kind telling the blocks apart.
 */
class NoopComposable(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}
