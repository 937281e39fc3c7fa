/*
 * Holds up and down vote counts plus a Bloom filter for each direction, with value-based equality
 * and a Parcel round trip. writeToParcel emits the up count, the down count, the upvote filter and
 * then the downvote filter. Creator reads them back in that same order, so the two must always
 * change together.
 */
package com.obrezo.app.ui.track;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackVotesParcelable implements Parcelable {

    public static final Parcelable.Creator<TrackVotesParcelable> CREATOR = new TrackVotesParcelable.Creator();
    public final int downVotes;
    public final BloomFilterParcelable whoDownvoted;
    public final BloomFilterParcelable whoUpvoted;
    public final int upVotes;

    /**
     * Both filters are required, but the counts are not range-checked, so negative values pass
     * through.
     */
    public TrackVotesParcelable(int upVotes, int downVotes, BloomFilterParcelable whoUpvoted, BloomFilterParcelable whoDownvoted) {
        Intrinsics.checkNotNullParameter(whoUpvoted, "whoUpvoted");
        Intrinsics.checkNotNullParameter(whoDownvoted, "whoDownvoted");
        this.upVotes = upVotes;
        this.downVotes = downVotes;
        this.whoUpvoted = whoUpvoted;
        this.whoDownvoted = whoDownvoted;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        TrackVotesParcelable trackVotesParcelable = obj instanceof TrackVotesParcelable ? (TrackVotesParcelable) obj : null;
        // Counts compare by value, and the filters compare through their own equals via the
        // null-safe areEqual.
        if (trackVotesParcelable == null || this.upVotes != trackVotesParcelable.upVotes || this.downVotes != trackVotesParcelable.downVotes || !Intrinsics.areEqual(this.whoUpvoted, trackVotesParcelable.whoUpvoted) || !Intrinsics.areEqual(this.whoDownvoted, trackVotesParcelable.whoDownvoted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over up, down, the upvote filter and the downvote
        // filter. For example, up=2 and down=3 give (2*31+3)*31 = 2015 before the filter hashes
        // are added and multiplied in.
        return this.whoDownvoted.hashCode() + ((this.whoUpvoted.hashCode() + (((this.upVotes * 31) + this.downVotes) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TrackVotesParcelable(up=" + this.upVotes + ", down=" + this.downVotes + ", whoUpvoted=" + this.whoUpvoted + ", whoDownvoted=" + this.whoDownvoted + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.upVotes);
        parcel.writeInt(this.downVotes);
        // The filters are written with no presence flag because the constructor rejects null ones.
        this.whoUpvoted.writeToParcel(parcel, i);
        this.whoDownvoted.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int upVotes = parcel.readInt();
            int downVotes = parcel.readInt();
            Parcelable.Creator<BloomFilterParcelable> creator = BloomFilterParcelable.CREATOR;
            // The two creator calls run left to right, so the first filter read becomes
            // whoUpvoted, which matches the write order.
            return new TrackVotesParcelable(upVotes, downVotes, creator.createFromParcel(parcel), creator.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            return new TrackVotesParcelable[i];
        }
    }
}
