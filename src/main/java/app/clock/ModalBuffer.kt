package app.clock

import android.content.res.TypedArray
import android.util.SparseArray
import cipher.TextCipher
import crypto.SensitiveKeys
import encryption.ModeMapping
import enums.EnumOrdinals
import gapbuffer.GapBuffer
import iteration.CharSequenceIterator
import seeking.SearchResult
import seeking.StreamInput
import seeking.TimestampSeeker
import styling.TypedArrayWrapper
import transport.TransportPackets
import unicode.CodePoints
import widget.WidgetHost
import java.text.BreakIterator
import java.util.Arrays
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Holds [data], [extra], [start] and [end], whose meaning depends on [mode].
 */
class ModalBuffer : TimestampSeeker {
    /**
     * Fixed at construction. Methods cast data and extra to the types of their own mode, so a call
     * in another mode throws ClassCastException.
     */
    val mode: Int
    var data: Any? = null
    var extra: Any? = null
    var start: Int = 0
    var end: Int = 0

    /**
     * Creates an instance in mode 0 with room for 10 timestamped values.
     */
    constructor() {
        // A timestamp ring buffer: start is the index of the oldest entry and end is the entry
        // count.
        mode = 0
        this.data = LongArray(10)
        this.extra = arrayOfNulls<Any>(10)
    }

    /**
     * Creates an instance in mode 6 holding a byte matrix filled with -1.
     *
     * @param text The characters whose bits are placed.
     * @param columns The number of columns.
     * @param rows The number of rows.
     */
    constructor(text: String, columns: Int, rows: Int) {
        mode = 6
        this.data = text
        this.end = columns
        this.start = rows
        // The matrix is columns * rows bytes. -1 marks cells not yet written, because setBit only
        // writes 0 or 1.
        val e = ByteArray(this.end * rows)
        this.extra = e
        Arrays.fill(e, (-1).toByte())
    }

    /**
     * Creates an instance in mode 1.
     *
     * [positionsUs] must hold three values for every two values of [timesUs].
     */
    constructor(maxNumKeyframes: Int, durationUs: Int, positionsUs: FloatArray, timesUs: FloatArray) {
        mode = 1
        start = maxNumKeyframes
        // Compared as Long so the products cannot overflow Int. Example: 6 positions need 4 times.
        Utils.checkArgument(positionsUs.size * 2L == timesUs.size * 3L)
        data = positionsUs
        extra = timesUs
        end = durationUs
    }

    /**
     * Creates an instance in mode 2 from the arrays of [source].
     *
     * @param source The instance to copy from.
     */
    constructor(source: ModalBuffer) {
        mode = 2
        // start is the number of triples in the source positions.
        start = (source.data as FloatArray).size / 3
        data = Utils.createBuffer(source.data as FloatArray)
        extra = Utils.createBuffer(source.extra as FloatArray)
        // Maps a source end of 1 to 5, 2 to 6, and any other value to 4.
        val headerDataVersion = source.end
        if (headerDataVersion != 1) {
            if (headerDataVersion != 2) {
                end = 4
            } else {
                end = 6
            }
        } else {
            end = 5
        }
    }

    /**
     * Creates an empty instance in the given mode.
     *
     * @param mode The mode of the new instance.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Creates an instance in mode 3 that iterates over the words of [text].
     *
     * @param text The text to iterate over.
     * @param index The position the iteration starts from.
     * @param locale The locale for word boundaries.
     */
    constructor(text: CharSequence, index: Int, locale: Locale) {
        mode = 3
        data = text
        if (text.length < 0) {
            throw IllegalArgumentException("input start index is outside the CharSequence".toString())
        }
        if (index < 0 || index > text.length) {
            throw IllegalArgumentException("input end index is outside the CharSequence".toString())
        }
        val bg: BreakIterator = BreakIterator.getWordInstance(locale)
        extra = bg
        start = max(0, -50)
        // The word window ends 50 characters past index, capped at the text length.
        end = min(text.length, index + 50)
        bg.setText(CharSequenceIterator(index, text))
    }

