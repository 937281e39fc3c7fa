/*
 * Carries a track's metadata and an optional start time in seconds through a Parcel. The Parcel
 * constructor reads in the order writeToParcel writes: the nested track, then a 0/1 flag, then the
 * long only when the flag is 1. CREATOR hooks that constructor into Android's Parcelable
 * machinery. Equality, hashing and printing all go by both fields.
 */
package com.obrezo.app.ui.track

import android.os.Parcel
import android.os.Parcelable

class DrataDexItemParcelable(
    val track: TrackMetadataParcelable,
    val startedAtSeconds: Long?
) : Parcelable {

    /**
     * Reading must mirror writeToParcel exactly: startedAtSeconds 90 is written as 1 then 90 and
     * reads back as 90, while null is written as just 0 and no long is read; the !! throws if the
     * parcel held a null track.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DrataDexItemParcelable::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(track, flags)
        // A presence flag encodes the nullable long, since a plain long slot cannot hold null.
        startedAtSeconds?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrataDexItemParcelable) return false

        if (track != other.track) return false
        if (startedAtSeconds != other.startedAtSeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = track.hashCode()
        // Combines both fields with multiplier 31; a null start time adds 0, which agrees with
        // equals treating two nulls as equal.
        result = 31 * result + (startedAtSeconds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DrataDexItemParcelable(track=$track, startedAtSeconds=$startedAtSeconds)"
    }

    companion object CREATOR : Parcelable.Creator<DrataDexItemParcelable> {
        override fun createFromParcel(parcel: Parcel): DrataDexItemParcelable {
            return DrataDexItemParcelable(parcel)
        }

        override fun newArray(size: Int): Array<DrataDexItemParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
