/*
 * Slot allocation and release share one lock on this instance: a lazily created array is grown by
 * doubling and searched circularly from a saved index. The counter calls happen after the lock is
 * released. Base64 decoding repeatedly fills aggregator chunks through the abstract decodeGroup
 * and asks checkPadding whether the content may end. illegalCharacterError only builds exception
 * messages and does not throw them.
 */
package shared

import org.codehaus.stax2.typed.Base64Variant
import ge.D_2
import ge.c_2
import kotlin.coroutines.Continuation
import org.codehaus.stax2.ri.Stax2Util.ByteAggregator

/**
 * The fields serve two roles: slot bookkeeping (count, next index, slot array, counter flow)
 * and base64 decoding (state, decoded bits, variant, byte aggregator).
 */
public abstract class DataPreferencesDialogHost {
    /**
     * This is the slot count for allocation, or the decoder state that checkPadding reads and
     * rewrites.
     */
    @JvmField
    public var state: Int = 0

    /**
     * This is the index where the next slot search starts, or the decoded bits that checkPadding
     * shifts.
     */
    @JvmField
    public var position: Int = 0

    /**
     * This holds either the slot array or the Base64Variant, and the code casts it according to
     * which path runs.
     */
    @JvmField
    public var content: Any? = null

    /**
     * This holds either the D_2 counter or the ByteAggregator, depending on which role is in use.
     */
    @JvmField
    public var holder: Any? = null

    public constructor() {
        state = 0
        holder = null
    }

    public constructor(marker: Int)

    public abstract fun createSlot(): c_2

    public abstract fun createSlotArray(): Array<c_2?>

    public abstract fun decodeGroup(offset: Int, length: Int, buffer: ByteArray): Int

    public open fun allocateSlot(): c_2 {
        val slot: c_2
        val counter: D_2?
        synchronized(this) {
            var slots = content as Array<c_2?>?
            if (slots == null) {
                slots = createSlotArray()
                content = slots
            } else if (state >= slots.size) {
                // Doubling happens once the count reaches the array size. For example, 4 counted
                // slots grow the array to 8, and the new null entries are filled lazily by the
                // search below.
                val grown = slots.copyOf(slots.size * 2)
                content = grown
                slots = grown
            }
            // The search wraps to 0 at the end: with size 8 and position 7, it tries index 7 and
            // then 0. It repeats until a(this) on the current slot returns true, creating any
            // missing slot first.
            var greedyIndex = position
            var emptySlot: c_2?
            do {
                emptySlot = slots[greedyIndex]
                if (emptySlot == null) {
                    emptySlot = createSlot()
                    slots[greedyIndex] = emptySlot
                }
                greedyIndex++
                if (greedyIndex >= slots.size) greedyIndex = 0
            } while (!emptySlot.a(this))
            // The saved position is one past the accepted slot, so the next search starts after
            // it.
            position = greedyIndex
            state++
            counter = holder as D_2?
            slot = emptySlot
        }
        // The counter is read inside the lock but called outside it, with +1 here matched by -1 in
        // freeSlot.
        counter?.B(1)
        return slot
    }

    public open fun decodeToBytes(): ByteArray {
        if (holder as ByteAggregator? == null) {
            holder = ByteAggregator()
        }
        val aggregator = holder as ByteAggregator
        var chunk = aggregator.startAggregation()
        while (true) {
            var available = chunk.size
            var ptr = 0
            do {
                // decodeGroup returns how many bytes it wrote at ptr, and a full chunk is handed
                // to addFullBlock for a fresh one.
                val decoded = decodeGroup(ptr, available, chunk)
                if (decoded < 1) {
                    // If nothing was decoded, a negative result throws, zero returns the bytes
                    // before ptr, and a positive result calls decodeGroup again.
                    val remaining = checkPadding()
                    if (remaining < 0) {
                        throw IllegalArgumentException("Incomplete base64 triplet at the end of decoded content")
                    }
                    if (remaining <= 0) {
                        return aggregator.aggregateAll(chunk, ptr)
                    }
                } else {
                    ptr += decoded
                    available -= decoded
                }
            } while (available > 0)
            chunk = aggregator.addFullBlock(chunk)
        }
    }

    /** Returns how many bytes are still pending at the end of content, 0 if none, -1 if incomplete. */
    public open fun checkPadding(): Int {
        val paddingState = state
        // States 0, 4, 5 and 6 report nothing pending, and a variant that requires padding rejects
        // any other state.
        if (paddingState != 0 && paddingState != 4 && paddingState != 5 && paddingState != 6) {
            if ((content as Base64Variant).usesPadding()) {
                return -1
            }
            // For example, position 0x2A5 shr 4 gives 0x2A. Moving to state 6 makes the next check
            // return 0, which lets decodeToBytes finish.
            if (paddingState == 2) {
                state = 6
                position = position shr 4
                return 1
            }
            if (paddingState == 3) {
                // For example, 0x2A5 shr 2 gives 0xA9, and state 5 likewise makes the next check
                // return 0.
                position = position shr 2
                state = 5
                return 2
            }
            return -1
        }
        return 0
    }

    public open fun freeSlot(slot: c_2) {
        val counter: D_2?
        val continuations: Array<Continuation<Unit>?>
        synchronized(this) {
            state--
            val remaining = state
            counter = holder as D_2?
            if (remaining == 0) position = 0
            continuations = slot.b(this)
        }
        // Continuations returned by b(this) are resumed after the lock is released, and null
        // entries are skipped.
        for (cont in continuations) {
            cont?.resumeWith(Result.success(Unit))
        }
        counter?.B(-1)
    }

    public open fun counterFlow(): D_2 {
        synchronized(this) {
            var counter = holder as D_2?
            if (counter == null) {
                val count = state
                // The counter is created once, with the current slot count passed to a under the
                // same lock.
                counter = D_2(1, Int.MAX_VALUE, 2)
                counter.a(count)
                holder = counter
            }
            return counter
        }
    }

    public open fun illegalCharacterError(char: Char, index: Int, detail: String?): IllegalArgumentException {
        val value: String
        // The character index is reported 1-based, so index 2 appears as character #3.
        if (char <= ' ') {
            value = "Illegal white space character (code 0x" + Integer.toHexString(char.code) + ") as character #" +
                    (index + 1) + " of 4-char base64 unit: can only used between units"
        } else if (char == (content as Base64Variant).paddingChar) {
            value = "Unexpected padding character ('" + (content as Base64Variant).paddingChar + "') as character #" +
                    (index + 1) + " of 4-char base64 unit: padding only legal as 3rd or 4th character"
        } else if (Character.isDefined(char) && !Character.isISOControl(char)) {
            value = "Illegal character '" + char + "' (code 0x" + Integer.toHexString(char.code) + ") in base64 content"
        } else {
            value = "Illegal character (code 0x" + Integer.toHexString(char.code) + ") in base64 content"
        }
        // A non-null detail is appended after a colon.
        val message = if (detail != null) value + ": " + detail else value
        return IllegalArgumentException(message)
    }
}
