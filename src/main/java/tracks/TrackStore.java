package tracks;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * In-memory cache of the member's track votes. The sync repository swaps whole lists in and out
 * rather than editing them in place, so a list once read never changes under its reader.
 */
public final class TrackStore {
    public List votes = EmptyList.INSTANCE;
    public List secondaryVotes = EmptyList.INSTANCE;

    /** The member's votes as they stand; the list is never changed after it is handed out. */
    public List snapshot() {
        return votes;
    }
}
