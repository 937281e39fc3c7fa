package track;

import app.vote.VoteType;

/**
 * The member's settled vote on the track; the dialog shows the matching button.
 */
public final class VoteChanged implements VoteEvent {
    public final VoteType voteType;

    public VoteChanged(VoteType voteType) {
        this.voteType = voteType;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VoteChanged && ((VoteChanged) other).voteType == voteType);
    }

    @Override
    public int hashCode() {
        return voteType == null ? 0 : voteType.hashCode();
    }

    @Override
    public String toString() {
        return "VoteChanged(voteType=" + voteType + ")";
    }
}