    /**
     * Creates an instance in mode 7 that searches transport stream packets.
     *
     * @param packetId The id of the packets to read timestamps from.
     * @param converter Converts packet timestamps into times.
     */
    constructor(packetId: Int, converter: TimestampConverter) {
        mode = 7
        start = packetId
        data = converter
        // At most 600 transport packets of 188 bytes (112800 bytes) are read per search.
        end = 188 * 600
        extra = ParsableBuffer()
    }

    /**
     * Creates an instance in mode 8 that reads two resource ids from [attributes].
     */
    constructor(host: WidgetHost, attributes: TypedArrayWrapper) {
        mode = 8
        data = SparseArray<Any?>()
        extra = host
        val typedArray = attributes.typedArray as TypedArray

        // getResourceId returns 0 when an attribute is absent.
        start = typedArray.getResourceId(26, 0)
        end = typedArray.getResourceId(50, 0)
    }

    /**
     * Adds a value with its timestamp to the buffer.
     *
     * @param timestamp The timestamp of the value.
     * @param value The value to add.
     */
    @Synchronized
    fun add(timestamp: Long, value: Any?) {
        if (end > 0) {
            // Ensure the entry we are about to add has larger timestamp than the last entry.
            val latestIndex = (start + end - 1) % (extra as Array<Any?>).size
            // Timestamps must strictly increase, so an equal timestamp also clears the buffer.
            if (timestamp <= (data as LongArray)[latestIndex]) {
                // Otherwise the buffer starts over.
                clear()
            }
        }
        grow()
        // Wraps around the capacity. Example: capacity 10, start 7, end 5 gives index 2.
        val insertionIndex = (start + end) % (extra as Array<Any?>).size
        (data as LongArray)[insertionIndex] = timestamp
        (extra as Array<Any?>)[insertionIndex] = value
        end = end + 1
    }

    /**
     * Checks that the offset is in the range [start, end].
     *
     * @param offset The offset to check.
     * @throws IllegalArgumentException If the offset is not within the valid range.
     */
    fun checkOffset(offset: Int) {
        // Both ends of the range are valid offsets.
        if (offset > end || start > offset) {
            throw IllegalArgumentException(StringBuilder().apply {
                append("Invalid offset: ")
                append(offset)
                append(". Valid range is [")
                append(start)
                append(" , ")
                append(end)
                append(']')
            }.toString())
        }
    }

    /**
     * Clears the buffer.
     */
    @Synchronized
    fun clear() {
        start = 0
        end = 0
        // Timestamps are left in place. They are unreachable while end is 0.
        Arrays.fill(extra as Array<Any?>, null)
    }

    /**
     * Decrypts the given text if it is recognized as encrypted.
     *
     * @param cipherText The text to decrypt.
     * @param key The key the text belongs to.
     * @return The decrypted text, or the given text if it is left as is.
     */
    fun decrypt(cipherText: String, key: String): String {
        var text = cipherText
        if (com.facebook.appevents.j.j(text)) {
            val mapping = ModeMapping.table[EnumOrdinals.ordinalOf(start)]
            val secret = extra as String
            val cipher = data as TextCipher
            // Mapping 1 decrypts only keys in SensitiveKeys.keys. Other mappings decrypt any text
            // that passes the check.
            when (mapping) {
                1 -> if (SensitiveKeys.keys.contains(key)) {
                    return cipher.decrypt(text, secret)
                }

                else -> text = cipher.decrypt(text, secret)
            }
        }
        return text
    }

