/*
 * Carries a Bloom filter's size, hash count, seed and optional bit words through an Android
 * Parcel, and gives equality and hashing that compare the bit array by content instead of by
 * reference.
 */
package com.obrezo.app.ui.track

import android.os.Parcel
import android.os.Parcelable

data class BloomFilterParcelable(
        @JvmField val size: Int,
        @JvmField val hashes: Int,
        @JvmField val seed: Int,
        @JvmField val bits: LongArray?
) : Parcelable {
    /**
     * A data class compares array properties by reference, so equality is written out here; two
     * null bit arrays match, while null against non-null does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BloomFilterParcelable
        if (size != other.size) return false
        if (hashes != other.hashes) return false
        if (seed != other.seed) return false
        val otherBits = other.bits
        val ownBits = bits
        if (ownBits != null) {
            if (otherBits == null) return false
            if (!ownBits.contentEquals(otherBits)) return false
        } else if (otherBits != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = size
        result = 31 * result + hashes
        result = 31 * result + seed
        // contentHashCode keeps the hash consistent with content-based equals; null bits
        // contribute 0.
        result = 31 * result + (bits?.contentHashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(size)
        out.writeInt(hashes)
        out.writeInt(seed)
        out.writeLongArray(bits)
    }
    companion object CREATOR : Parcelable.Creator<BloomFilterParcelable> {
        /**
         * Reads the three ints in the order writeToParcel wrote them; createLongArray returns null
         * when a null array was written.
         */
        override fun createFromParcel(parcel: Parcel) =
                BloomFilterParcelable(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.createLongArray())

        override fun newArray(size: Int) = arrayOfNulls<BloomFilterParcelable>(size)
    }
}
