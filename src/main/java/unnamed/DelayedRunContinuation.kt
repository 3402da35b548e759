/*
 * When invoked, builds an Nh0 from a Cr0 and a jd, both built from the target state, and passes it
 * with the drag scope to GI0.m.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DelayedRunContinuation(
    private val dragScope: IB0, private val targetState: uF0, private val retainFlag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val observer = Cr0(targetState, retainFlag)
        val callback = jd(targetState, 5)
        val gesture = Nh0(observer, callback, null)
        GI0.m(dragScope, gesture)
    }
}