    /**
     * Doubles the capacity when the buffer is full, moving the first entry to index 0.
     */
    fun grow() {
        val currentSize = (extra as Array<Any?>).size
        // Grows only when every slot holds an entry.
        if (end < currentSize) {
            return
        }
        val newSize = currentSize * 2
        val newTimestamps = LongArray(newSize) { 0 }
        val newEntries = arrayOfNulls<Any>(newSize)
        // Unrolls the ring into the new array. Example: capacity 10, start 7 copies slots 7..9 to
        // 0..2, then 0..6 to 3..9, in a 20-slot array.
        val offset = currentSize - start
        System.arraycopy(data as LongArray, start, newTimestamps, 0, offset)
        System.arraycopy(extra as Array<Any?>, start, newEntries, 0, offset)
        if (start > 0) {
            System.arraycopy(data as LongArray, 0, newTimestamps, offset, start)
            System.arraycopy(extra as Array<Any?>, 0, newEntries, offset, start)
        }
        data = newTimestamps
        extra = newEntries
        start = 0
    }

    /**
     * Encrypts the given text if its key requires it and it is not encrypted yet.
     *
     * @param plainText The text to encrypt.
     * @param key The key the text belongs to.
     * @return The encrypted text, or the given text if it is left as is.
     */
    fun encrypt(plainText: String, key: String): String {
        return when (ModeMapping.table[EnumOrdinals.ordinalOf(start)]) {
            1 -> {
                // Text that already passes the check is returned as is, so repeated calls never
                // encrypt twice.
                if (SensitiveKeys.keys.contains(key) && !com.facebook.appevents.j.j(plainText)) {
                    (data as TextCipher).encrypt(plainText, extra as String)
                } else {
                    plainText
                }
            }

            else -> plainText
        }
    }

    override fun searchForTimestamp(
        input: StreamInput,
        position: Long,
    ): SearchResult {
        val seekedOffset = input.position
        // Reads fewer than end bytes near the end of the input.
        val sizeToRead = min(end.toLong(), input.length - seekedOffset).toInt()
        val searchBuffer = extra as ParsableBuffer
        searchBuffer.reset(sizeToRead)
        input.peekFully(searchBuffer.data, 0, sizeToRead, false)
        val searchLimit = searchBuffer.limit
        var result = -1L
        var packetPosition = -1L
        // Stays TIME_UNSET until a packet with a timestamp is found.
        var synchBytesPosition = TIME_UNSET
        while (searchBuffer.bytesLeft() >= 188) {
            val bytes = searchBuffer.data
            // Skip to the next sync byte.
            var startOfPacket = searchBuffer.position
            while (startOfPacket < searchLimit && bytes[startOfPacket] != 71.toByte()) {
                startOfPacket++
            }
            val endOfPacket = startOfPacket + 188
            // An incomplete packet at the end of the window ends the search.
            if (endOfPacket > searchLimit) {
                break
            }
            val timestampAtPacket = TransportPackets.readTimestamp(searchBuffer, startOfPacket, start)
            if (timestampAtPacket != TIME_UNSET) {
                val timestampTimeUs = (data as TimestampConverter).adjust(timestampAtPacket)
                // The first timestamp past the target gives -1 with that time if no earlier
                // timestamp was seen. Otherwise it gives 0 at the previous timestamped packet.
                if (timestampTimeUs > position) {
                    return if (synchBytesPosition == TIME_UNSET) {
                        SearchResult(-1, timestampTimeUs, seekedOffset)
                    } else {
                        SearchResult(0, TIME_UNSET, seekedOffset + packetPosition)
                    }
                } else if (100000L + timestampTimeUs > position) {
                    return SearchResult(0, TIME_UNSET, seekedOffset + startOfPacket)
                }
                synchBytesPosition = timestampTimeUs
                packetPosition = startOfPacket.toLong()
            }
            searchBuffer.setPosition(endOfPacket)
            result = endOfPacket.toLong()
        }
        // Every timestamp read was at or before the target: -2 with the last time, at the offset
        // after the last packet read.
        return if (synchBytesPosition != TIME_UNSET) {
            SearchResult(-2, synchBytesPosition, seekedOffset + result)
        } else SearchResult.NOT_FOUND
    }

