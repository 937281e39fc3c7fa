/*
 * Records a vote of some VoteType on a Track played in the channel given by channelId. matches
 * treats two votes as the same slot when the track id and channel id agree, whatever their vote
 * types. equals and hashCode also require equal Track objects and the same voteType.
 */
package app.vote;

import app.model2.Track;

/**
 * {@link TrackVote} for a channel play.
 * <p>
 */
public final class ChannelTrackVote extends TrackVote {
    public final Track track;
    public final VoteType voteType;
    public final long channelId;

    /**
     * Class constructor.
     * <p>
     *
     * @param track     {@link Track} involved in the vote.
     * @param voteType  {@link VoteType}.
     * @param channelId Channel id.
     */
    public ChannelTrackVote(Track track, VoteType voteType, long channelId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        // voteType is not null-checked: equals handles a null by reference comparison, but
        // hashCode then throws NullPointerException.
        this.voteType = voteType;
        this.channelId = channelId;
    }

    @Override
    public Track getTrack() {
        return track;
    }

    @Override
    public VoteType getVoteType() {
        return voteType;
    }

    @Override
    public boolean matches(TrackVote trackVote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackVote, "trackVote");
        // Example: an up vote and a down vote on track 5 in channel 9 match here, but they are not
        // equal.
        return trackVote instanceof ChannelTrackVote
                && ((ChannelTrackVote) trackVote).track.id == track.id
                && ((ChannelTrackVote) trackVote).channelId == channelId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelTrackVote)) return false;

        ChannelTrackVote that = (ChannelTrackVote) o;

        if (!track.equals(that.track)) return false;
        if (voteType != that.voteType) return false;
        return channelId == that.channelId;

    }

    @Override
    public int hashCode() {
        int result = track.hashCode();
        result = 31 * result + voteType.hashCode();
        // Folds the long into an int by xoring its halves; for example, channelId 0x100000001
        // gives 1 ^ 1 = 0 and hashes like 0.
        result = 31 * result + (int) (channelId ^ (channelId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ChannelTrackVote(" +
                "track=" + track +
                ", voteType=" + voteType +
                ", channelId=" + channelId +
                ')';
    }
}
