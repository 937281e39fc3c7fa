package app.vote;

/**
 * Representation of what changes have occurred on a {@link TrackVote}.
 * <p>
 */
public final class TrackVoteUpdate {
    public final TrackVote trackVote;
    public final VoteUpdateType voteUpdateType;

    /**
     * Class constructor.
     * <p>
     *
     * @param trackVote      {@link TrackVote}.
     * @param voteUpdateType {@link VoteUpdateType}.
     */
    public TrackVoteUpdate(TrackVote trackVote, VoteUpdateType voteUpdateType) {
        // The vote must not be null, but voteUpdateType may be; hashCode then takes it as 0, not a
        // NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trackVote, "trackVote");
        this.trackVote = trackVote;
        this.voteUpdateType = voteUpdateType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackVoteUpdate)) return false;

        TrackVoteUpdate that = (TrackVoteUpdate) o;

        if (!trackVote.equals(that.trackVote)) return false;
        return voteUpdateType == that.voteUpdateType;

    }

    @Override
    public int hashCode() {
        // Both fields go into the hash, the same pair that equals compares.
        int result = trackVote.hashCode();
        result = 31 * result + (voteUpdateType != null ? voteUpdateType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackVoteUpdate(" +
                "trackVote=" + trackVote +
                ", voteUpdateType=" + voteUpdateType +
                ')';
    }
}
