/*
 * Forwards gestureState and the target's value to one scroll-step call.
 */
package unnamed

suspend fun dismissSheet.animateScrollStep(position: FlingTarget): Any? = androidx.compose.foundation.gestures.a.a(gestureState, position.value)
