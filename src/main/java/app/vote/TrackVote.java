package app.vote;

import app.model2.Track;

/**
 * Abstract class meant to be extended by classes with different track play contexts (e.g., channel
 * or show episode).
 * <p>
 */
public abstract sealed class TrackVote permits ChannelTrackVote, PlaylistTrackVote, ShowEpisodeTrackVote {
    /**
     * Get {@link Track}.
     * <p>
     *
     * @return {@link Track}.
     */
    public abstract Track getTrack();

    /**
     * Get {@link VoteType}.
     * <p>
     *
     * @return {@link VoteType}.
     */
    public abstract VoteType getVoteType();

    /**
     * Check if the given {@link TrackVote} matches.
     *
     * @param trackVote {@link TrackVote}.
     * @return <code>True</code> if matches; <code>false</code> otherwise.
     */
    public abstract boolean matches(TrackVote trackVote);
}
