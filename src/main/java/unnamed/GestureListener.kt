/*
 * Runs detectGestures in the receiving scope and passes each reported value to onGesture.
 */
package unnamed

class GestureListener(private val onGesture: (Any?) -> Unit) {
    suspend fun GestureScope.listen() {
        detectGestures { onGesture(it) }
    }
}
