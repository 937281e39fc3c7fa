/*
 * Immutable pair of a TrackVote and a PlayableState. Both are required to be non-null, and
 * equality and hashing cover both fields.
 */
package viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.vote.TrackVote;

public final class PlayableTrackVote {
    public final TrackVote trackVote;
    public final PlayableState contentState;

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayableTrackVote)) {
            return false;
        }
        PlayableTrackVote playableTrackVote = (PlayableTrackVote) other;
        // trackVote is compared with null-safe equals through Intrinsics.areEqual; contentState is
        // compared by identity.
        return Intrinsics.areEqual(this.trackVote, playableTrackVote.trackVote) && this.contentState == playableTrackVote.contentState;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Standard 31-based combining: component hashes 2 and 5 give 2*31+5 = 67.
        return (this.trackVote.hashCode() * 31) + this.contentState.hashCode();
    }

    public PlayableTrackVote(TrackVote trackVote, PlayableState contentState) {
        Intrinsics.checkNotNullParameter(trackVote, "trackVote");
        Intrinsics.checkNotNullParameter(contentState, "contentState");
        this.trackVote = trackVote;
        this.contentState = contentState;
    }

    @Override // java.lang.Object
    public String toString() {
        return "PlayableTrackVote(trackVote=" + this.trackVote + ", contentState=" + this.contentState + ')';
    }
}
