package unnamed

/**
 * Handles one pointer gesture. After a down of pointer type 3 or 4 it waits while the pointer
 * stays pressed within the time limit and the slop. If the pointer moves beyond the slop in time
 * and [PortalsViewModel.shouldConsume] allows it, the pointer's changes are consumed until it is
 * no longer reported as pressed.
 */
internal class PortalCandidateCollector(private val viewModel: PortalsViewModel) {

    suspend fun PointerScope.collect() {
        val down = awaitMatching(true, Phase.Initial)
        if (!PointerTypes.same(down.type, 3) && !PointerTypes.same(down.type, 4)) return
        var phase = Phase.Initial
        // Width sits in the high 32 bits of packedSize and height in the low 32 bits.
        val inBounds = PackedOffset.x(down.position) >= 0f &&
            PackedOffset.x(down.position) < (owner.packedSize shr 32).toInt() &&
            PackedOffset.y(down.position) >= 0f &&
            PackedOffset.y(down.position) < (owner.packedSize and 0xffffffffL).toInt()
        // Downs outside the owner's bounds are watched in the Main phase unless acceptOutside is
        // set.
        if (!viewModel.acceptOutside && !inBounds) {
            phase = Phase.Main
        }
        var event = fetchCandidates(phase)
        while (true) {
            var match = event.changes.firstOrNull {
                !it.isConsumed() && RangeCheck.same(it.id, down.id) && it.pressed
            }
            if (match != null) {
                // A press at or past the timeout counts as no match, so the wait ends without
                // consuming.
                if (match.uptime - down.uptime < config().timeoutMillis()) {
                    if (!(PackedOffset.distance(PackedOffset.minus(match.position, down.position)) > config().slop())) {
                        // Still within the slop: keep waiting.
                        event = fetchCandidates(phase)
                        continue
                    }
                } else {
                    match = null
                }
            }
            // A match reaches here only after moving beyond the slop within the timeout, and
            // shouldConsume decides.
            if (match != null && viewModel.shouldConsume()) {
                match.consume()
                event = fetchCandidates(Phase.Initial)
                break
            }
            // A lifted, consumed, timed-out or refused pointer ends the gesture untouched.
            return
        }
        // From here every change of this pointer is consumed in the Initial phase until it lifts.
        while (true) {
            val match = event.changes.firstOrNull {
                !it.isConsumed() && RangeCheck.same(it.id, down.id) && it.pressed
            } ?: break
            match.consume()
            event = fetchCandidates(Phase.Initial)
        }
    }
}