    override fun reset() {
        val emptyBytes: ByteArray = Constants.EMPTY_BYTES
        (extra as ParsableBuffer).reset(emptyBytes, emptyBytes.size)
    }

    /**
     * Returns the number of characters that a call to `toString()` returns in mode 4.
     *
     * @return The length of the text.
     */
    fun length2(): Int {
        val gapBuffer = extra as GapBuffer?
        if (gapBuffer == null) {
            return (data as String).length
        }
        // Example: data length 100, start 10, end 30, capacity 255, gapLength 200 gives 80 + 55 =
        // 135.
        val baseLength = (data as String).length - (end - start)
        val gapLength: Int = gapBuffer.gapLength()
        return baseLength + (gapBuffer.capacity - gapLength)
    }

    /**
     * Whether the code point before [x] is a letter or digit.
     *
     * @param x The offset to check.
     */
    fun isWordStart(x: Int): Boolean {
        // Needs x >= start + 1 so that a code point before x exists inside the window.
        return x <= end && start + 1 <= x && Character.isLetterOrDigit(Character.codePointBefore(data as CharSequence, x))
    }

    /**
     * Whether the code point before [away] is a space.
     *
     * @param away The offset to check.
     */
    fun isSpaceBefore(away: Int): Boolean {
        return if (away > end || start + 1 > away) false else CodePoints.isSpace(Character.codePointBefore(data as CharSequence, away))
    }

    /**
     * Whether the code point at [offset] is a letter or digit.
     */
    fun isWordCharAt(offset: Int): Boolean {
        return offset < end && start <= offset && Character.isLetterOrDigit(Character.codePointAt(data as CharSequence, offset))
    }

    /**
     * Whether the code point at [index] is a space.
     *
     * @param index The offset to check.
     */
    fun isSpaceAt(index: Int): Boolean {
        return if (index >= end || start > index) false else CodePoints.isSpace(Character.codePointAt(data as CharSequence, index))
    }

    /**
     * Sets one cell of the matrix to one bit of a character, wrapping negative coordinates.
     *
     * @param x The row of the cell.
     * @param y The column of the cell.
     * @param bitIndex The index of the character in [data].
     * @param position The bit of the character, 1 being the highest.
     */
    fun setBit(x: Int, y: Int, bitIndex: Int, position: Int) {
        var x = x
        var y = y
        if (x < 0) {
            x += start
            // A negative row wraps by the row count and shifts the column. Example: 10 rows shift
            // it by 4 - 14 % 8 = -2.
            y += 4 - (start + 4) % 8
        }
        val w = end
        if (y < 0) {
            y += w
            x += 4 - (w + 4) % 8
        }
        // Position 1 tests mask 128, position 8 tests mask 1.
        val bitValue =
            if (((data as CharSequence)[bitIndex].code and (1 shl (8 - position))) == 0) 0 else 1
        // Row-major index. A cell still outside the matrix after wrapping throws
        // ArrayIndexOutOfBoundsException.
        val cellIndex = x * w + y
        (extra as ByteArray)[cellIndex] = bitValue.toByte()
    }

    /**
     * Removes all entries with a timestamp up to the given one.
     *
     * @param timestamp The timestamp up to which the entries will be removed.
     * @return The last removed element, or null if no element was removed.
     */
    @Synchronized
    fun pop(timestamp: Long): Any? {
        return popUntil(timestamp, true)
    }

    /**
     * Removes entries while their timestamp is not after the given one; unless [inclusive],
     * a later entry is removed too while it is closer than the previous one.
     *
     * @param timestamp The timestamp to compare with.
     * @param inclusive Whether only entries not after the timestamp are removed.
     * @return The last element that was removed, or null if no element was removed.
     */
    fun popUntil(timestamp: Long, inclusive: Boolean): Any? {
        var lastObj: Any? = null
        // Starting at Long.MAX_VALUE lets a non-inclusive call remove the first later entry even
        // when nothing came before it.
        var lastTimestamp = Long.MAX_VALUE
        while (end > 0) {
            val timestampToCheck = timestamp - (data as LongArray)[start]
            // Example, non-inclusive, target 100, entries 90, 105, 120: 90 is removed, then 105 (5
            // < 10). 120 stops the loop, and 105's value is returned.
            if (timestampToCheck >= 0 || (!inclusive && -timestampToCheck < lastTimestamp)) {
                lastTimestamp = timestampToCheck
                lastObj = removeFirst()
            } else {
                break
            }
        }
        return lastObj
    }

