package app.core

import androidx.collection.MutableScatterSet

/**
 * Sequence body that yields every element held in an occupied slot of [source]'s set,
 * scanning its control words one group of eight slots at a time.
 */
internal fun <T> slotScanCollector(source: InitializeContinuation<T>): suspend SequenceScope<Any?>.() -> Unit = scan@{
    val set: MutableScatterSet<*> = source.set
    val values = set.b
    val controlWords = set.a

    var controlIndex = 0
    // Control words number one more than the groups scanned; fewer than two words means an empty
    // table and nothing is yielded.
    val lastGroup = controlWords.size - 2
    if (lastGroup < 0) return@scan

    while (true) {
        var word = controlWords[controlIndex]
        // Groups whose slots are all empty or deleted are skipped.
        if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            var bitIndex = 0
            // The final group is scanned one slot shorter.
            val bound = 8 - (controlIndex - lastGroup).inv().ushr(31)
            while (bitIndex < bound) {
                val byte = (word and 0xFFL)
                // A clear high bit marks an occupied slot; empty and deleted markers have it set.
                if (byte < 128L) {
                    // Slot index is the group index times eight plus the byte position.
                    yield(values[(controlIndex shl 3) + bitIndex])
                }

                word = word shr 8
                bitIndex++
            }

            if (bound != 8) return@scan
        }

        if (controlIndex == lastGroup) return@scan
        controlIndex++
    }
}
