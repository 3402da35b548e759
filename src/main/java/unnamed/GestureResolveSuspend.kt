/*
 * Classifies a pointer gesture as drag, up or cancel. A drag needs a drag-start candidate within
 * the timeout, and allowsDrag must also pass. Otherwise the first layout entry decides between up,
 * which releases it, and cancel.
 */
package unnamed

suspend fun GestureScope.resolveGesture(
    timeout: Long,
    settings: GestureSettings,
): GestureOutcome {
    val dragCandidate = awaitWithTimeout(timeout) { candidate ->
        candidate.isDragStart(settings.threshold)
    }

    if (dragCandidate != null && allowsDrag(settings.threshold)) {
        return GestureOutcome.Drag
    }

    val upCandidate = event.layouts.list.first() as Candidate
    return if (upCandidate.isUp()) {
        upCandidate.release()
        GestureOutcome.Up
    } else {
        GestureOutcome.Cancel
    }
}
