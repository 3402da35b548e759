/*
 * Runs tap detection in the gesture scope, passing taps to callback through CallbackAdapter.
 */
package unnamed

internal class ScopedLauncher(
    private val callback: () -> Unit
) {
    suspend operator fun GestureScope.invoke() {
        TapDetector.detect(this, onTap = CallbackAdapter(callback, 5))
    }
}
