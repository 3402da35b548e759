package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

class TextAutoClearer(
    private val visibleText: MutableState<String?>,
    private val sourceText: State<String?>,
) {
    suspend operator fun invoke() {
        // Null or blank source text does nothing and leaves the visible text and recorder error
        // unchanged.
        if (sourceText.value == null || sourceText.value.isNullOrBlank()) {
            return
        }

        // Show the text for six seconds, then clear it and the recorder's error
        visibleText.value = sourceText.value
        delay(6000L)

        visibleText.value = null
        StreamRecorder.mutableErrorFlow.value = null
    }
}
