/*
 * Picks an action by the counted end position of the key's value and runs it. A position within
 * the source length indexes count directly. Beyond that, position 0 builds a fallback from the
 * snapshot's low 32 packed bits, and any other position uses the previous entry.
 */
package unnamed

suspend fun viewportRenderCoroutine(
    queue: ActionQueue,
    key: EditorValue,
    holder: StoreSnapshot,
    state: StoreState,
    sizeCalc: ReconcileDispatcher
) {
    val snapshot = holder.value
    val count = state.value
    val code = sizeCalc.count(RangeMath.end(key.value))
    val action = if (code < count.result.input.source.length) {
        count[code]
    } else {
        val raw = snapshot.width
        val cols = snapshot.height
        val padding = snapshot.scale
        if (code == 0) {
            val packed = DensityFallback.pack(raw, cols, padding)
            Action(0f, 0f, 1f, (packed and 0xFFFFFFFFL).toInt())
        } else {
            count[code - 1]
        }
    }
    queue.runAll(action)
}
