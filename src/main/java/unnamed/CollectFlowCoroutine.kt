package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Reenvía cada valor del flujo al contenedor. */
@Suppress("unused")
private suspend fun CollectFlowCoroutine(touchTokenFlow: StateFlow<String?>, tokenHolder: FloatStateHolder) {
    // Collecting a StateFlow never completes, so this suspends until cancelled.
    touchTokenFlow.collect { token ->
        tokenHolder.update(token)
    }
}
