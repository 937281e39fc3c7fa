/*
 * Records a vote on a Track played as part of a ShowEpisode. matches pairs votes by track id and
 * by the id of the episode's show, not the episode itself. equals and hashCode use full Track and
 * ShowEpisode equality plus the voteType.
 */
package app.vote;

import app.model2.ShowEpisode;

import app.model2.Track;

/**
 * {@link TrackVote} for an episode play.
 *
 */
public final class ShowEpisodeTrackVote extends TrackVote {
    public final Track track;
    public final VoteType voteType;
    public final ShowEpisode showEpisode;

    /**
     * Class constructor.
     *
     * @param track       {@link Track} involved in the vote.
     * @param voteType    {@link VoteType}.
     * @param showEpisode Episode model.
     */
    public ShowEpisodeTrackVote(Track track, VoteType voteType, ShowEpisode showEpisode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(track, "track");
        // track and showEpisode are rejected when null because matches, equals and hashCode
        // dereference both; voteType is left unchecked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showEpisode, "showEpisode");
        this.track = track;
        this.voteType = voteType;
        this.showEpisode = showEpisode;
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
        // Example: one track voted up in two different episodes of show 3 matches here, since only
        // showEpisode.show.id is compared, yet the two votes are not equal.
        return trackVote instanceof ShowEpisodeTrackVote
                && ((ShowEpisodeTrackVote) trackVote).track.id == track.id
                && ((ShowEpisodeTrackVote) trackVote).showEpisode.show.id == showEpisode.show.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowEpisodeTrackVote)) return false;

        ShowEpisodeTrackVote that = (ShowEpisodeTrackVote) o;

        if (!track.equals(that.track)) return false;
        if (voteType != that.voteType) return false;
        return showEpisode.equals(that.showEpisode);

    }

    @Override
    public int hashCode() {
        int result = track.hashCode();
        result = 31 * result + voteType.hashCode();
        // Relies on ShowEpisode's own hashCode, so it stays consistent with equals only while
        // ShowEpisode's equals and hashCode agree.
        result = 31 * result + showEpisode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ShowEpisodeTrackVote(" +
                "track=" + track +
                ", voteType=" + voteType +
                ", showEpisode=" + showEpisode +
                ')';
    }
}
