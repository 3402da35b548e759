/*
 * Builds a pointer-input modifier tied to pointerState that reports taps through onTap. A trigger
 * state is shared between the DispatchLambda disposable effect and the StateCollectorAction
 * pointer block, and both are rebuilt only when pointerState or the scope changes.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import kotlinx.coroutines.CoroutineScope

class TapPressModifierFactory(
    val onTap: (Any?) -> Unit,
    val pointerState: MutableInteractionSource
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val scope: CoroutineScope = rememberCoroutineScope()
        val trigger = remember { mutableStateOf<Any?>(null) }
        // rememberUpdatedState keeps one State object across recompositions, so the remembered
        // pointer block is not rebuilt when onTap changes, yet it still sees the latest callback.
        val stateRef = rememberUpdatedState(onTap)

        val disposeEffect = remember(pointerState) {
            DispatchLambda(10, trigger, pointerState)
        }
        DisposableEffect(pointerState, disposeEffect as DisposableEffectScope.() -> DisposableEffectResult)

        val pointerAction = remember(scope, pointerState, stateRef) {
            StateCollectorAction(scope, trigger, pointerState, stateRef, null)
        }

        // The incoming modifier is not chained; the element alone is returned.
        return SuspendPointerInputElement(pointerState, null, null, pointerAction as suspend PointerInputScope.() -> Unit)
    }
}
