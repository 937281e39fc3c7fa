/*
 * Up and down vote counts for a track, with a BloomFilter for each side; equality, hashing and the
 * string form use all four fields.
 */
package app.model2;

public final class TrackVotes {

    public final int up;
    public final int down;
    public final BloomFilter whoUpvoted;
    public final BloomFilter whoDownvoted;

    public TrackVotes(int up, int down, BloomFilter whoUpvoted, BloomFilter whoDownvoted) {
        this.up = up;
        this.down = down;
        this.whoUpvoted = whoUpvoted;
        this.whoDownvoted = whoDownvoted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackVotes)) {
            return false;
        }
        TrackVotes other = (TrackVotes) o;
        int up = other.up;
        if (this.up != up) {
            return false;
        }
        if (down != other.down) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(whoUpvoted, other.whoUpvoted)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(whoDownvoted, other.whoDownvoted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: up 2 and down 1 give (2*31+1)*31 = 1953 before the filter hashes are folded in;
        // hashCode needs both filters non-null, while equals accepts null filters.
        int result = (up * 31 + down) * 31;
        int result2 = (whoUpvoted.hashCode() + result) * 31;
        return whoDownvoted.hashCode() + result2;
    }

    @Override
    public final String toString() {
        return "TrackVotes(up=" + up + ", down=" + down + ", whoUpvoted=" + whoUpvoted + ", whoDownvoted=" + whoDownvoted + ")";
    }
}
