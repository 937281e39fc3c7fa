package track;

/**
 * The vote states that carry no vote: idle before anything was asked, and loading while the vote
 * is fetched or toggled.
 */
public final class VoteStatus implements VoteEvent {
    public static final VoteStatus IDLE = new VoteStatus("IDLE");
    public static final VoteStatus LOADING = new VoteStatus("LOADING");

    private final String name;

    private VoteStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
