/*
 * Writes and reads the scheduled-shows filter as an int tag, with the channel filter key following
 * only for the style kind. writeFilter and ScheduledShowsFilterCreator must agree on the tag
 * values and on the order, because the reader picks the kind from the first int.
 */
@file:JvmName("ScheduledShowsFilterParcels")

package com.obrezo.app.ui.showBrowsing.scheduled

import android.os.Parcel
import android.os.Parcelable

// The Parcelable members that the parcelize plugin would write for the filter's three kinds: a
// kind tag, then the style's key.

private const val STYLE = 0
private const val FOLLOWED = 1
/**
 * The reader matches on these exact values, so each kind needs its own number.
 */
private const val ALL = 2

internal fun ScheduledShowsFilterParcelable.writeFilter(dest: Parcel) {
    when (this) {
        is ScheduledShowsFilterParcelable.Style -> {
            dest.writeInt(STYLE)
            dest.writeString(channelFilterKey)
        }
        is ScheduledShowsFilterParcelable.Followed -> dest.writeInt(FOLLOWED)
        is ScheduledShowsFilterParcelable.All -> dest.writeInt(ALL)
    }
}

internal object ScheduledShowsFilterCreator : Parcelable.Creator<ScheduledShowsFilterParcelable> {
    override fun createFromParcel(source: Parcel): ScheduledShowsFilterParcelable =
        when (val kind = source.readInt()) {
            // requireNotNull throws if the style's key comes back null, so no Style is ever built
            // without a key.
            STYLE -> ScheduledShowsFilterParcelable.Style(requireNotNull(source.readString()))
            FOLLOWED -> ScheduledShowsFilterParcelable.Followed
            ALL -> ScheduledShowsFilterParcelable.All
            else -> throw IllegalArgumentException("Unknown scheduled shows filter kind $kind")
        }

    /**
     * Returns an array of nulls for Android to fill.
     */
    override fun newArray(size: Int): Array<ScheduledShowsFilterParcelable?> = arrayOfNulls(size)
}