    fun removeFirst(): Any? {
        // Throws when the buffer is empty.
        Utils.checkState(end > 0)
        val objectsArray = extra as Array<Any?>
        val removed: Any? = objectsArray[start]
        // Nulls the slot so the removed value is no longer referenced.
        objectsArray[start] = null
        start = ((start + 1) % objectsArray.size)
        end = end - 1
        return removed
    }

    /**
     * Replaces a range of characters with the specified text.
     *
     * @param startIndex The start of the range to be replaced (inclusive).
     * @param endIndex The end of the range to be replaced (exclusive).
     * @param text The replacement text.
     * @throws IllegalArgumentException if `startIndex > endIndex` or `startIndex` is negative.
     */
    fun replace(startIndex: Int, endIndex: Int, text: String) {
        require(startIndex <= endIndex) { "start index must be less than or equal to end index: $startIndex > $endIndex" }
        require(startIndex >= 0) { "start must be non-negative, but was $startIndex" }
        val gapBuffer = extra as GapBuffer?
        if (gapBuffer == null) {
            // Capacity is at least 255, or the text length plus 128.
            val capacity = max(255, text.length + 128)
            val newContent = CharArray(capacity)

            // Keep up to 64 characters on each side of the replaced range.
            val prefixLength = min(startIndex, 64)
            val suffixLength = min((data as String).length - endIndex, 64)

            // Example: a 1000-character string with [300, 310) replaced by "abc" keeps
            // data[236..300) at 0, "abc" at 64, and data[310..374) at 191. The gap is 67..191,
            // start is 236 and end is 374.
            val destOffset = capacity - suffixLength
            val srcOffset = endIndex + suffixLength
            (data as String).getChars(startIndex - prefixLength, startIndex, newContent, 0)
            (data as String).getChars(endIndex, srcOffset, newContent, destOffset)
            val adjustmentDelta = prefixLength
            text.getChars(0, text.length, newContent, adjustmentDelta)
            val c = prefixLength + text.length
            val newBuffer = GapBuffer(4)
            newBuffer.capacity = capacity
            newBuffer.buffer = newContent
            newBuffer.gapStart = c
            newBuffer.gapEnd = destOffset
            extra = newBuffer
            start = startIndex - prefixLength
            end = srcOffset
            return
        }

        // Move the gap to match the replaced range, possibly growing it.
        val currentGap = start
        // Converts to positions inside the window that begins at start.
        val newStart = startIndex - currentGap
        val newEnd = endIndex - currentGap
        // Ranges that leave the window flatten the text and rebuild a buffer around the new range.
        if (newStart >= 0 && newEnd <= gapBuffer.capacity - gapBuffer.gapLength()) {
            val newRangeSize = text.length - (newEnd - newStart)
            // Net growth of the content; growth only happens when it exceeds the free gap.
            if (newRangeSize > gapBuffer.gapLength()) {
                // Grow the buffer until the gap can hold the text, doubling each time.
                val combinedSize = newRangeSize - gapBuffer.gapLength()
                var capacity = gapBuffer.capacity
                do {
                    // Example: capacity 255 needing 300 more chars doubles to 510, then 1020.
                    capacity *= 2
                } while (capacity - gapBuffer.capacity < combinedSize)
                val newChars = CharArray(capacity)

                // Copy the content before the gap to the start and the content after it to the end.
                (gapBuffer.buffer as CharArray).copyInto(newChars, 0, 0, gapBuffer.gapStart)
                val tailLength = gapBuffer.capacity - gapBuffer.gapEnd
                val gapEnd = capacity - tailLength
                (gapBuffer.buffer as CharArray).copyInto(newChars, gapEnd, gapBuffer.gapEnd, tailLength + gapBuffer.gapEnd)
                gapBuffer.buffer = newChars
                gapBuffer.capacity = capacity
                gapBuffer.gapEnd = gapEnd
            }
            val c = gapBuffer.gapStart
            if (newStart < c && newEnd <= c) {
                // The range lies before the gap: move the characters after it behind the gap.
                val delta = c - newEnd
                val chars = gapBuffer.buffer as CharArray
                chars.copyInto(chars, gapBuffer.gapEnd - delta, newEnd, c)
                gapBuffer.gapStart = newStart
                gapBuffer.gapEnd -= delta
            } else if (newStart < c && newEnd >= c) {
                // The range overlaps the gap: widen the gap over it.
                gapBuffer.gapEnd = gapBuffer.gapLength() + newEnd
                gapBuffer.gapStart = newStart
            } else {
                // The range lies after the gap: move the characters before it in front of the gap.
                val delta = gapBuffer.gapLength() + newStart
                val amount = gapBuffer.gapLength() + newEnd
                val oldGapEnd = gapBuffer.gapEnd
                val chars = gapBuffer.buffer as CharArray
                chars.copyInto(chars, gapBuffer.gapStart, oldGapEnd, delta)
                gapBuffer.gapStart = gapBuffer.gapStart + (delta - oldGapEnd)
                gapBuffer.gapEnd = amount
            }
            val chars = gapBuffer.buffer as CharArray
            // The text is written at the gap start, and the gap start then moves past it.
            val totalGapLength = gapBuffer.gapStart

            text.getChars(0, text.length, chars, totalGapLength)
            val c2 = gapBuffer.gapStart
            gapBuffer.gapStart = text.length + c2
            return
        }

        // Fallback: convert to string-based operation.
        data = toString()
        extra = null
        // With extra null, the recursive call takes the plain-string path.
        start = -1
        end = -1
        replace(startIndex, endIndex, text)
    }

