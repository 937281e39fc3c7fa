package com.obrezo.app.ui.showBrowsing.scheduled

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import scheduling.AllShowsFilter
import scheduling.FollowedShowsFilter
import scheduling.ScheduledShowsFilter
import scheduling.StyleShowsFilter

/**
 * Parcelable form of ScheduledShowsFilter so a filter can be passed as a navigation argument.
 */
sealed interface ScheduledShowsFilterParcelable : Parcelable {
    @Parcelize
    data class Style(val channelFilterKey: String) : ScheduledShowsFilterParcelable

    @Parcelize
    data object Followed : ScheduledShowsFilterParcelable

    @Parcelize
    data object All : ScheduledShowsFilterParcelable

    /**
     * The when covers every subtype exhaustively, so adding a subtype forces a new branch here.
     */
    fun toChannelFilter(): ScheduledShowsFilter = when (this) {
        is Style -> StyleShowsFilter(channelFilterKey)
        is Followed -> FollowedShowsFilter
        is All -> AllShowsFilter
    }
}
