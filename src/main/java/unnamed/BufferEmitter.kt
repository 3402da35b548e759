/*
 * Emits the values of selected slots from a BitmaskTable to a Sink, reading the table's control
 * words eight bytes at a time. Each byte of a word is paired with one entry of values at index
 * word*8 + byte. A slot is emitted when its control byte is below 128. The scan visits words in
 * order and stops after the word at size-2.
 */
package unnamed

class BufferEmitter(private val source: BitmaskTable) {
    /** Emits the value of every slot whose control byte is below 0x80. */
    suspend fun emitTo(emitter: Sink) {
        val snapshot = source
        val values = snapshot.values
        val words = snapshot.words
        // The final word of the array is never scanned, and an array with fewer than two words
        // emits nothing.
        val lastWord = words.size - 2
        if (lastWord < 0) return

        var wordIndex = 0
        scan@ while (true) {
            var word = words[wordIndex]
            // The test is false only when every byte has its top bit set and bit 6 clear, so such
            // words are skipped without a byte-by-byte scan.
            val hasSignedByte = word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L
            if (hasSignedByte) {
                var byte = 0
                // The shifted sign bit is 1 only when wordIndex equals lastWord, so that word
                // scans 7 bytes and all earlier words scan 8.
                val maxBytes = 8 - ((wordIndex - lastWord).inv() ushr 31)
                while (byte < maxBytes && word and 255L >= 128L) {
                    word = word shr 8
                    byte++
                }
                if (byte < maxBytes) {
                    while (true) {
                        // For example, word 2 and byte 3 map to values[19].
                        emitter.emit(values[(wordIndex shl 3) + byte])
                        do {
                            byte++
                            word = word shr 8
                            if (byte >= maxBytes) {
                                // A partial word or the final scanned word ends the scan, and a
                                // full earlier word moves on to the next word.
                                if (maxBytes != 8 || wordIndex == lastWord) {
                                    return
                                }
                                wordIndex++
                                continue@scan
                            }
                        } while (word and 255L >= 128L)
                    }
                }
                if (maxBytes != 8) {
                    return
                }
            }
            if (wordIndex == lastWord) {
                return
            }
            wordIndex++
        }
    }
}