    /**
     * Places the eight bits of a character around the given cell.
     *
     * @param x The row of the cell.
     * @param y The column of the cell.
     * @param i The index of the character.
     */
    fun setNeighborBits(x: Int, y: Int, i: Int) {
        // Bits 1 to 8 fill cells above and left of (x, y); bit 8 lands on (x, y) itself.
        setBit(x - 2, y - 2, i, 1)
        setBit(x - 2, y - 1, i, 2)
        setBit(x - 1, y - 2, i, 3)
        setBit(x - 1, y - 1, i, 4)
        setBit(x - 1, y, i, 5)
        setBit(x, y - 2, i, 6)
        setBit(x, y - 1, i, 7)
        setBit(x, y, i, 8)
    }

    /**
     * In mode 4, returns the text this buffer represents.
     *
     * @return The text this buffer represents.
     */
    override fun toString(): String {
        return when (mode) {
            4 -> {
                val gapBuffer = extra as GapBuffer?
                    ?: // It's currently a plain non-gap buffer.
                    return data as String

                // Include everything up to the gap, the gap buffer's content, and everything after the gap.
                val chars = gapBuffer.buffer as CharArray
                val builder = StringBuilder()
                    .appendRange(data as String, 0, start)
                    .appendRange(chars, 0, gapBuffer.gapStart)
                    .appendRange(chars, gapBuffer.gapEnd, gapBuffer.capacity)
                    .appendRange(data as String, end, (data as String).length)
                builder.toString()
            }

            else -> super.toString()
        }
    }

    private companion object {
        /**
         * Long.MIN_VALUE + 1, used as the marker for no timestamp.
         */
        const val TIME_UNSET = -9223372036854775807L
    }
}
