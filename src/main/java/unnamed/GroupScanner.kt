package unnamed

/**
 * Passes every element stored in a full slot of the table to the sink, group by group.
 */
class GroupScanner(private val t: BitmaskTable) : suspend (Sink) -> Unit {

    override suspend fun invoke(s: Sink) {
        val slots = t.slotStorage
        val meta = t.metadata
        // With fewer than two metadata words nothing is scanned.
        val last = meta.size - 2
        if (last < 0) return
        var g = 0
        while (true) {
            var m = meta[g]
            // Groups that hold no full slot are skipped
            if (((m.inv() shl 7) and m and 0x8080808080808080uL.toLong()) !=
                0x8080808080808080uL.toLong()
            ) {
                // Only the first seven bytes of the final group are scanned
                val limit = 8 - ((g - last).inv() ushr 31)
                for (i in 0 until limit) {
                    // A low byte below 128 marks a full slot, whose element sits at index g * 8 +
                    // i.
                    if ((m and 0xFF) < 128) {
                        s.put(slots[(g shl 3) + i])
                    }
                    m = m shr 8
                }
                if (limit != 8) return
            }
            if (g == last) return
            g++
        }
    }
}
