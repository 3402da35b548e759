package unnamed

private suspend fun scanBitmask(table: BitmaskTable, sink: Sink) {
    for (pi in 0..table.metadata.size - 2) {
        var slot = table.metadata[pi]
        // Skip groups whose control bytes are all empty or deleted; a byte below 0x80 marks a full slot.
        if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // The final scanned group reads only 7 of its 8 control bytes.
            val iterations = if (pi < table.metadata.size - 2) 8 else 7
            for (bi in 0 until iterations) {
                val c = 255L and slot
                if (c < 128) {
                    // Slot index is group times 8 plus byte, so group 2, byte 3 gives 19.
                    val index = (pi shl 3) + bi
                    sink.emit(KeyValueEntry(table.keys[index], table.values[index]))
                }
                slot = slot shr 8
            }
            if (iterations != 8) break
        }
        if (pi == table.metadata.size - 2) break
    }
}
