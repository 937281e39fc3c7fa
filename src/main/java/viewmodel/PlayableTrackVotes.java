/*
 * VoteState that carries a list of PlayableTrackVote items and a canPaginate flag, with value
 * equality over both.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayableTrackVotes implements VoteState {
    public final List<PlayableTrackVote> playableTrackVotes;
    public final boolean canPaginate;

    public PlayableTrackVotes(List<PlayableTrackVote> playableTrackVotes, boolean canPaginate) {
        Intrinsics.checkNotNullParameter(playableTrackVotes, "playableTrackVotes");
        this.playableTrackVotes = playableTrackVotes;
        this.canPaginate = canPaginate;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayableTrackVotes)) {
            return false;
        }
        PlayableTrackVotes playableTrackVotes = (PlayableTrackVotes) other;
        // List equality compares the items in order, element by element.
        return Intrinsics.areEqual(this.playableTrackVotes, playableTrackVotes.playableTrackVotes) && this.canPaginate == playableTrackVotes.canPaginate;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. An empty list (hash 1) with
        // true gives 31 + 1231 = 1262.
        return (this.playableTrackVotes.hashCode() * 31) + Boolean.hashCode(this.canPaginate);
    }

    @Override // java.lang.Object
    public String toString() {
        // The text is labelled Data, not the class name.
        return "Data(playableTrackVotes=" + this.playableTrackVotes + ", canPaginate=" + this.canPaginate + ')';
    }
}
