package app.player.monitor;

/**
 * After a failure the track resumes at the offset where it broke off. Compared by offset, as the listener tells the states apart by type and value.
 */
public final class RecoverOffsetPendingState implements PlayerState {
    public final long offsetMs;

    public RecoverOffsetPendingState(long offsetMs) {
        this.offsetMs = offsetMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RecoverOffsetPendingState && this.offsetMs == ((RecoverOffsetPendingState) obj).offsetMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offsetMs);
    }

    @Override
    public final String toString() {
        return "RecoverOffsetPendingState(offsetMs=" + this.offsetMs + ")";
    }
}
