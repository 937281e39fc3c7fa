/*
 * Records a vote of some VoteType on a Track played from the playlist given by playlistId. matches
 * pairs votes by track id and playlist id only. equals and hashCode also compare full Track
 * equality and the voteType.
 */
package app.vote;

import app.model2.Track;

/**
 * {@link TrackVote} for a playlist play.
 *
 */
public final class PlaylistTrackVote extends TrackVote {
    public final Track track;
    public final VoteType voteType;
    public final long playlistId;

    /**
     * Class constructor.
     *
     * @param track      {@link Track} involved in the vote.
     * @param voteType   {@link VoteType}.
     * @param playlistId Playlist id.
     */
    public PlaylistTrackVote(Track track, VoteType voteType, long playlistId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
        this.track = track;
        // voteType may be null here: equals then compares it by reference, but hashCode throws
        // NullPointerException.
        this.voteType = voteType;
        this.playlistId = playlistId;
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
        // The vote type is ignored here, so an up vote and a down vote on track 5 in playlist 9
        // match without being equal.
        return trackVote instanceof PlaylistTrackVote
                && ((PlaylistTrackVote) trackVote).track.id == track.id
                && ((PlaylistTrackVote) trackVote).playlistId == playlistId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaylistTrackVote)) return false;

        PlaylistTrackVote that = (PlaylistTrackVote) o;

        if (!track.equals(that.track)) return false;
        if (voteType != that.voteType) return false;
        return playlistId == that.playlistId;
    }

    @Override
    public int hashCode() {
        int result = track.hashCode();
        result = 31 * result + voteType.hashCode();
        // Mixes both 32-bit halves of playlistId by xor; for example, 0x200000002 folds to 2 ^ 2 =
        // 0, the same hash as playlistId 0.
        result = 31 * result + (int) (playlistId ^ (playlistId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "PlaylistTrackVote(" +
                "track=" + track +
                ", voteType=" + voteType +
                ", playlistId=" + playlistId +
                ')';
    }
}
