package trackfilter;

import app.vote.TrackVote;
import app.vote.TrackVoteUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's vote updates, narrowed to those of one track at a time.
 */
public final class TrackFilter {
    public final List votes;

    public TrackFilter(List votes) {
        this.votes = votes;
    }

    /** The updates of {@code votes} whose vote matches {@code vote}, in their order. */
    public static List filter(TrackFilter trackFilter, List votes, TrackVote vote) {
        ArrayList matching = new ArrayList();
        for (Object item : votes) {
            TrackVoteUpdate update = (TrackVoteUpdate) item;
            if (update.trackVote.matches(vote)) {
                matching.add(update);
            }
        }
        return matching;
    }
}
