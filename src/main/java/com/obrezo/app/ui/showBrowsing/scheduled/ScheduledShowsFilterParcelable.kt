/*
 * Carries a scheduled-shows filter as a parcelable, in the Style, Followed and All variants.
 * toChannelFilter maps each variant to its scheduling filter. Parceling is done by writeFilter and
 * ScheduledShowsFilterCreator, which must agree on the format.
 */
package com.obrezo.app.ui.showBrowsing.scheduled

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import scheduling.AllShowsFilter
import scheduling.FollowedShowsFilter
import scheduling.ScheduledShowsFilter
import scheduling.StyleShowsFilter

sealed interface ScheduledShowsFilterParcelable : Parcelable {
    @Parcelize
    data class Style(val channelFilterKey: String) : ScheduledShowsFilterParcelable

    @Parcelize
    data object Followed : ScheduledShowsFilterParcelable

    @Parcelize
    data object All : ScheduledShowsFilterParcelable

    /**
     * The when is exhaustive over the sealed interface, so a new variant will not compile until it
     * is mapped here.
     */
    fun toChannelFilter(): ScheduledShowsFilter = when (this) {
        is Style -> StyleShowsFilter(channelFilterKey)
        is Followed -> FollowedShowsFilter
        is All -> AllShowsFilter
    }

    // Written by hand, as the parcelize plugin would write them (ScheduledShowsFilterParcels).
    override fun describeContents(): Int = 0

    /**
     * Whatever writeFilter writes must match what ScheduledShowsFilterCreator reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = writeFilter(dest)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is how Android finds the creator when
        // unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduledShowsFilterParcelable> = ScheduledShowsFilterCreator
    }
}
