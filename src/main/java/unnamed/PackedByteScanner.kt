package unnamed

// Walks the packed control words of [table] and emits the value of every full slot,
// storing the slot index in [context] right before each emission.
suspend inline fun scanPackedBytes(table: ByteTable, context: ScanIndex, sink: Sink) {
    val bits = table.bits
    val wordEnd = bits.size - 2
    if (wordEnd < 0) return
    for (w in 0..wordEnd) {
        val byteCount = if (w < wordEnd) 8 else 7
        var bitmask = bits[w]
        // Words whose slots are all empty or deleted are skipped.
        if (((bitmask.inv() shl 7) and bitmask and -9187201950435737472L) != -9187201950435737472L) {
            repeat(byteCount) {
                if (bitmask and 0xFFL < 0x80L) {
                    context.index = (w shl 3) + it
                    sink.emit(table.values[context.index])
                }
                bitmask = bitmask shr 8
            }
        }
    }
}
