/*
 * Parcels a sync id together with its SyncType, written as a long followed by the enum's name.
 * CREATOR reads them back in that same order, and equals and hashCode cover both fields.
 */
package com.obrezo.app.ui.track

import android.os.Parcel
import android.os.Parcelable
import oe.SyncType

class SyncableContentIdParcelable(
        val syncId: Long,
        val syncType: SyncType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(syncId)
            // Stored by name, so reading it back needs a SyncType constant with exactly that name.
            writeString(syncType.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncableContentIdParcelable) return false

        if (syncId != other.syncId) return false
        if (syncType != other.syncType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = syncId.hashCode()
        result = 31 * result + syncType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SyncableContentIdParcelable(syncId=$syncId, syncType=$syncType)"
    }

    companion object CREATOR : Parcelable.Creator<SyncableContentIdParcelable> {
        override fun createFromParcel(parcel: Parcel): SyncableContentIdParcelable {
            return SyncableContentIdParcelable(
                    parcel.readLong(),
                    SyncType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SyncableContentIdParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
